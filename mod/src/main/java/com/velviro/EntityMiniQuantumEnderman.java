package com.velviro;

import net.minecraft.world.World;

/**
 * The small quantum enderman. Registered and given a renderer; nothing in the mod spawns it.
 */
public class EntityMiniQuantumEnderman extends EntityQuantumMob
{
	public EntityMiniQuantumEnderman(World world)
	{
		super(world);
	}
}
