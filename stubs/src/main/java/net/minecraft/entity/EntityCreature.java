// Stand-in for the host, not the host.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * A creature with the old attack code: while AI is off, each func_70636_d on the server calls
 * func_70785_a with the live target and its distance (a dead target is dropped).
 */
public abstract class EntityCreature extends EntityLiving {
	/** entityToAttack */
	protected Entity field_70789_a;
	/** hasAttacked */
	protected boolean field_70787_b;

	public EntityCreature(World world) {
		super(world);
	}

	/** getEntityToAttack */
	public Entity func_70777_m() {
		return field_70789_a;
	}

	/** attackEntity(target, distance) */
	protected void func_70785_a(Entity target, float distance) {
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && !func_70650_aV() && field_70789_a != null) {
			if (!field_70789_a.func_70089_S()) {
				field_70789_a = null;
			} else {
				func_70785_a(field_70789_a, field_70789_a.func_70032_d(this));
			}
		}
	}
}
