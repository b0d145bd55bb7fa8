// Stand-in for the host, not the host.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** A fireball: shooter and acceleration (the given direction scaled to length 0.1; zero stays zero). */
public abstract class EntityFireball extends Entity {
	/** shootingEntity */
	public EntityLivingBase field_70235_a;
	/** accelerationX, Y, Z */
	public double field_70232_b, field_70233_c, field_70230_d;

	public EntityFireball(World world) {
		super(world);
		func_70105_a(1.0F, 1.0F);
	}

	/** Starts at the shooter's position and rotation. */
	public EntityFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		this(world);
		this.field_70235_a = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		double length = Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ);
		if (length != 0.0D) {
			field_70232_b = accelX / length * 0.1D;
			field_70233_c = accelY / length * 0.1D;
			field_70230_d = accelZ / length * 0.1D;
		}
	}
}
