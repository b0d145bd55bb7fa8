// Stand-in for the host, not the host.
package net.minecraft.entity.ai.attributes;

/** One entity's value of an attribute. */
public interface IAttributeInstance {
	/** setBaseValue */
	void func_111128_a(double value);

	/** getAttributeValue */
	double func_111126_e();
}
