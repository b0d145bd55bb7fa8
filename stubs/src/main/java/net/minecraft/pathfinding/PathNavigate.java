// Stand-in for the host, not the host.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** A mob's path finder; nothing here (settings are not kept). */
public class PathNavigate {

	public PathNavigate(EntityLiving entity, World world) {
	}

	/** setAvoidsWater */
	public void func_75491_a(boolean value) {
	}
}
