// Stand-in for the host, not the host.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item form of a block; making one links it to the block for Item.func_150898_a. */
public class ItemBlock extends Item {
	/** the block */
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		Item.registerItemBlock(block, this);
	}

	/** The block's unlocalized name. */
	@Override
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}
}
