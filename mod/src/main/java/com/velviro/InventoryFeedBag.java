package com.velviro;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The slots of one feed bag. They live in the bag stack's NBT, as a list "Items" of item
 * compounds each carrying its slot number as the byte "Slot"; the constructor reads them and
 * writeToNBT writes them back into that same stack.
 */
public class InventoryFeedBag implements IInventory
{
	public static final int INV_SIZE = 9;

	private final ItemStack bag;
	private final ItemStack[] inventory = new ItemStack[INV_SIZE];

	public InventoryFeedBag(ItemStack bag)
	{
		this.bag = bag;
		readFromNBT();
	}

	@Override
	public int func_70302_i_()
	{
		return INV_SIZE;
	}

	/**
	 * Returns the slot's own stack, so a change to its count shows up in writeToNBT.
	 */
	@Override
	public ItemStack func_70301_a(int slot)
	{
		return inventory[slot];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		inventory[slot] = stack;
	}

	@Override
	public String func_145825_b()
	{
		return "Feed Bag";
	}

	/**
	 * Loads the slots from the bag stack; a bag without a tag is empty.
	 */
	public void readFromNBT()
	{
		if (bag.func_77942_o())
		{
			NBTTagList items = bag.func_77978_p().func_150295_c("Items", 10);
			for (int i = 0; i < items.func_74745_c(); i++)
			{
				NBTTagCompound item = items.func_150305_b(i);
				int slot = item.func_74771_c("Slot");
				if (slot >= 0 && slot < INV_SIZE)
				{
					inventory[slot] = ItemStack.func_77949_a(item);
				}
			}
		}
	}

	/**
	 * Writes the slots into the bag stack, replacing what it held; empty slots are left out.
	 */
	public void writeToNBT()
	{
		if (!bag.func_77942_o())
		{
			bag.func_77982_d(new NBTTagCompound());
		}
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < INV_SIZE; i++)
		{
			if (inventory[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(item);
				items.func_74742_a(item);
			}
		}
		bag.func_77978_p().func_74782_a("Items", items);
	}
}
