// Stand-in for the host, not the host.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Numbered item slots. Only size, get, set and name must be written; the rest has plain defaults. */
public interface IInventory {
	/** getSizeInventory */
	int func_70302_i_();

	/** getStackInSlot */
	ItemStack func_70301_a(int slot);

	/** setInventorySlotContents (null clears) */
	void func_70299_a(int slot, ItemStack stack);

	/** getInventoryName */
	String func_145825_b();

	/** getInventoryStackLimit */
	default int func_70297_j_() {
		return 64;
	}

	/** markDirty */
	default void func_70296_d() {
	}
}
