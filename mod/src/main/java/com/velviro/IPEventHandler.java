package com.velviro;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * On the Forge event bus: gives every player, on both sides, its extended properties as it is
 * constructed, so their get(player) never returns null.
 */
public class IPEventHandler {

	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event)
		{
		if (event.entity instanceof EntityPlayer)
			{
			EntityPlayer player = (EntityPlayer) event.entity;
			IPExtendedPlayer.register(player);
			IPGiftExtendedPlayer.register(player);
			SleepExtendedPlayer.register(player);
			}
		}
	}
