// Stand-in for the host, not the host.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	/** Entity, living and player events are posted here. */
	public static final EventBus EVENT_BUS = new EventBus();
}
