/*
 * Drives the mod's entities and client renderers inside one booted client. Each test builds a
 * fresh world, spawns entities through the blaze helper or directly, and calls func_70071_h_ in
 * loops to advance them. It then reads positions, flags, the world's entity list, recorded sounds
 * and the shared particle list. The registry checks read the maps the boot filled. The model check
 * calls func_78087_a twice on one model, before and after setting its two flags.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The mini quantum blaze, the renderers ClientProxy binds, the mini quantum enderman model. */
class EntitiesTest
{
	@BeforeAll
	static void boot()
	{
		Boot.client();
	}

	/**
	 * Positions the blaze with func_70107_b, then adds it with func_72838_d, so its drops and
	 * fireballs land in that same world.
	 */
	private static EntityMiniQuantumBlaze blaze(World world, double x, double y, double z)
	{
		EntityMiniQuantumBlaze blaze = new EntityMiniQuantumBlaze(world);
		blaze.func_70107_b(x, y, z);
		world.func_72838_d(blaze);
		return blaze;
	}

	/**
	 * Builds a new snapshot of the entity list on every call, so a list taken earlier misses later
	 * spawns; the test calls this again after the final update for that reason.
	 */
	private static List<EntityQuantumFireball> fireballs(World world)
	{
		return world.field_72996_f.stream().filter(e -> e instanceof EntityQuantumFireball)
				.map(e -> (EntityQuantumFireball) e).collect(Collectors.toList());
	}

	@Test
	void blazeJumpsToFarPlayerTargetsWhatThePlayerHitAndShootsIt()
	{
		World world = Boot.world();
		// The player stands 30 blocks along +x and the zombie 10 beyond it; hitting the zombie
		// with a source from the player is what gives the blaze its target.
		EntityPlayer player = Boot.player(world, 30, 64, 0);
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(40, 64, 0);
		world.func_72838_d(zombie);
		zombie.func_70097_a(DamageSource.func_76358_a(player), 1.0F);
		EntityMiniQuantumBlaze blaze = blaze(world, 0, 64, 0);

		// 30 blocks away: one update moves it onto the player and starts the wind-up against the zombie.
		blaze.func_70071_h_();
		assertEquals(30.0D, blaze.field_70165_t, 1e-9);
		assertEquals(64.0D, blaze.field_70163_u, 1e-9);
		assertSame(zombie, blaze.func_70777_m());
		assertTrue(blaze.func_70027_ad());
		assertTrue(fireballs(world).isEmpty());

		// 30 updates of wind-up, then three shots 6 updates apart; the 60-update rest clears the flag.
		for (int i = 0; i < 47; i++)
		{
			blaze.func_70071_h_();
		}
		// With the first call that makes 48 calls in all: all three shots are out while
		// func_70027_ad still reads true.
		List<EntityQuantumFireball> shots = fireballs(world);
		assertEquals(3, shots.size());
		for (EntityQuantumFireball shot : shots)
		{
			assertSame(blaze, shot.field_70235_a);
			assertTrue(shot.field_70232_b > 0.0D, "aimed along +x at the zombie");
			// The expected height is the feet at 64, plus half of field_70131_O, plus 0.5.
			assertEquals(64.0D + blaze.field_70131_O / 2.0F + 0.5D, shot.field_70163_u, 1e-6);
		}
		// One aux sound of type 1009 is recorded per shot, so three.
		assertEquals(3, world.auxSfx.stream().filter(s -> s.type == 1009).count());
		assertTrue(blaze.func_70027_ad());
		// The 49th call is the first after which the flag reads false, and no fourth fireball
		// appears.
		blaze.func_70071_h_();
		assertFalse(blaze.func_70027_ad());
		assertEquals(3, fireballs(world).size());
	}

	@Test
	void blazeOnClientShowsPortalParticlesAndVanishesAfter1200Updates()
	{
		// The true flag makes a client-side world, the side on which the particles are made.
		World world = new World(true);
		EntityMiniQuantumBlaze blaze = blaze(world, 10.5, 70, -4.5);
		// The particle list belongs to the shared Minecraft instance, so particles from earlier
		// tests remain; counting from before keeps only this blaze's.
		List<EntityFX> particles = Minecraft.func_71410_x().field_71452_i.particles;
		int before = particles.size();

		for (int i = 0; i < 1199; i++)
		{
			blaze.func_70071_h_();
		}
		assertTrue(blaze.func_70089_S());
		assertTrue(world.sounds.isEmpty());
		blaze.func_70071_h_();
		assertFalse(blaze.func_70089_S());
		assertEquals(1, world.sounds.size());
		assertEquals("velviro:mqbdeath", world.sounds.get(0).name);

		// One particle per update, spread around the block the blaze stands in (10, 70, -4).
		assertEquals(1200, particles.size() - before);
		for (EntityFX p : particles.subList(before, particles.size()))
		{
			assertInstanceOf(EntityQuantumPortalFX.class, p);
			// Each bound is a one-block span plus 0.1 on either side (x 10 to 11, z -4 to -3); y
			// allows two blocks up from 70.
			assertTrue(p.field_70165_t >= 9.9D && p.field_70165_t <= 11.1D);
			assertTrue(p.field_70163_u >= 70.0D && p.field_70163_u <= 72.0D);
			assertTrue(p.field_70161_v >= -4.1D && p.field_70161_v <= -2.9D);
		}
	}

	@Test
	void deadBlazesDropCoalNuggetsSometimesAndDiamondNuggetsRarely()
	{
		World world = Boot.world();
		// Each blaze stands one block further along x and takes 1000 damage, so every one dies in
		// the same world.
		int blazes = 2000;
		for (int i = 0; i < blazes; i++)
		{
			blaze(world, i, 64, 0).func_70097_a(DamageSource.field_76377_j, 1000.0F);
		}
		Map<Item, Integer> drops = new HashMap<>();
		for (Entity e : world.field_72996_f)
		{
			if (e instanceof EntityItem)
			{
				drops.merge(((EntityItem) e).func_92059_d().func_77973_b(), 1, Integer::sum);
			}
		}
		// Only item entities are counted; two keys means nothing else dropped and both kinds
		// appeared at least once.
		assertEquals(2, drops.size(), "only coal and diamond nuggets: " + drops);
		int coal = drops.get(VelviRo.coalNugget);
		int diamond = drops.get(VelviRo.diamondNugget);
		// 19% and 1%: expected 380 and 20.
		assertTrue(coal > 300 && coal < 460, "coal " + coal);
		assertTrue(diamond > 3 && diamond < 45, "diamond " + diamond);
	}

	@Test
	void initBindsRenderersAndRegistersTheThreeEntities()
	{
		Map<Class<? extends Entity>, Render> renderers = RenderingRegistry.getEntityRenderers();
		assertInstanceOf(RenderMiniQuantumBlaze.class, renderers.get(EntityMiniQuantumBlaze.class));
		assertInstanceOf(RenderMiniQuantumEnderman.class, renderers.get(EntityMiniQuantumEnderman.class));
		assertInstanceOf(RenderQuantumFireball.class, renderers.get(EntityQuantumFireball.class));

		// The filter keeps registration order, so the List.of comparison also fixes the order
		// blaze, enderman, fireball.
		List<Class<?>> registered = EntityRegistry.getRegistrations().stream()
				.filter(r -> r.mod == VelviRo.instance).map(r -> r.entityClass).collect(Collectors.toList());
		assertEquals(List.of(EntityMiniQuantumBlaze.class, EntityMiniQuantumEnderman.class, EntityQuantumFireball.class), registered);

		// The blaze renderer reaches the host's doRender once, not back into itself.
		RenderLiving blazeRenderer = (RenderLiving) renderers.get(EntityMiniQuantumBlaze.class);
		blazeRenderer.func_76986_a(new EntityMiniQuantumBlaze(Boot.world()), 0, 0, 0, 0, 0);
		assertEquals(1, blazeRenderer.renderCount);
	}

	@Test
	void endermanModelRaisesArmsWhenCarryingAndHeadWhenAttacking()
	{
		MiniQuantumEndermanModel model = new MiniQuantumEndermanModel();
		// Full swing: the halved arm swing (0.5) is clamped to 0.4; head at -6.5 like its headwear.
		model.func_78087_a(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F, null);
		assertEquals(0.4F, model.field_78112_f.field_78795_f, 1e-6);
		assertEquals(-0.4F, model.field_78113_g.field_78795_f, 1e-6);
		assertEquals(-6.5F, model.field_78116_c.field_78797_d, 1e-6);

		model.isCarrying = true;
		model.isAttacking = true;
		// The arguments are the same as before, so the changes come only from the two flags.
		model.func_78087_a(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0625F, null);
		assertEquals(-0.5F, model.field_78112_f.field_78795_f, 1e-6);
		assertEquals(-0.5F, model.field_78113_g.field_78795_f, 1e-6);
		assertEquals(0.05F, model.field_78112_f.field_78808_h, 1e-6);
		assertEquals(-0.05F, model.field_78113_g.field_78808_h, 1e-6);
		assertEquals(-9.0F, model.field_78116_c.field_78797_d, 1e-6);
		assertEquals(-6.5F, model.field_78114_d.field_78797_d, 1e-6);
	}
}
