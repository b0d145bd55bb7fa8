// Stand-in for the host, not the host.
package net.minecraft.entity.ai.attributes;

/** An attribute with a default and a min..max range (the name is not kept). */
public class RangedAttribute implements IAttribute {
	private final double defaultValue;
	private final double min;
	private final double max;

	public RangedAttribute(String name, double defaultValue, double min, double max) {
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	@Override
	public double func_111109_a(double value) {
		return Math.max(min, Math.min(max, value));
	}

	@Override
	public double func_111110_b() {
		return defaultValue;
	}
}
