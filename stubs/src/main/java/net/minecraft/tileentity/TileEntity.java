// Stand-in for the host, not the host.
package net.minecraft.tileentity;

import net.minecraft.world.World;

/** Data kept at a block position. */
public class TileEntity {
	/** worldObj */
	protected World field_145850_b;
	/** xCoord, yCoord, zCoord */
	public int field_145851_c, field_145848_d, field_145849_e;

	/** getWorldObj */
	public World func_145831_w() {
		return field_145850_b;
	}

	/** setWorldObj */
	public void func_145834_a(World world) {
		field_145850_b = world;
	}
}
