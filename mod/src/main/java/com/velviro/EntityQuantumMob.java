package com.velviro;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Base of the quantum mobs. Everything they use comes from the host's mob: attributes (attack
 * damage included), AI task lists, the entity to attack and the old-style attack hook.
 */
public class EntityQuantumMob extends EntityMob
{
	public EntityQuantumMob(World world)
	{
		super(world);
	}
}
