// Stand-in for the host, not the host.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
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

	/** decrStackSize: takes up to count from the slot; the slot empties when nothing is left. */
	default ItemStack func_70298_a(int slot, int count) {
		ItemStack s = func_70301_a(slot);
		if (s == null) {
			return null;
		}
		if (s.field_77994_a <= count) {
			func_70299_a(slot, null);
			return s;
		}
		ItemStack taken = s.func_77946_l();
		taken.field_77994_a = count;
		s.field_77994_a -= count;
		func_70296_d();
		return taken;
	}

	/** getStackInSlotOnClosing */
	default ItemStack func_70304_b(int slot) {
		return null;
	}

	/** hasCustomInventoryName */
	default boolean func_145818_k_() {
		return false;
	}

	/** getInventoryStackLimit */
	default int func_70297_j_() {
		return 64;
	}

	/** markDirty */
	default void func_70296_d() {
	}

	/** isUseableByPlayer */
	default boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	/** openInventory */
	default void func_70295_k_() {
	}

	/** closeInventory */
	default void func_70305_f() {
	}

	/** isItemValidForSlot */
	default boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
