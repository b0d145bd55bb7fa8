package com.velviro;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The 9 slots of one feed bag. They live in the bag stack's NBT, kept as VelviRoBase keeps a
 * chest pet's; the constructor reads them and writeToNBT writes them back into that same stack.
 */
public class InventoryFeedBag extends VelviRoBase
{
	private final ItemStack bag;

	public InventoryFeedBag(ItemStack bag)
	{
		super("Feed Bag", 9);
		this.bag = bag;
		readFromStack(bag);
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
		writeToNBT(bag.func_77978_p());
	}
}
