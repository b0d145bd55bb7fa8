package com.velviro;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The slots of a chest pet while its container is open: 27 here, 54 in InventoryPetsdbBase (and a
 * feed bag's 9 in InventoryFeedBag). They live in the pet stack's tag as an "Items" list;
 * readFromNBT fills the slots from it and writeToNBT writes them back.
 */
public class VelviRoBase implements IInventory
{
	private final ItemStack[] inventory;
	private final String inventoryName;

	public VelviRoBase()
	{
		this("Chest Pet", 27);
	}

	protected VelviRoBase(String inventoryName, int size)
	{
		this.inventoryName = inventoryName;
		this.inventory = new ItemStack[size];
	}

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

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
		return inventoryName;
	}

	/**
	 * Fills the slots from the pet stack's tag; a stack without a tag leaves them empty.
	 */
	protected void readFromStack(ItemStack stack)
	{
		if (stack.func_77942_o())
		{
			readFromNBT(stack.func_77978_p());
		}
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		NBTTagList items = (NBTTagList) tag.func_74781_a("Items");
		if (items != null)
		{
			for (int i = 0; i < items.func_74745_c(); i++)
			{
				NBTTagCompound item = items.func_150305_b(i);
				int slot = item.func_74771_c("Slot");
				if (slot >= 0 && slot < inventory.length)
				{
					inventory[slot] = ItemStack.func_77949_a(item);
				}
			}
		}
	}

	/**
	 * Replaces the tag's "Items" list with one entry per filled slot.
	 */
	public void writeToNBT(NBTTagCompound tag)
	{
		NBTTagList items = new NBTTagList();
		for (int slot = 0; slot < inventory.length; slot++)
		{
			if (inventory[slot] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) slot);
				inventory[slot].func_77955_b(item);
				items.func_74742_a(item);
			}
		}
		tag.func_74782_a("Items", items);
	}
}
