package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The chest pets' containers, opened through the GUI handler, and their saving. */
class ChestPetTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	/** The host's right click with the held pet; returns the container it opened. */
	private static Container open(EntityPlayer player)
	{
		ItemStack held = player.field_71071_by.func_70448_g();
		held.func_77973_b().func_77659_a(held, player.field_70170_p, player);
		return player.field_71070_bA;
	}

	/**
	 * An item put into a pet slot is written into the pet stack's tag on the pet's next update and
	 * is there when the pet is opened again: placed by hand in the chest, shift-clicked from the
	 * player's slot 9 into the double chest.
	 */
	@Test
	void itemsPutIntoThePetAreSavedInThePetStackAndReadWhenOpenedAgain()
	{
		ItemStack chest = new ItemStack(VelviRo.petChest, 1, 0);
		EntityPlayer player = Boot.holder(chest);
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 5, 0));
		Container container = open(player);
		assertTrue(container instanceof ContainerChestPet);
		assertEquals(27 + 36, container.field_75151_b.size());
		// Player slot 9 is container slot 27; pick it up and put it into pet slot 22.
		container.func_75144_a(27, 0, 0, player);
		container.func_75144_a(22, 0, 0, player);
		player.func_70071_h_();
		NBTTagList items = (NBTTagList) chest.func_77978_p().func_74781_a("Items");
		assertEquals(1, items.func_74745_c());
		NBTTagCompound item = items.func_150305_b(0);
		assertEquals(22, item.func_74771_c("Slot"));
		assertEquals(5, ItemStack.func_77949_a(item).field_77994_a);
		assertEquals(5, open(player).func_75139_a(22).func_75211_c().field_77994_a);

		ItemStack doubleChest = new ItemStack(VelviRo.petDoubleChest, 1, 0);
		player = Boot.holder(doubleChest);
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 7, 0));
		container = open(player);
		assertTrue(container instanceof ContainerdbChestPet);
		// Player slot 9 is container slot 54.
		container.func_75144_a(54, 0, 1, player);
		assertEquals(0, Boot.count(player, Items.field_151045_i));
		player.func_70071_h_();
		assertEquals(7, open(player).func_75139_a(0).func_75211_c().field_77994_a);
	}

	/** Shift-clicking any pet slot, here past the second row, moves the stack to the player. */
	@Test
	void shiftClickFromAPetSlotReachesThePlayerInventory()
	{
		EntityPlayer player = Boot.holder(new ItemStack(VelviRo.petChest, 1, 0));
		Container container = open(player);
		container.func_75139_a(20).func_75215_d(new ItemStack(Items.field_151045_i, 3, 0));
		container.func_75144_a(20, 0, 1, player);
		assertNull(container.func_75139_a(20).func_75211_c());
		assertEquals(3, Boot.count(player, Items.field_151045_i));

		player = Boot.holder(new ItemStack(VelviRo.petDoubleChest, 1, 0));
		container = open(player);
		container.func_75139_a(40).func_75215_d(new ItemStack(Items.field_151045_i, 4, 0));
		container.func_75144_a(40, 0, 1, player);
		assertNull(container.func_75139_a(40).func_75211_c());
		assertEquals(4, Boot.count(player, Items.field_151045_i));
	}

	/**
	 * The open pet cannot go into itself: a click on its own slot is ignored, chest pets are not
	 * shift-clicked, and a pet slot refuses a chest pet from the cursor.
	 */
	@Test
	void theChestPetCannotBeMovedIntoAPetChest()
	{
		ItemStack pet = new ItemStack(VelviRo.petChest, 1, 0);
		EntityPlayer player = Boot.holder(pet);
		ItemStack other = new ItemStack(VelviRo.petDoubleChest, 1, 0);
		player.field_71071_by.func_70299_a(9, other);
		Container container = open(player);
		// Hotbar slot 0 is container slot 54.
		container.func_75144_a(54, 0, 0, player);
		assertSame(pet, player.field_71071_by.func_70301_a(0));
		assertNull(player.field_71071_by.func_70445_o());

		container.func_75144_a(27, 0, 1, player);
		assertSame(other, player.field_71071_by.func_70301_a(9));

		container.func_75144_a(27, 0, 0, player);
		container.func_75144_a(3, 0, 0, player);
		assertNull(container.func_75139_a(3).func_75211_c());
		assertSame(other, player.field_71071_by.func_70445_o());
	}

	/**
	 * Each player's container saves into that player's own held pet: a second player's open pet
	 * chest neither takes the first one's items nor keeps them from being saved. A change that no
	 * update has saved yet is saved as the container closes.
	 */
	@Test
	void eachPlayersPetChestSavesIntoItsOwnPet()
	{
		ItemStack mine = new ItemStack(VelviRo.petChest, 1, 0), theirs = new ItemStack(VelviRo.petChest, 1, 0);
		EntityPlayer me = Boot.holder(mine), them = Boot.holder(theirs);
		me.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 5, 0));
		Container container = open(me);
		open(them);
		// Player slot 9 is container slot 27; pick it up and put it into pet slot 0.
		container.func_75144_a(27, 0, 0, me);
		container.func_75144_a(0, 0, 0, me);
		them.func_70071_h_();
		me.func_70071_h_();
		assertFalse(theirs.func_77978_p().func_150297_b("Items", 9));
		assertEquals(5, open(me).func_75139_a(0).func_75211_c().field_77994_a);

		ItemStack doubleChest = new ItemStack(VelviRo.petDoubleChest, 1, 0);
		EntityPlayer player = Boot.holder(doubleChest);
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 7, 0));
		container = open(player);
		// Player slot 9 is container slot 54; shift-click it in, then close at once.
		container.func_75144_a(54, 0, 1, player);
		container.func_75134_a(player);
		assertEquals(7, open(player).func_75139_a(0).func_75211_c().field_77994_a);
	}
}
