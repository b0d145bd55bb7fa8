/*
 * Checks the block classes against a server world from Boot: how the slowing blocks scale motion
 * and cut their collision box, and which mobs, potion effects and scheduled updates the spawn
 * blocks' ticks produce. The mod is loaded once by the @BeforeAll hook, and each test makes its
 * own world, so entities and scheduled updates never carry from one test to the next. The helpers
 * read results straight from the world's entity list and its scheduled-update list.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import cpw.mods.fml.common.registry.GameRegistry;

/** The slowing blocks and the spawn blocks, on a server booted as the host does. */
class BlocksTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	private static <T> List<T> spawned(World world, Class<T> type)
	{
		// Keeps the list's order, so get(0) is the earliest matching entity.
		return world.field_72996_f.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	private static void assertEffect(EntityLivingBase e, Potion potion, int duration, int amplifier)
	{
		PotionEffect effect = e.func_70660_b(potion);
		assertNotNull(effect, "effect " + potion.field_76415_H);
		assertEquals(duration, effect.func_76459_b());
		assertEquals(amplifier, effect.func_76458_c());
	}

	private static World.ScheduledUpdate lastUpdate(World world)
	{
		// Takes the last entry, which is the update from the most recent call.
		return world.scheduledUpdates.get(world.scheduledUpdates.size() - 1);
	}

	@Test
	void slowingBlocksScaleHorizontalMotionThroughBothHooks()
	{
		World world = Boot.world();
		EntityPlayer walker = Boot.player(world, 0, 65, 0);
		Block stone = GameRegistry.findBlock("stone");
		// Trace: x motion 1.0 becomes 0.2 and then 0.04, z motion -0.5 becomes -0.1 and then
		// -0.02, and y motion 1.0 is never touched.
		walker.field_70159_w = 1.0D;
		walker.field_70181_x = 1.0D;
		walker.field_70179_y = -0.5D;
		// 1.8 walk-on hook, then the 1.7 collision hook: 0.2 each time.
		VelviRo.sandBlock.func_176199_a(world, new BlockPos(0, 64, 0), walker);
		stone.func_149670_a(world, 0, 64, 0, walker);
		assertEquals(0.04D, walker.field_70159_w, 1e-9);
		assertEquals(-0.02D, walker.field_70179_y, 1e-9);
		assertEquals(1.0D, walker.field_70181_x, 1e-9);
		// Clouds keep 0.4, spawn blocks 0.6.
		VelviRo.cloudBlock.func_149670_a(world, 0, 64, 0, walker);
		VelviRo.sandSpawn.func_176199_a(world, new BlockPos(0, 64, 0), walker);
		// 0.04 * 0.4 * 0.6 = 0.0096.
		assertEquals(0.04D * 0.4D * 0.6D, walker.field_70159_w, 1e-9);
		// The 1.7 collision box stops an eighth below the top.
		AxisAlignedBB box = VelviRo.sandBlock.func_149668_a(world, 3, 10, 3);
		// The top is 10 + 1 - 0.125.
		assertEquals(10.875D, box.field_72337_e, 1e-6);
	}

	@Test
	void stoneSpawnSpawnsABuffedZombieNearAPlayerAndWaitsLong()
	{
		World world = Boot.world();
		BlockPos pos = new BlockPos(5, 64, 5);
		// The player is 2 from the block, inside the range of 4. Both 5 & 15 values are 5, so the
		// chunk-border check does not stop this tick.
		Boot.player(world, 7, 64, 5);
		VelviRo.stoneSpawn.func_180650_b(world, pos, world.func_180495_p(pos), new Random(1));
		List<EntityZombie> zombies = spawned(world, EntityZombie.class);
		assertEquals(1, zombies.size());
		EntityZombie zombie = zombies.get(0);
		// The zombie is placed at the block's y + 1.
		assertEquals(65.0D, zombie.field_70163_u, 1e-9);
		assertEffect(zombie, Potion.field_76424_c, 400, 3);
		assertEffect(zombie, Potion.field_76420_g, 400, 1);
		assertEffect(zombie, Potion.field_76429_m, 400, 1);
		World.ScheduledUpdate next = lastUpdate(world);
		assertSame(VelviRo.stoneSpawn, next.block);
		assertTrue(next.delay >= 700 && next.delay <= 999, "delay " + next.delay);
	}

	@Test
	void sandSpawnSpiderTargetsThePlayerAndHurtsItself()
	{
		World world = Boot.world();
		BlockPos pos = new BlockPos(20, 64, 20);
		// The player is 3 away. 20 & 15 = 4, so the block is not on a chunk border.
		EntityPlayer player = Boot.player(world, 20, 64, 23);
		VelviRo.sandSpawn.func_180650_b(world, pos, world.func_180495_p(pos), new Random(2));
		EntityCaveSpider spider = spawned(world, EntityCaveSpider.class).get(0);
		assertEffect(spider, Potion.field_76427_o, 800, 2);
		assertEffect(spider, Potion.field_76424_c, 800, 3);
		assertEffect(spider, Potion.field_76429_m, 800, 2);
		assertSame(player, spider.func_70638_az());
		assertSame(player, spider.func_70643_av());
		assertSame(player, spider.func_110144_aD());
		assertSame(DamageSource.field_76376_m, spider.lastDamageSource);
		// The spider's own 1-point hit leaves it one below its maximum health.
		assertEquals(spider.func_110138_aP() - 1.0F, spider.func_110143_aJ(), 1e-6);
	}

	@Test
	void spawnBlockWithoutPlayerOrOnClientReschedulesInFive()
	{
		World world = Boot.world();
		BlockPos pos = new BlockPos(5, 64, 5);
		// The player is 5 away, outside the range of 4, so nothing spawns and the short delay of 5
		// is used.
		Boot.player(world, 5, 64, 10);
		VelviRo.stoneSpawn.func_180650_b(world, pos, world.func_180495_p(pos), new Random());
		assertTrue(spawned(world, EntityZombie.class).isEmpty());
		assertEquals(5, lastUpdate(world).delay);

		// A client-side world: the spider is not spawned even with a player only 1 away.
		World client = new World(true);
		Boot.player(client, 6, 64, 5);
		VelviRo.sandSpawn.func_180650_b(client, pos, client.func_180495_p(pos), new Random());
		assertTrue(spawned(client, EntityCaveSpider.class).isEmpty());
		assertEquals(5, lastUpdate(client).delay);
	}

	@Test
	void chunkBorderBlockStopsOffSinglePlayerAndTheOthersKeepTicking()
	{
		World world = Boot.world();
		// 16 & 15 = 0, so x is on a chunk border. The test passes only when the proxy does not
		// report single player on this boot.
		BlockPos border = new BlockPos(16, 64, 5);
		Boot.player(world, 17, 64, 5);
		VelviRo.sandSpawn.func_180650_b(world, border, world.func_180495_p(border), new Random());
		VelviRo.stoneSpawn.func_180650_b(world, border, world.func_180495_p(border), new Random());
		assertTrue(spawned(world, EntityCaveSpider.class).isEmpty());
		assertTrue(spawned(world, EntityZombie.class).isEmpty());
		assertTrue(world.scheduledUpdates.isEmpty());
		assertTrue(VelviRo.sandSpawn.func_149653_t());
		assertTrue(VelviRo.stoneSpawn.func_149653_t());
	}

	@Test
	void oldTickSpawnsOncePerBlockThenWaitsOutItsOwnCooldown()
	{
		World world = Boot.world();
		Boot.player(world, 0, 64, 2);
		// The cooldown is keyed by dimension and position. The first two calls use different
		// positions, so each one spawns and sets a cooldown of 5000.
		VelviRo.stoneSpawn.func_149674_a(world, 0, 64, 0, new Random());
		VelviRo.stoneSpawn.func_149674_a(world, 1, 64, 0, new Random());
		// The stored 5000 drops to 4999, so the flag stays set and no zombie spawns.
		VelviRo.stoneSpawn.func_149674_a(world, 0, 64, 0, new Random());
		List<EntityZombie> zombies = spawned(world, EntityZombie.class);
		assertEquals(2, zombies.size());
		assertEffect(zombies.get(0), Potion.field_76424_c, 400, 2);
		// Each call reschedules itself with a delay of 5, whether or not it spawned.
		assertEquals(3, world.scheduledUpdates.size());
		assertEquals(5, lastUpdate(world).delay);

		VelviRo.cloudSpawn.func_149674_a(world, 0, 64, 0, new Random());
		VelviRo.cloudSpawn.func_149674_a(world, 1, 64, 0, new Random());
		VelviRo.cloudSpawn.func_149674_a(world, 0, 64, 0, new Random());
		List<EntityBlaze> blazes = spawned(world, EntityBlaze.class);
		assertEquals(2, blazes.size());
		// The assertions expect the same one-spawn-per-position rule from cloudSpawn, with its
		// blaze appearing two above the block's y of 64.
		assertEquals(66.0D, blazes.get(0).field_70163_u, 1e-9);
	}
}
