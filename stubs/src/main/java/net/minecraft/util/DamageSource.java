// Stand-in for the host, not the host.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** A kind of damage; the entity-caused kind is EntityDamageSource. */
public class DamageSource {
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76376_m = new DamageSource("magic");

	/** damageType */
	public final String field_76373_n;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new EntityDamageSource("mob", mob);
	}

	/** getEntity: the entity that caused the damage, null here. */
	public Entity func_76346_g() {
		return null;
	}

	@Override
	public String toString() {
		return "DamageSource{" + field_76373_n + "}";
	}
}
