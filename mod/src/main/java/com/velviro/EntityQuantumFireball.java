package com.velviro;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.world.World;

/**
 * The small fireball the mini quantum blaze shoots (accX/accY/accZ point from the shooter toward
 * its target).
 */
public class EntityQuantumFireball extends EntitySmallFireball
{
	public EntityQuantumFireball(World world, EntityLivingBase shooter, double accX, double accY, double accZ)
	{
		super(world, shooter, accX, accY, accZ);
	}
}
