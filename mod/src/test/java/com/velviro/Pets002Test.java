/*
 * Tests the older pet items on a mod booted as a client that runs its own server. Each pet is
 * placed in a new holder by Boot.holder and is driven the way the host drives it: click calls the
 * held item's use method, and tick runs the player's update, which reaches the pet's timers and
 * hotbar effects. After each step the test reads back what the pet did from several places: sound
 * counts kept by Boot, the world's aux effects and explosions, the player's lastGuiId, its open
 * container and its potion effects. The pet stack's damage value tracks hunger here: 0 is fed,
 * using a pet or letting its timer run out raises it, and eating food lets a use go through.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The 1.7.10-era pets. The mod is booted as a client that runs its own server (single
 * player), so the jukebox's proxy calls reach the sound handler; the pets act in a server world.
 */
class Pets002Test
{
	/** More calls than any hunger timer needs (at most 13999 + 40). */
	private static final int CYCLE = 15000;

	@BeforeAll
	static void boot()
	{
		// Every test in the class shares this one boot, so the sound handler's counters carry over
		// between tests, and the jukebox test reads them as deltas for that reason.
		Boot.client();
	}

	/**
	 * The damage sets the pet's starting hunger: 0 is a fed pet, and higher values are used for
	 * pets that must eat before they act.
	 */
	private static ItemStack pet(Item item, int damage)
	{
		return new ItemStack(item, 1, damage);
	}

	/** The host's right click with the held pet. */
	private static void click(EntityPlayer player)
	{
		ItemStack held = player.field_71071_by.func_70448_g();
		// The stack in hand is passed itself, so damage changes made by the item show up on the
		// ItemStack reference the test keeps.
		held.func_77973_b().func_77659_a(held, player.field_70170_p, player);
	}

	/** The host's per-tick update of the player, which also updates each inventory item. */
	private static void tick(EntityPlayer player, int times)
	{
		for (int i = 0; i < times; i++)
		{
			player.func_70071_h_();
		}
	}

	/** Ticks until the named sound plays once more, as the hunger timer fires. */
	private static void tickUntilSound(EntityPlayer player, String name)
	{
		long before = Boot.sounds(player, name);
		// CYCLE caps the loop, so a sound that never plays fails the assertion below instead of
		// spinning forever; the loop stops on the first tick that changes the count.
		for (int i = 0; i < CYCLE && Boot.sounds(player, name) == before; i++)
		{
			player.func_70071_h_();
		}
		// Exactly one new play is expected, and the sound name is the failure message so the
		// failing row of a table is visible.
		assertEquals(before + 1, Boot.sounds(player, name), name);
	}

	private static void give(EntityPlayer player, int slot, Item item, int size)
	{
		// Whatever sat in the slot is replaced by a new stack at damage 0; size 1 lets a single
		// meal empty the slot, so that taking from the right stack can be checked.
		player.field_71071_by.func_70299_a(slot, new ItemStack(item, size, 0));
	}

	@Test
	void achievementScanMarksThePetAndLeavesTheNewerTwentyFlagsAlone()
	{
		EntityPlayer player = Boot.holder(pet(VelviRo.petChest, 0));
		IPExtendedPlayer props = IPExtendedPlayer.get(player);
		// All 52 flags set except the chest's (flag 26): 31 of the 32 that the 1.7.10-era pets count.
		props.storeDetails(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		// The chest's missing flag is set by this one tick, which completes the 32 older flags and
		// yields the all-pets and group awards below.
		tick(player, 1);
		assertEquals(1, props.getChest());
		assertEquals(1, player.getStat(VelviRo.petAchieveAll));
		assertEquals(1, player.getStat(VelviRo.petAchieveUtilitarian));
		assertEquals(1, player.getStat(VelviRo.petAchieveGeneralist));
		// Shield, loot and wolf belong to the newer twenty flags, so they must keep the 1 passed
		// in rather than be rewritten by the scan.
		assertEquals(1, props.getShield());
		assertEquals(1, props.getLoot());
		assertEquals(1, props.getWolf());

		// A fresh player with a single squid gets the first-pet award only, and its newer flags
		// stay at 0.
		EntityPlayer newcomer = Boot.holder(pet(VelviRo.petSquid, 0));
		tick(newcomer, 1);
		assertEquals(1, newcomer.getStat(VelviRo.petAchieve1));
		assertEquals(0, newcomer.getStat(VelviRo.petAchieve5));
		assertEquals(0, IPExtendedPlayer.get(newcomer).getShield());
	}

	@Test
	void blackHoleSlowsEveryOtherLivingThingAndThenHoldsThemStill()
	{
		ItemStack pet = pet(VelviRo.petBlackHole, 0);
		EntityPlayer player = Boot.holder(pet);
		World world = player.field_70170_p;
		EntityZombie zombie = new EntityZombie(world);
		world.func_72838_d(zombie);
		EntityLargeFireball ball = new EntityLargeFireball(world);
		world.func_72838_d(ball);
		// The 41 ticks put more than 40 calls between this use and the stack's creation, so the
		// first click is not held back by the wait.
		tick(player, 41);

		click(player);
		assertEquals(1, Boot.sounds(player, "velviro:black_hole"));
		assertEquals(8, zombie.func_70660_b(Potion.field_76421_d).func_76458_c());
		assertEquals(410, zombie.func_70660_b(Potion.field_76421_d).func_76459_b());
		assertEquals(0, zombie.func_70660_b(Potion.field_76424_c).func_76458_c());
		// The holder is left out of the effect given to other living things.
		assertNull(player.func_70660_b(Potion.field_76421_d));
		// The successful use raises the stack's damage from 0 to 1.
		assertEquals(1, pet.func_77960_j());

		// Within 40 calls of the last use nothing happens.
		click(player);
		assertEquals(1, Boot.sounds(player, "velviro:black_hole"));
		assertEquals(1, pet.func_77960_j());

		// Every mover gets a known velocity. On the next tick the zombie is stopped, the fireball
		// is cut to the small values checked below rather than held fully, and the holder keeps
		// its 0.3.
		zombie.func_70016_h(0.3, 0.2, 0.1);
		ball.func_70016_h(0.5, 0.3, -0.4);
		player.func_70016_h(0.3, 0.2, 0.1);
		tick(player, 1);
		assertEquals(0.0, zombie.field_70159_w + zombie.field_70181_x + zombie.field_70179_y);
		assertEquals(0.01, ball.field_70159_w);
		assertEquals(0.0, ball.field_70181_x);
		assertEquals(-0.01, ball.field_70179_y);
		assertEquals(0.3, player.field_70159_w);
	}

	@Test
	void hungryBlackHoleEatsFromTheFirstNuggetStackOnlyOrComplains()
	{
		ItemStack pet = pet(VelviRo.petBlackHole, 3);
		EntityPlayer player = Boot.holder(pet);
		tick(player, 41);
		click(player);
		// Both feeding passes, before and after the use, find no nugget.
		assertEquals(2, Boot.sounds(player, "velviro:time_warp"));
		assertEquals(0, Boot.sounds(player, "velviro:black_hole"));
		// Damage stays at 3: with no food the use does not happen.
		assertEquals(3, pet.func_77960_j());

		// Emptying the nugget stack in slot 5 leaves the other stack of nuggets in slot 6.
		give(player, 5, VelviRo.obsidianNugget, 1);
		give(player, 6, VelviRo.obsidianNugget, 10);
		click(player);
		assertNull(player.field_71071_by.func_70301_a(5));
		assertEquals(10, player.field_71071_by.func_70301_a(6).field_77994_a);
		assertEquals(1, Boot.sounds(player, "velviro:nomnom"));
		assertEquals(1, Boot.sounds(player, "velviro:black_hole"));
		// The nugget is eaten and the use then goes through, which leaves damage at 1 rather than
		// the 3 it started at.
		assertEquals(1, pet.func_77960_j());
	}

	@Test
	void brewingStandBrewsAPotionAndEatsWartOrStopsBrewing()
	{
		ItemStack pet = pet(VelviRo.petBrewingStand, 0);
		EntityPlayer player = Boot.holder(pet);
		give(player, 5, Items.field_151075_bm, 1);
		give(player, 6, Items.field_151075_bm, 1);
		click(player);
		ItemStack potion = player.field_71071_by.func_70301_a(1);
		assertEquals(Items.field_151068_bn, potion.func_77973_b());
		// The new potion lands in slot 1.
		assertTrue(potion.func_77960_j() > 8192);
		// emptying slot 5 leaves the wart in slot 6
		assertEquals(1, Boot.count(player, Items.field_151075_bm));
		// Eating the wart lets this brew leave the pet at damage 0.
		assertEquals(0, pet.func_77960_j());
		// Removing the last wart makes the next click find no food.
		player.field_71071_by.func_70299_a(6, null);

		click(player);
		// With no wart the pet's damage rises to 1 and the brew sound plays, yet the next click
		// still adds a potion.
		assertEquals(1, pet.func_77960_j());
		assertEquals(1, Boot.sounds(player, "velviro:brew"));
		click(player);
		assertEquals(2, Boot.count(player, Items.field_151068_bn));
		assertEquals(2, Boot.sounds(player, "velviro:brew"));
	}

	@Test
	void hungryChestPetsEatPlanksBeforeTheyOpen()
	{
		Item planks = Item.func_150898_a(Blocks.field_150344_f);
		Item[] pets = {VelviRo.petChest, VelviRo.petDoubleChest};
		int[] ids = {VelviRo.petChestGUI_ID, VelviRo.petDoubleChestGUI_ID};
		for (int i = 0; i < 2; i++)
		{
			ItemStack pet = pet(pets[i], 1);
			EntityPlayer player = Boot.holder(pet);
			click(player);
			assertEquals(1, Boot.sounds(player, "velviro:chest"));
			// -1 means no GUI has opened; a hungry chest with no planks only plays its sound.
			assertEquals(-1, player.lastGuiId);

			give(player, 5, planks, 1);
			click(player);
			// The single plank is eaten, the damage drops from 1 to 0, and the GUI for this pet's
			// id opens.
			assertEquals(0, Boot.count(player, planks));
			assertEquals(0, pet.func_77960_j());
			assertEquals(ids[i], player.lastGuiId);
			assertNotNull(player.field_71070_bA);
		}
	}

	@Test
	void creeperExplodesAtThePlayerAndNeedsGunpowderWhenHungry()
	{
		ItemStack pet = pet(VelviRo.petCreeper, 0);
		EntityPlayer player = Boot.holder(pet);
		World world = player.field_70170_p;
		// These 11 ticks come before the first click, so that click makes a blast.
		tick(player, 11);
		click(player);
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		assertSame(player, blast.field_77283_e);
		assertEquals(5.0F, blast.field_77280_f);
		assertEquals(64.0, blast.field_77285_c);
		assertEquals(1, pet.func_77960_j());
		// A click right after the blast adds no second explosion.
		click(player);
		assertEquals(1, world.explosions.size());

		// Damage 2 is hungry for the creeper: the click plays its sound but makes no blast.
		pet.func_77964_b(2);
		tick(player, 11);
		click(player);
		assertEquals(1, world.explosions.size());
		assertEquals(2, Boot.sounds(player, "velviro:creeper"));

		give(player, 5, Items.field_151016_H, 1);
		give(player, 6, Items.field_151016_H, 1);
		click(player);
		assertEquals(2, world.explosions.size());
		// Only the gunpowder in slot 5 is eaten; the stack in slot 6 stays.
		assertEquals(1, Boot.count(player, Items.field_151016_H));
		assertEquals(1, pet.func_77960_j());
	}

	@Test
	void enchantingTableEatsABookNotGunpowderAndOpensTheEnchanter()
	{
		ItemStack pet = pet(VelviRo.petEnchantingTable, 2);
		EntityPlayer player = Boot.holder(pet);
		give(player, 5, Items.field_151016_H, 3);
		click(player);
		assertEquals(1, Boot.sounds(player, "velviro:pageflip"));
		assertEquals(-1, player.lastGuiId);
		// Gunpowder is not this pet's food, so the stack of 3 is left untouched and no GUI opens.
		assertEquals(3, Boot.count(player, Items.field_151016_H));

		give(player, 6, Items.field_151122_aG, 1);
		click(player);
		// The book in slot 6 is found past the gunpowder in slot 5 and eaten; that feeding opens
		// the enchanting container and leaves damage 1.
		assertEquals(0, Boot.count(player, Items.field_151122_aG));
		assertEquals(3, Boot.count(player, Items.field_151016_H));
		assertEquals(VelviRo.petEnchantingGUI_ID, player.lastGuiId);
		assertTrue(player.field_71070_bA instanceof ContainerEnchantment);
		assertEquals(1, pet.func_77960_j());
	}

	@Test
	void ghastShootsAFireballAlongTheLookAndScreamsWhenHungry()
	{
		ItemStack pet = pet(VelviRo.petGhast, 0);
		EntityPlayer player = Boot.holder(pet);
		World world = player.field_70170_p;
		tick(player, 11);
		click(player);
		assertEquals(1008, world.auxSfx.get(0).type);
		EntityLargeFireball ball = null;
		// The last fireball in the world's entity list is kept, which is the one this click added,
		// since the world held no other.
		for (Entity e : world.field_72996_f)
		{
			ball = e instanceof EntityLargeFireball ? (EntityLargeFireball) e : ball;
		}
		assertEquals(3, ball.field_92057_e);
		assertEquals(65.0, ball.field_70163_u, 1e-9);
		assertEquals(2.5, ball.field_70161_v, 1e-9);
		assertEquals(0.2, ball.field_70230_d, 1e-9);
		assertEquals(1, pet.func_77960_j());

		// Damage 3 makes the ghast hungry, so the click adds no aux effect and only screams.
		pet.func_77964_b(3);
		tick(player, 11);
		click(player);
		assertEquals(1, world.auxSfx.size());
		assertEquals(2, Boot.sounds(player, "velviro:ghast_scream"));

		// a hungry ghast eats the blaze powder of slot 5 and shoots; slot 6 keeps its own
		give(player, 5, Items.field_151065_br, 1);
		give(player, 6, Items.field_151065_br, 1);
		// 11 more ticks come before this click, so the fed ghast can shoot again.
		tick(player, 11);
		click(player);
		assertEquals(2, world.auxSfx.size());
		assertEquals(1, Boot.count(player, Items.field_151065_br));
	}

	@Test
	void jukeboxPlaysPausesResumesAndSkipsRecords()
	{
		EntityPlayer player = Boot.holder(pet(VelviRo.petJukebox, 0));
		World world = player.field_70170_p;
		SoundHandler handler = Minecraft.func_71410_x().func_147118_V();
		// Two records sit in slots 12 and 20; the first click plays the one in slot 12, and the
		// aux data carries its item id.
		give(player, 12, Items.field_151096_cd, 1);
		give(player, 20, Items.field_151093_ce, 1);
		click(player);
		assertEquals(1005, world.auxSfx.get(0).type);
		assertEquals(Item.func_150891_b(Items.field_151096_cd), world.auxSfx.get(0).data);
		int paused = handler.pauseCount, resumed = handler.resumeCount, stopped = handler.stopCount;
		// The second click pauses, and the third resumes.
		click(player);
		assertEquals(paused + 1, handler.pauseCount);
		click(player);
		assertEquals(resumed + 1, handler.resumeCount);
		// With func_70095_a(true) set, a click stops the current record and plays the one in slot
		// 20.
		player.func_70095_a(true);
		click(player);
		assertEquals(stopped + 1, handler.stopCount);
		assertEquals(Item.func_150891_b(Items.field_151093_ce), world.auxSfx.get(1).data);

		// With no record left nothing more plays, whether skipping or starting.
		player.field_71071_by.func_70299_a(12, null);
		player.field_71071_by.func_70299_a(20, null);
		click(player);
		player.func_70095_a(false);
		click(player);
		assertEquals(2, world.auxSfx.size());
	}

	/** Mickerson gives Resistance III, the spider Jump Boost IV, the wither clears Wither: fed only. */
	@Test
	void fedPetsInTheHotbarGiveTheirEffectsHungryOnesDoNot()
	{
		// Damage 0 is fed and damage 1 is hungry; each pass checks all three pets at that damage.
		for (int damage = 0; damage <= 1; damage++)
		{
			EntityPlayer player = Boot.holder(pet(VelviRo.petMickerson, damage));
			tick(player, 1);
			assertEquals(damage == 0, player.func_82165_m(Potion.field_76429_m.field_76415_H));
			if (damage == 0)
			{
				assertEquals(2, player.func_70660_b(Potion.field_76429_m).func_76458_c());
			}

			player = Boot.holder(pet(VelviRo.petSpider, damage));
			tick(player, 1);
			assertEquals(damage == 0, player.func_82165_m(Potion.field_76430_j.field_76415_H));
			if (damage == 0)
			{
				assertEquals(3, player.func_70660_b(Potion.field_76430_j).func_76458_c());
			}

			player = Boot.holder(pet(VelviRo.petWither, damage));
			// The wither effect is given first, so the fed wither's clearing of it can be seen
			// after one tick.
			player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 200, 1));
			tick(player, 1);
			assertEquals(damage == 1, player.func_82165_m(Potion.field_82731_v.field_76415_H));
		}
	}

	/**
	 * Each timer pet eats one food item when its timer runs out; with none left it turns hungry
	 * and complains. A fed snow golem or spider hands out its gift on the way.
	 */
	@Test
	void timerPetsEatWhenTheTimerRunsOutOrGoHungry()
	{
		Item planks = Item.func_150898_a(Blocks.field_150344_f);
		// Each row holds the pet, its food, the sound it makes when hungry, and the gift a fed pet
		// hands out, or null when it has none.
		Object[][] table = {
				{VelviRo.petChest, planks, "velviro:chest", null},
				{VelviRo.petDoubleChest, planks, "velviro:chest", null},
				{VelviRo.petJukebox, Items.field_151137_ax, "velviro:jukebox", null},
				{VelviRo.petMickerson, VelviRo.diamondNugget, "velviro:hey", null},
				{VelviRo.petSnowGolem, Item.func_150898_a(Blocks.field_150423_aK), "velviro:fizz", Items.field_151126_ay},
				{VelviRo.petSpider, Items.field_151082_bd, "velviro:spider_screech", Items.field_151007_F},
				{VelviRo.petSquid, Items.field_151115_aP, "velviro:jet", null},
				{VelviRo.petWither, Item.func_150898_a(Blocks.field_150425_aM), "velviro:wither", null},
		};
		for (Object[] row : table)
		{
			Item food = (Item) row[1];
			ItemStack pet = pet((Item) row[0], 0);
			EntityPlayer player = Boot.holder(pet);
			give(player, 9, food, 1);
			// Food is placed in slots 9 and 10, and only the single item in slot 9 should be
			// eaten.
			give(player, 10, food, 3);
			tickUntilSound(player, "velviro:nomnom");
			assertNull(player.field_71071_by.func_70301_a(9), row[2].toString());
			// emptying slot 9 leaves the other stack of the food alone
			assertEquals(3, Boot.count(player, food), row[2].toString());
			// Clearing slot 10 leaves nothing to eat, so the next timer run makes the pet hungry.
			player.field_71071_by.func_70299_a(10, null);
			assertEquals(0, pet.func_77960_j());
			if (row[3] != null)
			{
				assertTrue(Boot.count(player, (Item) row[3]) > 0);
			}

			tickUntilSound(player, (String) row[2]);
			assertEquals(1, pet.func_77960_j(), row[2].toString());
		}
	}

	/**
	 * Each stack keeps its own clock: two holders updated in turn, as the server does, go hungry
	 * on the same round; one holder's black hole, creeper or ghast leaves the other's ready.
	 */
	@Test
	void eachPetStackKeepsItsOwnTimers()
	{
		Item[] timed = {VelviRo.petChest, VelviRo.petDoubleChest, VelviRo.petJukebox, VelviRo.petMickerson,
				VelviRo.petSnowGolem, VelviRo.petSpider, VelviRo.petSquid, VelviRo.petWither};
		for (Item item : timed)
		{
			ItemStack first = pet(item, 0), second = pet(item, 0);
			EntityPlayer a = Boot.holder(first), b = Boot.holder(second);
			// The two holders are ticked in turn. Before each round the second stack must still be
			// fed, so it cannot go hungry ahead of the first; after the loop both reach 1
			// together.
			for (int i = 0; i < CYCLE && first.func_77960_j() == 0; i++)
			{
				assertEquals(0, second.func_77960_j(), item.toString());
				tick(a, 1);
				tick(b, 1);
			}
			assertEquals(1, first.func_77960_j(), item.toString());
			assertEquals(1, second.func_77960_j(), item.toString());
		}

		for (Item item : new Item[] {VelviRo.petBlackHole, VelviRo.petCreeper, VelviRo.petGhast})
		{
			ItemStack first = pet(item, 0), second = pet(item, 0);
			EntityPlayer a = Boot.holder(first), b = Boot.holder(second);
			// Both holders are ticked past the 40-call wait, then each clicks once; if the stacks
			// shared a clock, the second click would be held back.
			tick(a, 41);
			tick(b, 41);
			click(a);
			click(b);
			assertEquals(1, first.func_77960_j(), item.toString());
			assertEquals(1, second.func_77960_j(), item.toString());
		}
	}

	/** A fully hungry pet used in crafting leaves nothing in the grid, not an empty stack. */
	@Test
	void aPetAtItsHungriestLeavesNothingBehindInCrafting()
	{
		Item[] pets = {VelviRo.petBlackHole, VelviRo.petBrewingStand, VelviRo.petChest, VelviRo.petCreeper,
				VelviRo.petDoubleChest, VelviRo.petEnchantingTable, VelviRo.petGhast, VelviRo.petJukebox,
				VelviRo.petMickerson, VelviRo.petSnowGolem, VelviRo.petSpider, VelviRo.petSquid, VelviRo.petWither};
		for (Item item : pets)
		{
			// The damage is set to func_77612_l(), which serves here as the pet at its hungriest;
			// getContainerItem must then give null.
			assertNull(item.getContainerItem(pet(item, item.func_77612_l())), item.toString());
		}
	}
}
