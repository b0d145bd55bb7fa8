// Stand-in for the host, not the host.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A mob's path finder; only its settings here. */
public class PathNavigate {
	private final EntityLiving entity;
	private final World world;
	private boolean avoidsWater;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	/** setAvoidsWater */
	public void func_75491_a(boolean value) {
		avoidsWater = value;
	}

	/** getAvoidsWater */
	public boolean func_75486_a() {
		return avoidsWater;
	}
}
