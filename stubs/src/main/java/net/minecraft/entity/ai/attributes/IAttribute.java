// Stand-in for the host, not the host.
package net.minecraft.entity.ai.attributes;

/** An attribute kind. */
public interface IAttribute {
	/** clampValue */
	double func_111109_a(double value);

	/** getDefaultValue */
	double func_111110_b();
}
