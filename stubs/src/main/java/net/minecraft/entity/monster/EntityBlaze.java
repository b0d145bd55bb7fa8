// Stand-in for the host, not the host.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
	public EntityBlaze(World world) {
		super(world);
		field_70178_ae = true;
		field_70728_aV = 10;
	}
}
