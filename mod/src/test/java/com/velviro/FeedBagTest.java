package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A hungry pet eats from a feed bag anywhere in the inventory before loose food, and the
 * bag stack's own NBT keeps what is left.
 */
class FeedBagTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	private static boolean tickUntil(EntityPlayer player, int max, BooleanSupplier condition)
	{
		for (int i = 0; i < max && !condition.getAsBoolean(); i++)
		{
			player.field_71071_by.func_70429_k();
		}
		return condition.getAsBoolean();
	}

	/** The bag's slot 4 as the bag stack's NBT holds it now (null when empty). */
	private static ItemStack bagSlot(ItemStack bag)
	{
		return new InventoryFeedBag(bag).func_70301_a(4);
	}

	@Test
	void hungryPetEatsFromTheBagFirstAndTheBagStackKeepsTheRest()
	{
		EntityPlayer player = Boot.player(Boot.world(), 0.5, 64, 0.5);
		ItemStack bag = new ItemStack(VelviRo.feedBag);
		InventoryFeedBag contents = new InventoryFeedBag(bag);
		contents.func_70299_a(4, new ItemStack(Items.field_151044_h, 2));
		new FeedBagContainer(player, contents).saveInventory(player);

		// the bag's contents live in its stack, so they survive the player's save and load
		player.field_71071_by.func_70299_a(20, bag);
		NBTTagCompound tag = new NBTTagCompound();
		player.func_70109_d(tag);
		player = Boot.player(player.field_70170_p, 0.5, 64, 0.5);
		player.func_70020_e(tag);
		ItemStack loadedBag = player.field_71071_by.func_70301_a(20);
		assertEquals(2, bagSlot(loadedBag).field_77994_a);

		ItemStack pet = new ItemStack(VelviRo.petFurnace, 1, 1);
		player.field_71071_by.func_70299_a(0, pet);
		ItemStack coal = new ItemStack(Items.field_151044_h, 3);
		player.field_71071_by.func_70299_a(30, coal);

		assertTrue(tickUntil(player, 45, () -> pet.func_77952_i() == 0));
		assertEquals(1, bagSlot(loadedBag).field_77994_a);
		assertEquals(3, coal.field_77994_a);

		// the last piece empties the bag slot; after that the loose coal is eaten
		pet.func_77964_b(1);
		assertTrue(tickUntil(player, 45, () -> pet.func_77952_i() == 0));
		assertNull(bagSlot(loadedBag));
		assertEquals(3, coal.field_77994_a);
		pet.func_77964_b(1);
		assertTrue(tickUntil(player, 45, () -> pet.func_77952_i() == 0));
		assertEquals(2, coal.field_77994_a);
	}
}
