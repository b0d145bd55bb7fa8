// Stand-in for the host, not the host.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** The big fireball; explosionPower 1 unless set. */
public class EntityLargeFireball extends EntityFireball {
	/** explosionPower */
	public int field_92057_e = 1;

	public EntityLargeFireball(World world) {
		super(world);
	}

	public EntityLargeFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(world, shooter, accelX, accelY, accelZ);
	}
}
