package com.velviro;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * The feed bag's container. The pets build one over a bag found anywhere in the inventory, take
 * food out of inventoryFeedBag and call saveInventory at once. No bag screen exists, so it has no
 * slots.
 */
public class FeedBagContainer extends Container
{
	public InventoryFeedBag inventoryFeedBag;

	public FeedBagContainer(EntityPlayer player, InventoryFeedBag inventoryFeedBag)
	{
		this.inventoryFeedBag = inventoryFeedBag;
	}

	/**
	 * Writes the bag's slots back into the bag stack the inventory was built from, wherever that
	 * stack is.
	 */
	public void saveInventory(EntityPlayer player)
	{
		inventoryFeedBag.writeToNBT();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}
