/*
 * Client-side implementation of the proxy hooks. It registers renderers for three entity classes
 * and the pet-naming key handler, and spawns one randomized particle per spawnPortalEffects2 call.
 * It adjusts player fields for the eating, falling and flight hooks, and passes the three sound
 * hooks and isSinglePlayer to the object from Minecraft.func_71410_x(). Apart from the shared
 * random source, the hooks keep no state of their own.
 */
package com.velviro;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy {

	/**
	 * Shared by every particle spawn from this proxy.
	 */
	Random rand = new Random();

	@Override
	public void registerRenderers() {
		RenderingRegistry.registerEntityRenderingHandler(EntityMiniQuantumBlaze.class, new RenderMiniQuantumBlaze());
		RenderingRegistry.registerEntityRenderingHandler(EntityMiniQuantumEnderman.class, new RenderMiniQuantumEnderman());
		RenderingRegistry.registerEntityRenderingHandler(EntityQuantumFireball.class, new RenderQuantumFireball(0.0f));
	}

	/**
	 * Registers the pet-naming key and its handler on the FML bus (client only).
	 */
	@Override
	public void registerKeyBindings() {
		IPKeyHandler keyHandler = new IPKeyHandler();
		ClientRegistry.registerKeyBinding(keyHandler.nameKey);
		FMLCommonHandler.instance().bus().register(keyHandler);
	}

	@Override
	public void spawnPortalEffects2(World world, int x, int y, int z) {

		for (int i = 0; i < 1; i++) {
			// X and Z land within 0.6 either side of the block centre (x + 0.5), Y anywhere in [y,
			// y + 2), and each velocity component in [-0.5, 0.5).
			double particleX = 0.5D + x + (rand.nextDouble() - 0.5D) * 1.2000000476837158D;
			double particleY = y + (rand.nextDouble()) * 2.0D;
			double particleZ = 0.5D + z + (rand.nextDouble() - 0.5D) * 1.2000000476837158D;
			double velX = (rand.nextDouble() - 0.5D) * 1.0D;
			double velY = (rand.nextDouble() - 0.5D) * 1.0D;
			double velZ = (rand.nextDouble() - 0.5D) * 1.0D;

			Minecraft.func_71410_x().field_71452_i.func_78873_a(new EntityQuantumPortalFX(world, particleX, particleY, particleZ, velX, velY, velZ));
		}

	}

	@Override
	public void checkEating(EntityPlayer player) {
		if (player.func_70113_ah()) {
			FoodStats foodStats = player.func_71024_bL();
			int foodLevel = foodStats.func_75116_a();
			// The level only rises while it is below 10, one step per call, so 9 becomes 10 and a
			// level of 10 or more is left as is.
			if (foodLevel < 10) {
				foodLevel++;
				foodStats.func_75114_a(foodLevel);
			}
		}
	}

	@Override
	public void isFalling(EntityPlayer player) {
		// Besides the base hook's changes, this also passes the raised field_70181_x back through
		// func_70016_h together with the other two fields.
		if (player.field_70181_x < -0.8D) {
			player.field_70181_x += 0.1D;
			player.field_70143_R = 0.0F;
			player.func_70016_h(player.field_70159_w, player.field_70181_x, player.field_70179_y);
		}
	}

	@Override
	public void fastFly(EntityPlayer player) {
		if (!player.func_70026_G()) {	
			player.field_71075_bZ.func_75092_a(0.1F);
		}		
	}

	@Override
	public void killFastFlight(EntityPlayer player) {
		// Both branches set back to 0.05 the value that fastFly raises to 0.1. The two flags are
		// cleared only when field_75098_d is false.
		if (!player.field_71075_bZ.field_75098_d) {
			player.field_71075_bZ.field_75101_c = false;
			player.field_71075_bZ.func_75092_a(0.05F);
			player.field_71075_bZ.field_75100_b = false;
		}
		else player.field_71075_bZ.func_75092_a(0.05F);

	}	

	@Override
	public void pauseSounds() {
		Minecraft.func_71410_x().func_147118_V().func_147689_b();
	}	

	@Override
	public void resumeSounds() {
		Minecraft.func_71410_x().func_147118_V().func_147687_e();
	}	

	@Override
	public void stopSounds() {
		Minecraft.func_71410_x().func_147118_V().func_147690_c();
	}	

	/**
	 * True while this client runs its own integrated server.
	 */
	@Override
	public boolean isSinglePlayer() {
		return Minecraft.func_71410_x().func_71387_A();
	}


}
