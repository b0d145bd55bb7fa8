package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The 1.8-era pets. The mod is booted as a client (the naming key
 * exists only there); the pets act in a server world. Each pet stack keeps its own timers, whose
 * lengths are random, so the tests wait for a state with a bound instead of counting exact calls.
 */
class Pets001Test
{
	@BeforeAll
	static void boot()
	{
		Boot.client();
	}

	/** A new survival player in a new server overworld, holding hotbar slot 0. */
	private static EntityPlayer player()
	{
		return Boot.player(Boot.world(), 0.5, 64, 0.5);
	}

	private static ItemStack put(EntityPlayer player, int slot, Item item, int size, int damage)
	{
		ItemStack stack = new ItemStack(item, size, damage);
		player.field_71071_by.func_70299_a(slot, stack);
		return stack;
	}

	/** The host's per-tick item update of every stack in the inventory. */
	private static void tick(EntityPlayer player, int times)
	{
		for (int i = 0; i < times; i++)
		{
			player.field_71071_by.func_70429_k();
		}
	}

	/** Ticks until the condition holds, at most max times; true if it came. */
	private static boolean tickUntil(EntityPlayer player, int max, BooleanSupplier condition)
	{
		for (int i = 0; i < max && !condition.getAsBoolean(); i++)
		{
			tick(player, 1);
		}
		return condition.getAsBoolean();
	}

	/** The host's right click with the stack. */
	private static void click(EntityPlayer player, ItemStack stack)
	{
		stack.func_77973_b().func_77659_a(stack, player.field_70170_p, player);
	}

	private static String lastChat(EntityPlayer player)
	{
		return ((ChatComponentTranslation) player.chatLog.get(player.chatLog.size() - 1)).func_150268_i();
	}

	private static long dropped(World world, Item item)
	{
		return world.field_72996_f.stream().filter(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == item).count();
	}

	/** The eight 1.8-era pets with the shared jobs, and each one's highest damage. */
	private static Item[] pets()
	{
		return new Item[] {VelviRo.petBed, VelviRo.petEnderChest, VelviRo.petFurnace, VelviRo.petHeart,
				VelviRo.petIronGolem, VelviRo.petLoot, VelviRo.petMagmaCube, VelviRo.petPig};
	}

	private static final int[] MAX_DAMAGE = {2, 1, 1, 4, 3, 1, 1, 1};

	@Test
	void nameKeyOpensTheNamingGuiForTheHeldPetOnly()
	{
		EntityPlayer player = player();
		put(player, 0, VelviRo.petPig, 1, 0);
		KeyBinding key = ClientRegistry.getKeyBindings().stream().filter(k -> k.description.equals("key.velviro.petName")).findFirst().get();

		key.press();
		assertTrue(IPKeyHandler.nflag);
		tick(player, 1);
		assertEquals(VelviRo.petNameGUI_ID, player.lastGuiId);
		assertSame(VelviRo.instance, player.lastGuiMod);
		assertFalse(IPKeyHandler.nflag);

		// another item in hand: the request waits; an empty hand drops it
		player.lastGuiId = -1;
		player.field_71071_by.field_70461_c = 1;
		put(player, 1, Items.field_151172_bF, 1, 0);
		key.press();
		tick(player, 1);
		assertTrue(IPKeyHandler.nflag);
		player.field_71071_by.func_70299_a(1, null);
		tick(player, 1);
		assertFalse(IPKeyHandler.nflag);
		assertEquals(-1, player.lastGuiId);
	}

	@Test
	void everyPetRemovesDuctTapeAndNothingElse()
	{
		EntityPlayer player = player();
		World world = player.field_70170_p;
		Block tape = new Block(Material.field_151576_e).func_149663_c("ducttape");
		world.func_147449_b(5, 63, 5, Blocks.field_150364_r);
		for (Item pet : pets())
		{
			world.func_147449_b(2, 63, 2, tape);
			assertFalse(pet.onItemUseFirst(new ItemStack(pet), player, world, new BlockPos(2, 63, 2), EnumFacing.UP, 0, 0, 0));
			assertSame(Blocks.field_150350_a, world.func_147439_a(2, 63, 2), pet.toString());
			pet.onItemUseFirst(new ItemStack(pet), player, world, new BlockPos(5, 63, 5), EnumFacing.UP, 0, 0, 0);
		}
		assertSame(Blocks.field_150364_r, world.func_147439_a(5, 63, 5));
		assertEquals(pets().length, Boot.sounds(player, "velviro:blech"));
	}

	@Test
	void everyPetSurvivesCraftingOneStepHungrier()
	{
		Item[] pets = pets();
		for (int i = 0; i < pets.length; i++)
		{
			assertTrue(pets[i].func_77634_r());
			ItemStack left = pets[i].getContainerItem(new ItemStack(pets[i], 1, MAX_DAMAGE[i] - 1));
			assertEquals(1, left.field_77994_a);
			assertEquals(MAX_DAMAGE[i], left.func_77952_i());
			assertNull(pets[i].getContainerItem(new ItemStack(pets[i], 1, MAX_DAMAGE[i])));
		}
	}

	/**
	 * Each stack keeps its own clock: two holders updated in turn, as the server does, go hungry
	 * on the same round; one holder's heart or shield leaves the other's ready.
	 */
	@Test
	void eachPetStackKeepsItsOwnTimers()
	{
		for (Item item : new Item[] {VelviRo.petEnderChest, VelviRo.petLoot, VelviRo.petMagmaCube, VelviRo.petPig})
		{
			EntityPlayer a = player(), b = player();
			ItemStack first = put(a, 0, item, 1, 0), second = put(b, 0, item, 1, 0);
			for (int i = 0; i < 400 && first.func_77952_i() == 0; i++)
			{
				assertEquals(0, second.func_77952_i(), item.toString());
				tick(a, 1);
				tick(b, 1);
			}
			assertEquals(1, first.func_77952_i(), item.toString());
			assertEquals(1, second.func_77952_i(), item.toString());
		}

		World world = Boot.world();
		EntityPlayer a = Boot.player(world, 0.5, 64, 0.5), b = Boot.player(world, 100.5, 64, 0.5);
		for (Item item : new Item[] {VelviRo.petHeart, VelviRo.petIronGolem})
		{
			ItemStack first = put(a, 0, item, 1, 0), second = put(b, 0, item, 1, 0);
			tick(a, 41);
			tick(b, 41);
			click(a, first);
			click(b, second);
			assertEquals(1, first.func_77952_i(), item.toString());
			assertEquals(1, second.func_77952_i(), item.toString());
		}
	}

	@Test
	void bedSkipsTheNightUnlessAMobIsNearAndEatsWool()
	{
		EntityPlayer player = player();
		World world = player.field_70170_p;
		ItemStack bed = put(player, 0, VelviRo.petBed, 1, 0);
		world.func_72877_b(18000);
		tick(player, 21);

		// a zombie 6 blocks away: not safe, still night
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(6.5, 64, 0.5);
		world.func_72838_d(zombie);
		click(player, bed);
		assertEquals("tile.bed.notSafe", lastChat(player));
		assertEquals(18000, world.func_72820_D());

		// no mob: the sleep handler makes it morning, so the sleep itself then fails
		zombie.func_70106_y();
		tick(player, 2);
		click(player, bed);
		assertEquals(1000, world.func_72820_D());
		assertEquals("tile.bed.noSleep", lastChat(player));
		// the failure keeps "sleep OK" off for one tick
		tick(player, 1);
		assertFalse(SleepExtendedPlayer.get(player).getOKSleep());
		tick(player, 1);
		assertTrue(SleepExtendedPlayer.get(player).getOKSleep());

		// hungry after two counted sleeps: eats wool from the inventory
		bed.func_77964_b(2);
		ItemStack wool = put(player, 20, Item.func_150898_a(Blocks.field_150325_L), 3, 0);
		assertTrue(tickUntil(player, 45, () -> bed.func_77952_i() == 0));
		assertEquals(2, wool.field_77994_a);

		// no wool: one yawn per hungry spell, but one on every right click
		player.field_71071_by.func_70299_a(20, null);
		bed.func_77964_b(2);
		long yawns = Boot.sounds(player, "velviro:bed_yawn");
		tick(player, 82);
		assertEquals(yawns + 1, Boot.sounds(player, "velviro:bed_yawn"));
		click(player, bed);
		assertEquals(yawns + 2, Boot.sounds(player, "velviro:bed_yawn"));
		assertEquals(2, bed.func_77952_i());
	}

	@Test
	void enderChestOpensWhenFedAndEatsEnderNuggets()
	{
		EntityPlayer player = player();
		ItemStack pet = put(player, 0, VelviRo.petEnderChest, 1, 0);
		click(player, pet);
		assertSame(player.func_71005_bN(), player.lastChestShown);

		// hungry and no nugget: a complaint, nothing opens
		player.lastChestShown = null;
		pet.func_77964_b(1);
		click(player, pet);
		assertNull(player.lastChestShown);
		assertEquals(1, Boot.sounds(player, "velviro:chest"));

		// a right click first eats a nugget, then opens
		Item nugget = OreDictionary.getOres("nuggetEnder").get(0).func_77973_b();
		ItemStack nuggets = put(player, 9, nugget, 2, 0);
		click(player, pet);
		assertEquals(1, nuggets.field_77994_a);
		assertEquals(0, pet.func_77952_i());
		assertSame(player.func_71005_bN(), player.lastChestShown);

		// the timer makes it hungry without nuggets; a new nugget is eaten at the next check
		player.field_71071_by.func_70299_a(9, null);
		assertTrue(tickUntil(player, 400, () -> pet.func_77952_i() == 1));
		put(player, 9, nugget, 1, 0);
		assertTrue(tickUntil(player, 45, () -> pet.func_77952_i() == 0));
		assertNull(player.field_71071_by.func_70301_a(9));
	}

	@Test
	void furnaceSmeltsOneHotbarItemAndEatsCoalBeforeAndAfter()
	{
		EntityPlayer player = player();
		ItemStack pet = put(player, 0, VelviRo.petFurnace, 1, 0);
		ItemStack pork = put(player, 3, Items.field_151147_al, 5, 0);
		click(player, pet);
		assertEquals(4, pork.field_77994_a);
		assertSame(Items.field_151157_am, player.field_71071_by.func_70301_a(1).func_77973_b());
		assertEquals(1, pet.func_77952_i());
		assertEquals(1, Boot.sounds(player, "velviro:smelt"));

		// hungry and no coal: a complaint, nothing smelted
		long complaints = Boot.sounds(player, "velviro:furnace");
		click(player, pet);
		assertEquals(4, pork.field_77994_a);
		assertTrue(Boot.sounds(player, "velviro:furnace") > complaints);

		// two coal: one before the smelt, one after it (the smelt made it hungry again)
		put(player, 20, Items.field_151044_h, 2, 0);
		click(player, pet);
		assertEquals(3, pork.field_77994_a);
		assertEquals(0, pet.func_77952_i());
		assertNull(player.field_71071_by.func_70301_a(20));

		// a full inventory: the result has no room, so nothing is smelted and the pet stays fed
		for (int i = 1; i < 36; i++)
		{
			put(player, i, i == 3 ? Items.field_151147_al : Items.field_151045_i, i == 3 ? 3 : 64, 0);
		}
		click(player, pet);
		assertEquals(3, player.field_71071_by.func_70301_a(3).field_77994_a);
		assertEquals(0, pet.func_77952_i());
	}

	@Test
	void heartRegeneratesTeammatesInRangeOncePerCooldownAndEatsPoppies()
	{
		EntityPlayer player = player();
		World world = player.field_70170_p;
		EntityPlayer near = Boot.player(world, 10.5, 64, 0.5);
		EntityPlayer far = Boot.player(world, 40.5, 64, 0.5);
		EntityPlayer rival = Boot.player(world, 5.5, 64, 0.5);
		rival.setTeam(new Team("rivals"));
		ItemStack pet = put(player, 0, VelviRo.petHeart, 1, 0);
		tick(player, 1241);

		click(player, pet);
		PotionEffect regeneration = near.func_70660_b(Potion.field_76428_l);
		assertEquals(2, regeneration.func_76458_c());
		assertEquals(1240, regeneration.func_76459_b());
		assertTrue(player.func_82165_m(Potion.field_76428_l.field_76415_H));
		assertFalse(far.func_82165_m(Potion.field_76428_l.field_76415_H));
		assertFalse(rival.func_82165_m(Potion.field_76428_l.field_76415_H));
		assertEquals(1, pet.func_77952_i());

		// again within the cooldown: a squeak, no effect
		near.func_82170_o(Potion.field_76428_l.field_76415_H);
		click(player, pet);
		assertFalse(near.func_82165_m(Potion.field_76428_l.field_76415_H));
		assertEquals(1, Boot.sounds(player, "velviro:squeak"));

		// hungry after four uses: eats a poppy; with none left, one squeak per hungry spell
		pet.func_77964_b(4);
		put(player, 20, Item.func_150898_a(Blocks.field_150328_O), 1, 0);
		assertTrue(tickUntil(player, 45, () -> pet.func_77952_i() == 0));
		assertNull(player.field_71071_by.func_70301_a(20));
		pet.func_77964_b(4);
		tick(player, 82);
		assertEquals(2, Boot.sounds(player, "velviro:squeak"));
		assertEquals(4, pet.func_77952_i());
	}

	@Test
	void ironGolemShieldsAndRefillsAfterTheShield()
	{
		EntityPlayer player = player();
		ItemStack pet = put(player, 0, VelviRo.petIronGolem, 1, 0);
		tick(player, 41);
		click(player, pet);
		PotionEffect absorption = player.func_70660_b(Potion.field_76444_x);
		assertEquals(4, absorption.func_76458_c());
		assertEquals(2420, absorption.func_76459_b());
		assertEquals(1, pet.func_77952_i());
		// again at once: too soon, nothing
		click(player, pet);
		assertEquals(1, pet.func_77952_i());
		assertEquals(1, Boot.sounds(player, "velviro:shields_up"));

		// hungry and no iron: a complaint, no shield
		player.func_82170_o(Potion.field_76444_x.field_76415_H);
		pet.func_77964_b(3);
		tick(player, 41);
		long complaints = Boot.sounds(player, "velviro:iron_golem");
		click(player, pet);
		assertFalse(player.func_82165_m(Potion.field_76444_x.field_76415_H));
		assertTrue(Boot.sounds(player, "velviro:iron_golem") > complaints);

		// the shield that makes it hungry is followed by a meal in the same click
		pet.func_77964_b(2);
		put(player, 30, Items.field_151042_j, 1, 0);
		click(player, pet);
		assertTrue(player.func_82165_m(Potion.field_76444_x.field_76415_H));
		assertEquals(0, pet.func_77952_i());
		assertNull(player.field_71071_by.func_70301_a(30));
	}

	@Test
	void lootGetsHungryOnItsTimerOnceAndEatsGoldNuggets()
	{
		EntityPlayer player = player();
		ItemStack pet = put(player, 0, VelviRo.petLoot, 1, 0);
		assertTrue(tickUntil(player, 400, () -> pet.func_77952_i() == 1));
		tick(player, 100);
		assertEquals(1, Boot.sounds(player, "velviro:coin"));
		ItemStack gold = put(player, 20, Items.field_151074_bl, 2, 0);
		assertTrue(tickUntil(player, 45, () -> pet.func_77952_i() == 0));
		assertEquals(1, gold.field_77994_a);
	}

	@Test
	void magmaCubeGuardsFromFireWhileFedAndWalksOnLava()
	{
		EntityPlayer player = player();
		ItemStack pet = put(player, 0, VelviRo.petMagmaCube, 1, 0);
		put(player, 20, Items.field_151128_bU, 64, 0);
		player.func_70015_d(5);
		tick(player, 1);
		assertEquals(1, player.func_70660_b(Potion.field_76426_n).func_76458_c());
		assertFalse(player.func_70027_ad());

		// on the client, lava two blocks below: the fall is undone
		World client = new World(true);
		EntityPlayer walker = Boot.player(client, 0.5, 64.7, 0.5);
		client.func_147449_b(0, 62, 0, Blocks.field_150353_l);
		// the host sends the server's stack, tag and all, to the client
		walker.field_71071_by.func_70299_a(0, pet.func_77946_l());
		walker.field_70181_x = -0.5;
		tick(walker, 1);
		assertEquals(65.2, walker.field_70163_u, 1e-9);
		assertEquals(0.0, walker.field_70181_x);

		// with quartz it stays fed through its timer; without, it gets hungry and the guard ends
		assertTrue(tickUntil(player, 400, () -> player.field_71071_by.func_70301_a(20).field_77994_a == 63));
		assertEquals(0, pet.func_77952_i());
		player.field_71071_by.func_70299_a(20, null);
		assertTrue(tickUntil(player, 400, () -> pet.func_77952_i() == 1));
		assertEquals(1, Boot.sounds(player, "velviro:magmacube"));
		EntityPlayer other = player();
		put(other, 0, VelviRo.petMagmaCube, 1, 1);
		tick(other, 1);
		assertFalse(other.func_82165_m(Potion.field_76426_n.field_76415_H));
	}

	@Test
	void pigCuresPoisonGivesPorkchopsAndEatsCarrots()
	{
		EntityPlayer player = player();
		World world = player.field_70170_p;
		ItemStack pet = put(player, 0, VelviRo.petPig, 1, 0);
		ItemStack carrots = put(player, 20, Items.field_151172_bF, 2, 0);
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
		player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 200, 0));
		tick(player, 1);
		assertFalse(player.func_82165_m(Potion.field_76436_u.field_76415_H));
		assertFalse(player.func_82165_m(Potion.field_76438_s.field_76415_H));

		assertTrue(tickUntil(player, 400, () -> dropped(world, Items.field_151147_al) == 1));
		assertTrue(tickUntil(player, 400, () -> carrots.field_77994_a == 1));
		assertEquals(0, pet.func_77952_i());

		// no carrots: hungry at the end of the timer, and poison stays
		player.field_71071_by.func_70299_a(20, null);
		assertTrue(tickUntil(player, 400, () -> pet.func_77952_i() == 1));
		assertEquals(1, Boot.sounds(player, "velviro:oink"));
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
		tick(player, 1);
		assertTrue(player.func_82165_m(Potion.field_76436_u.field_76415_H));
	}

	@Test
	void giftPetFollowsTheMachinesCalendar()
	{
		EntityPlayer player = player();
		World world = player.field_70170_p;
		ItemStack pet = new ItemStack(GameRegistry.findItem("pet_politically_correct"));
		Calendar now = Calendar.getInstance();
		int month = now.get(Calendar.MONTH);
		int day = now.get(Calendar.DATE);
		click(player, pet);
		if (month == Calendar.DECEMBER && day >= 14 && day <= 25)
		{
			assertEquals(1, dropped(world, VelviRo.itemGift));
			assertEquals(1, Boot.sounds(player, "velviro:sleigh"));
			// the same day again: already taken, no second gift
			click(player, pet);
			assertEquals("item.gift.taken", lastChat(player));
			assertEquals(1, dropped(world, VelviRo.itemGift));
		}
		else if (month == Calendar.DECEMBER && day < 14)
		{
			assertEquals("pet.holiday.dates", lastChat(player));
		}
		else
		{
			assertEquals("item.gift.notholiday", lastChat(player));
			assertEquals(1, Boot.sounds(player, "velviro:raspberry"));
		}
		assertEquals(1, pet.field_77994_a);
	}
}
