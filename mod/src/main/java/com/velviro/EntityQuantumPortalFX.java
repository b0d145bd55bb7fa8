package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * The portal-style particle ClientProxy.spawnPortalEffects2 adds around the mini quantum blaze.
 */
@SideOnly(Side.CLIENT)
public class EntityQuantumPortalFX extends EntityFX
{
	public EntityQuantumPortalFX(World world, double x, double y, double z, double velX, double velY, double velZ)
	{
		super(world, x, y, z, velX, velY, velZ);
	}
}
