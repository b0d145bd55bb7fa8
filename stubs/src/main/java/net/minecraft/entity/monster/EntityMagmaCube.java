// Stand-in for the host, not the host.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
	public EntityMagmaCube(World world) {
		super(world);
		field_70178_ae = true;
	}
}
