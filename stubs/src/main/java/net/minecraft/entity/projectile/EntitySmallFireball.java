// Stand-in for the host, not the host.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** The small fireball. */
public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(world, shooter, accelX, accelY, accelZ);
		func_70105_a(0.3125F, 0.3125F);
	}
}
