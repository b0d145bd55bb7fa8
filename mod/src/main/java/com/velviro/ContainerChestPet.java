package com.velviro;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ContainerChestPet extends Container
{
	/**
	 * Each container has its own, so saveToNBT writes the inventory this container was built over
	 * and notify is raised only by clicks in this container.
	 */
	VelviRoBase ipInventory_Base;
	public static int numRows;
	public boolean notify = false;

	public ContainerChestPet(VelviRoBase ipInventoryBase, InventoryPlayer inventoryPlayer)
	{
		notify = false;
		ipInventory_Base = ipInventoryBase;
		numRows = ipInventory_Base.func_70302_i_() / 9;
		// Row offset for the player slots. With 27 slots numRows is 3, so i = (3 - 4) * 18 = -18,
		// one row height up.
		int i = (numRows - 4) * 18;

		// Pet slots take container indices 0 to 26.
		for (int k = 0; k < 3; k++)
		{
			for (int l = 0; l < 9; l++)
			{
				func_75146_a(new SlotPetChest(ipInventoryBase, l + k * 9, 8 + l * 18, 18 + k * 18));
			}
		}

		// Player main inventory slots 9 to 35 become container indices 27 to 53.
		for (int k = 0; k < 3; k++)
		{
			for (int l = 0; l < 9; l++)
			{
				func_75146_a(new Slot(inventoryPlayer, l + k * 9 + 9, 8 + l * 18, 103 + k * 18 + i));
			}
		}

		// Hotbar slots 0 to 8 become container indices 54 to 62.
		for (int k = 0; k < 9; k++)
		{
			func_75146_a(new Slot(inventoryPlayer, k, 8 + k * 18, 161 + i));
		}
	}

	public void saveToNBT(ItemStack is) {
		// Gives the stack a compound first, so writeToNBT receives the stack's own tag.
		if(!is.func_77942_o()) {
			is.func_77982_d(new NBTTagCompound());
		}
		ipInventory_Base.writeToNBT(is.func_77978_p());
	}

	@Override
	public boolean func_75145_c(EntityPlayer entityplayer)
	{
		return true;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		// A change that no pet update has saved yet is saved into the held pet as the container
		// closes.
		ItemStack held = player.field_71071_by.func_70448_g();
		if (notify && held != null && held.func_77973_b() == VelviRo.petChest)
		{
			saveToNBT(held);
			notify = false;
		}
	}

	public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
	{
		ItemStack result = null;
		Slot slot = (Slot)field_75151_b.get(slotIndex);
		ItemStack stack = slot.func_75211_c();


		if (slot != null && slot.func_75216_d() && stack.func_77973_b() != VelviRo.petChest && stack.func_77973_b() != VelviRo.petDoubleChest)
		{

			if (stack.func_77973_b() == VelviRo.petChest) {
				VelviRoInventory chestInventory = new VelviRoInventory(stack, player, 0);
				if (chestInventory.func_145825_b() == ipInventory_Base.func_145825_b()) return result;

			}

			result = stack.func_77946_l();

			// Pet slots (below the pet inventory's size) merge into the player slots after them,
			// passing true. Player slots merge into the pet slots, passing false. A failed merge
			// returns null.
			int petSlots = ipInventory_Base.func_70302_i_();
			if (slotIndex < petSlots)
			{
				if (!func_75135_a(stack, petSlots, field_75151_b.size(), true))
				{
					return null;
				}
			}
			else if (!func_75135_a(stack, 0, petSlots, false))
			{
				return null;
			}

			// A fully moved stack empties the slot; a partly moved one only notifies it.
			if (stack.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}

			else
			{
				slot.func_75218_e();
			}
		}

		// Set even when nothing was moved.
		notify = true;
		return result;
	}

	@Override
	public ItemStack func_75144_a(int slotID, int button, int mode, EntityPlayer player) {
		Slot slot = null;
		if ((slotID >= 0) && (slotID < field_75151_b.size())) {
			slot = (Slot)field_75151_b.get(slotID);
		}
		// Clicks on the slot matching the player's field_70461_c index are swallowed, and that
		// slot's stack is returned untouched.
		if ((slot != null) && (slot.func_75217_a(player.field_71071_by, player.field_71071_by.field_70461_c)))
			return slot.func_75211_c();
		notify = true;
		return super.func_75144_a(slotID, button, mode, player);
	}

}
