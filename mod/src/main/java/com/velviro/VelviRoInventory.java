package com.velviro;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A chest pet's inventory read from the pet stack. The player and the inventory slot holding the
 * pet are those it is opened for; only the stack is read.
 */
public class VelviRoInventory extends VelviRoBase
{
	public VelviRoInventory(ItemStack stack, EntityPlayer player, int slot)
	{
		readFromStack(stack);
	}
}
