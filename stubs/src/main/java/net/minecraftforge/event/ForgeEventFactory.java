// Stand-in for the host, not the host.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

public class ForgeEventFactory {

	/** Posts a PlayerSleepInBedEvent and returns its result (null = no listener decided). */
	public static EntityPlayer.EnumStatus onPlayerSleepInBed(EntityPlayer player, BlockPos pos) {
		PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		MinecraftForge.EVENT_BUS.post(event);
		return event.result;
	}
}
