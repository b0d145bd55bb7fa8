// Stand-in for the host, not the host.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/** Holds the FML event bus (key input). */
public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}
}
