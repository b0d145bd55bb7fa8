// Stand-in for the host, not the host.
package net.minecraft.tileentity;

/** Data kept at a block position. */
public class TileEntity {
}
