package com.velviro;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Base proxy. Every hook is a no-op except isFalling, and both GUI lookups always return null.
 */
public class CommonProxy implements IGuiHandler {

	public void registerRenderers() {}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	public void spawnPortalEffects2(World world, int x, int y, int z) {}

	public void checkEating(EntityPlayer player) {}

	/**
	 * Same step as the client version (-1.0 becomes -0.9, field_70143_R reset to 0), but without
	 * the func_70016_h call.
	 */
	public void isFalling(EntityPlayer player) {
		if (player.field_70181_x < -0.8D) {
			player.field_70181_x += 0.1D;
			player.field_70143_R = 0.0F;
		}
	}
	public void fastFly(EntityPlayer player) {}

	public void killFastFlight(EntityPlayer player) {}

	public void pauseSounds() {}

	public void resumeSounds() {}

	public void stopSounds() {}


}
