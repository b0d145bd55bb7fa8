package com.velviro;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A pet's timers, cooldowns and flags, kept in the pet stack's tag so that each stack counts on its
 * own: two players, two stacks of one pet, and the client's and the server's copy of a stack no
 * longer share the one registered item's clock. A pet reads them into locals of the same names at
 * the start of an update or a click and writes them back at its end; the item's fields only give
 * a new stack its starting values.
 */
final class PetState
{
	private PetState() {}

	static int get(ItemStack stack, String name, int start)
	{
		return stack.func_77942_o() && stack.func_77978_p().func_150297_b(name, 99) ? stack.func_77978_p().func_74762_e(name) : start;
	}

	static boolean get(ItemStack stack, String name, boolean start)
	{
		return get(stack, name, start ? 1 : 0) != 0;
	}

	static void put(ItemStack stack, String name, int value)
	{
		if (!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}
		stack.func_77978_p().func_74768_a(name, value);
	}

	static void put(ItemStack stack, String name, boolean value)
	{
		put(stack, name, value ? 1 : 0);
	}
}
