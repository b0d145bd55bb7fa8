package com.velviro;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Base proxy and GUI handler. The server lookup gives the container for the held chest pet's
 * inventory, or the enchantment container; no client screens exist, so the client lookup returns
 * null. Every other hook is a no-op except isFalling.
 */
public class CommonProxy implements IGuiHandler {

	public void registerRenderers() {}

	public void registerKeyBindings() {}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		ItemStack held = player.field_71071_by.func_70448_g();
		int slot = player.field_71071_by.field_70461_c;
		if (id == VelviRo.petChestGUI_ID && held != null && held.func_77973_b() == VelviRo.petChest) {
			return new ContainerChestPet(new VelviRoInventory(held, player, slot), player.field_71071_by);
		}
		if (id == VelviRo.petDoubleChestGUI_ID && held != null && held.func_77973_b() == VelviRo.petDoubleChest) {
			return new ContainerdbChestPet(new InventoryPetsdbInventory(held, player, slot), player.field_71071_by);
		}
		if (id == VelviRo.petEnchantingGUI_ID) {
			return new ContainerEnchantment(player.field_71071_by, world, x, y, z);
		}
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

	/**
	 * No feed-bag screen exists, so the bag is never open while a pet feeds from it.
	 */
	public boolean feedBagOpen() {
		return false;
	}

	/**
	 * A dedicated server is never single player.
	 */
	public boolean isSinglePlayer() {
		return false;
	}

}
