package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** PlayerTickHandler and PufferfishAttackHandler, reached through the Forge event bus. */
class HandlersTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	/** A player at (0.5, 64, 0.5) with the pet at the given damage in hotbar slot 0. */
	private static EntityPlayer holder(World world, Item pet, int damage)
	{
		EntityPlayer player = Boot.player(world, 0.5, 64, 0.5);
		player.field_71071_by.func_70299_a(0, new ItemStack(pet, 1, damage));
		return player;
	}

	/** What the host posts at the start of each living entity's update. */
	private static void update(EntityPlayer player)
	{
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(player));
	}

	@Test
	void spiderPetClimbsWallsAndHangsWhileSneaking()
	{
		for (int damage = 0; damage <= 1; damage++)
		{
			EntityPlayer player = holder(Boot.world(), VelviRo.petSpider, damage);
			player.field_70123_F = true;
			player.field_70143_R = 3.0F;
			player.field_70181_x = -0.5;
			update(player);
			assertEquals(damage == 0 ? 0.1976 : -0.5, player.field_70181_x);
			assertEquals(damage == 0 ? 0.0F : 3.0F, player.field_70143_R);
			player.func_70095_a(true);
			update(player);
			assertEquals(damage == 0 ? 0.0 : -0.5, player.field_70181_x);
		}
	}

	/** Each axis is boosted by its own speed: a fast x leaves y and z to be boosted. */
	@Test
	void squidPetBreathesAndSwimsFasterUnderwater()
	{
		World world = Boot.world();
		// Eye height 64 + 1.62 is in block y 65.
		world.func_147449_b(0, 65, 0, Blocks.field_150355_j);
		EntityPlayer player = holder(world, VelviRo.petSquid, 0);
		player.func_70016_h(0.9, 0.2, 0.4);
		update(player);
		assertEquals(1, player.func_70660_b(Potion.field_76427_o).func_76458_c());
		assertEquals(1, player.func_70660_b(Potion.field_76439_r).func_76458_c());
		assertEquals(0.9, player.field_70159_w);
		assertEquals(0.25, player.field_70181_x, 1e-9);
		assertEquals(0.5, player.field_70179_y, 1e-9);

		player.field_71075_bZ.field_75100_b = true;
		update(player);
		assertEquals(0.25, player.field_70181_x, 1e-9);

		player = holder(world, VelviRo.petSquid, 1);
		player.func_70016_h(0.1, 0.1, 0.1);
		update(player);
		assertFalse(player.func_82165_m(Potion.field_76427_o.field_76415_H));
		assertEquals(0.1, player.field_70159_w);
	}

	/** Buried in the Nether, the player goes up a diagonal to the highest two free blocks. */
	@Test
	void netherPortalPetFreesABuriedPlayerInTheNether()
	{
		World world = Boot.world();
		world.field_73011_w.field_76574_g = -1;
		world.func_147449_b(0, 65, 0, Blocks.field_150343_Z);
		// Both diagonals blocked from y 35 to 118: no free spot, the player stays.
		for (int y = 35; y <= 118; y++)
		{
			world.func_147449_b(y, y, y, Blocks.field_150343_Z);
			world.func_147449_b(-y, y, -y, Blocks.field_150343_Z);
		}
		EntityPlayer player = holder(world, VelviRo.petNetherPortal, 1);
		player.field_70143_R = 5.0F;
		update(player);
		assertEquals(64.0, player.field_70163_u);
		assertEquals(0.0F, player.field_70143_R);

		for (int y = 100; y <= 118; y++)
		{
			world.func_147449_b(y, y, y, Blocks.field_150350_a);
			world.func_147449_b(-y, y, -y, Blocks.field_150350_a);
		}
		update(player);
		assertEquals(117.0, player.field_70163_u);
		assertEquals(117.0, Math.abs(player.field_70165_t));
		assertEquals(player.field_70165_t, player.field_70161_v);

		player = holder(world, VelviRo.petNetherPortal, 2);
		update(player);
		assertEquals(64.0, player.field_70163_u);
	}

	/** On the client a fed magma cube pet keeps the player on top of lava. */
	@Test
	void magmaCubePetWalksOnLavaOnTheClient()
	{
		for (boolean remote : new boolean[] {true, false})
		{
			World world = new World(remote);
			world.func_147449_b(0, 63, 0, Blocks.field_150353_l);
			EntityPlayer player = holder(world, VelviRo.petMagmaCube, 0);
			player.field_70181_x = -0.08;
			player.field_70143_R = 2.0F;
			update(player);
			assertEquals(remote ? 64.08 : 64.0, player.field_70163_u, 1e-9);
			assertEquals(remote ? 0.0 : -0.08, player.field_70181_x);
		}
	}

	/**
	 * A fed pufferfish pushes the attacker two blocks the way the player faces and one up, hurts
	 * it for half the damage and withers it; a hungry one does nothing.
	 */
	@Test
	void pufferfishPetStrikesBackAtTheAttacker()
	{
		for (int damage = 0; damage <= 1; damage++)
		{
			World world = Boot.world();
			EntityPlayer player = holder(world, VelviRo.petPufferfish, damage);
			EntityZombie zombie = new EntityZombie(world);
			zombie.func_70107_b(0.5, 64, 3.5);
			world.func_72838_d(zombie);
			float health = zombie.func_110143_aJ();
			player.func_70097_a(DamageSource.func_76358_a(zombie), 4.0F);
			if (damage == 0)
			{
				assertEquals(5.5, zombie.field_70161_v);
				assertEquals(65.0, zombie.field_70163_u);
				assertEquals(health - 2.0F, zombie.func_110143_aJ());
				assertEquals(2, zombie.func_70660_b(Potion.field_82731_v).func_76458_c());
				assertEquals(300, zombie.func_70660_b(Potion.field_82731_v).func_76459_b());
				assertEquals(1, world.sounds.stream().filter(s -> s.name.equals("velviro:venom_inject")).count());
			}
			else
			{
				assertEquals(3.5, zombie.field_70161_v);
				assertEquals(health, zombie.func_110143_aJ());
				assertNull(zombie.func_70660_b(Potion.field_82731_v));
			}
		}
	}

	@Test
	void pufferfishPetWithersWhatThePlayerHits()
	{
		for (int damage = 0; damage <= 1; damage++)
		{
			World world = Boot.world();
			EntityPlayer player = holder(world, VelviRo.petPufferfish, damage);
			EntityZombie zombie = new EntityZombie(world);
			world.func_72838_d(zombie);
			zombie.func_70097_a(DamageSource.func_76358_a(player), 3.0F);
			assertEquals(damage == 0, zombie.func_82165_m(Potion.field_82731_v.field_76415_H));
			if (damage == 0)
			{
				assertEquals(1, zombie.func_70660_b(Potion.field_82731_v).func_76458_c());
			}
		}
	}
}
