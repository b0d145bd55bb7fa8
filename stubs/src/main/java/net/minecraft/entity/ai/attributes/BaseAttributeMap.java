// Stand-in for the host, not the host.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** An entity's registered attributes; each value starts at the attribute's default. */
public class BaseAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new LinkedHashMap<>();

	/** getAttributeInstance, or null if not registered. */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute);
	}

	/** registerAttribute (a repeat returns the existing instance). */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		return instances.computeIfAbsent(attribute, Instance::new);
	}

	private static final class Instance implements IAttributeInstance {
		private final IAttribute attribute;
		private double base;

		Instance(IAttribute attribute) {
			this.attribute = attribute;
			this.base = attribute.func_111110_b();
		}

		@Override
		public void func_111128_a(double value) {
			base = value;
		}

		@Override
		public double func_111126_e() {
			return attribute.func_111109_a(base);
		}
	}
}
