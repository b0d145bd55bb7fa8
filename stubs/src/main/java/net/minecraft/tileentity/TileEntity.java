// Stand-in for the host, not the host.
package net.minecraft.tileentity;

/** Data kept at a block position. */
public class TileEntity {
	/** xCoord, yCoord, zCoord */
	public int field_145851_c, field_145848_d, field_145849_e;
}
