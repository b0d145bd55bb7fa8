/*
 * Checks the rock candy's food and effects and the self-enchanting solstice gear on a booted
 * server. The candy is found by registry name and eaten through func_77654_b, once in a server
 * world and once in a client world. The solstice checks read ids through enchantIds after two
 * tooltip calls or two inventory passes, showing each piece enchants itself once.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

/** The rock candy and the solstice pieces. */
class ItemsTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	@Test
	void rockCandyFeedsAndGivesHasteAndPoisonOnTheServerOnly()
	{
		// The cast fails unless the registry name resolves to the rockCandy item.
		rockCandy candy = (rockCandy) GameRegistry.findItem("rock_candy");
		World world = Boot.world();
		EntityPlayer player = Boot.player(world, 0, 64, 0);
		// The value set to 14 here reads 16 after eating, a gain of 2.
		player.func_71024_bL().func_75114_a(14);
		ItemStack eaten = candy.func_77654_b(new ItemStack(candy, 1, 0), world, player);
		// A one-item stack comes back with size 0.
		assertEquals(0, eaten.field_77994_a);
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertEquals(13.0F, player.func_71024_bL().func_75115_e());
		assertEquals(600, player.func_70660_b(Potion.field_76422_e).func_76459_b());
		assertEquals(1, player.func_70660_b(Potion.field_76422_e).func_76458_c());
		assertEquals(100, player.func_70660_b(Potion.field_76436_u).func_76459_b());

		// Eating in a client world leaves func_70651_bq empty, so the effects are only added on
		// the server.
		World client = new World(true);
		EntityPlayer remote = Boot.player(client, 0, 64, 0);
		candy.func_77654_b(new ItemStack(candy, 1, 0), client, remote);
		assertTrue(remote.func_70651_bq().isEmpty());
	}

	/**
	 * Returns the short id of each entry of the stack's "ench" list, in list order. It expects the
	 * tag to exist already, so it is called only after enchanting.
	 */
	private static List<Short> enchantIds(ItemStack stack)
	{
		NBTTagList list = (NBTTagList) stack.func_77978_p().func_74781_a("ench");
		List<Short> ids = new ArrayList<>();
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			ids.add(list.func_150305_b(i).func_74765_d("id"));
		}
		return ids;
	}

	@Test
	void solsticeArmourEnchantsItselfOnceOnItsTooltip()
	{
		ItemStack helmet = new ItemStack(VelviRo.solsticeHelmet, 1, 0);
		List<String> lines = new ArrayList<>();
		VelviRo.solsticeHelmet.func_77624_a(helmet, null, lines, false);
		VelviRo.solsticeHelmet.func_77624_a(helmet, null, lines, false);
		// After the second tooltip call the helmet still has three ids in the same order and adds
		// no lines.
		assertEquals(List.of((short) 34, (short) 5, (short) 6), enchantIds(helmet));
		assertTrue(lines.isEmpty());

		ItemStack boots = new ItemStack(VelviRo.solsticeBoots, 1, 0);
		VelviRo.solsticeBoots.func_77624_a(boots, null, lines, false);
		VelviRo.solsticeBoots.func_77624_a(boots, null, lines, false);
		assertEquals(3, enchantIds(boots).size());
		assertTrue(enchantIds(boots).contains((short) 2));
		// These pass the boots stack to the leggings' method, so the layer follows the third
		// argument: 2 gives layer 2, 3 gives layer 1.
		assertEquals("velviro:textures/armor/solstice_layer_2.png", VelviRo.solsticeLeggings.getArmorTexture(boots, null, 2, null));
		assertEquals("velviro:textures/armor/solstice_layer_1.png", VelviRo.solsticeLeggings.getArmorTexture(boots, null, 3, null));
	}

	/** The server's stacks get the enchantments while they sit in the inventory: no tooltip there. */
	@Test
	void solsticePiecesEnchantThemselvesInAServerInventory()
	{
		EntityPlayer player = Boot.player(Boot.world(), 0, 64, 0);
		Item[] pieces = {VelviRo.solsticeHelmet, VelviRo.solsticeChestplate, VelviRo.solsticeLeggings, VelviRo.solsticeBoots, VelviRo.solsticeSword};
		for (int i = 0; i < pieces.length; i++)
		{
			player.field_71071_by.func_70299_a(10 + i, new ItemStack(pieces[i], 1, 0));
		}
		// Two inventory passes with no tooltip call, so any enchanting comes from those passes
		// alone.
		player.field_71071_by.func_70429_k();
		player.field_71071_by.func_70429_k();
		for (int i = 0; i < pieces.length; i++)
		{
			assertEquals(3, enchantIds(player.field_71071_by.func_70301_a(10 + i)).size(), pieces[i].toString());
		}
	}

	@Test
	void solsticeSwordEnchantsOnceButAddsItsLinesEveryTime()
	{
		ItemStack sword = new ItemStack(VelviRo.solsticeSword, 1, 0);
		List<String> lines = new ArrayList<>();
		VelviRo.solsticeSword.func_77624_a(sword, null, lines, false);
		VelviRo.solsticeSword.func_77624_a(sword, null, lines, false);
		assertEquals(List.of((short) 34, (short) 18, (short) 17), enchantIds(sword));
		// Two calls give four lines, two per call, while the ids stay the three from the first
		// call.
		assertEquals(4, lines.size());
	}
}
