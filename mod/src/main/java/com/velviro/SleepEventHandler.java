/*
 * Handles a player's attempt to sleep by advancing the world time with the bed pet. On the side
 * where field_72995_K is false, the handler needs three things before it acts. The player's
 * SleepExtendedPlayer flag must be true, no EntityMob may be within the surrounding box, and the
 * stack from func_70448_g must be petBed with damage 0 or 1. When all three hold, it passes 1000
 * to func_72877_b and stores the flag as true.
 */
package com.velviro;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

public class SleepEventHandler {

	@SubscribeEvent
	public void gotoSleep(PlayerSleepInBedEvent event)
		{					
		EntityPlayer entityplayer = event.entityPlayer;
		ItemStack itemchk;
		
		SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get(entityplayer);
		boolean sleepok = sleepprops.getOKSleep();
		
        double posX = entityplayer.field_70165_t;
        double posY = entityplayer.field_70163_u;
        double posZ = entityplayer.field_70161_v;
        double offsetX = 8;
        double offsetY = 5;
        double offsetZ = 8; 

        // The search box spans 8 blocks each way on x and z and 5 blocks on y, so it covers 16 by
        // 10 by 16 blocks centred on the player.
        List list = entityplayer.field_70170_p.func_72872_a(EntityMob.class, AxisAlignedBB.func_72330_a(posX - offsetX, posY - offsetY, posZ - offsetZ, posX + offsetX, posY + offsetY, posZ + offsetZ));

		if(!entityplayer.field_70170_p.field_72995_K)//server only
			{			
			//only when no mobs are nearby
			if(sleepok && list.isEmpty())
				{
				// Only the single stack from func_70448_g is checked, unlike the slot 0 to 8 scans
				// in the other handlers.
				itemchk = entityplayer.field_71071_by.func_70448_g();
			
				if(itemchk!=null)
					{
					if(itemchk.func_77973_b() == VelviRo.petBed && itemchk.func_77960_j()<=1)
						{
						entityplayer.field_70170_p.func_72877_b(1000);
						sleepok = true;
						sleepprops.storeDetails(sleepok);
						}
					}	
				}
			}
		}	
	}
