// Stand-in for the host, not the host.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

/** A listener may set result; null means no decision. */
public class PlayerSleepInBedEvent extends PlayerEvent {

	public EntityPlayer.EnumStatus result;

	public PlayerSleepInBedEvent(EntityPlayer player, int x, int y, int z) {
		super(player);
	}
}
