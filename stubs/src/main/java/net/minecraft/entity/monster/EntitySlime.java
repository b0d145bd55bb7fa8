// Stand-in for the host, not the host.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving {
	public EntitySlime(World world) {
		super(world);
		func_70105_a(1.02F, 1.02F);
	}
}
