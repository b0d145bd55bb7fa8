// Stand-in for the host, not the host.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A plain array of slots with a name. */
public class InventoryBasic implements IInventory {
	private final String name;
	private final ItemStack[] slots;

	public InventoryBasic(String name, boolean customName, int size) {
		this.name = name;
		this.slots = new ItemStack[size];
	}

	@Override
	public int func_70302_i_() {
		return slots.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	@Override
	public String func_145825_b() {
		return name;
	}
}
