// Stand-in for the host, not the host.
package net.minecraft.block.state;

import net.minecraft.block.Block;

/** The block at a position (second generation). */
public interface IBlockState {
	/** getBlock */
	Block func_177230_c();
}
