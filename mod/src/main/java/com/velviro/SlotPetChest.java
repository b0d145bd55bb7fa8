package com.velviro;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A slot of a chest pet's inventory. It refuses chest pets, so no pet chest is stored inside one.
 */
public class SlotPetChest extends Slot
{
	public SlotPetChest(VelviRoBase inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return stack.func_77973_b() != VelviRo.petChest && stack.func_77973_b() != VelviRo.petDoubleChest;
	}
}
