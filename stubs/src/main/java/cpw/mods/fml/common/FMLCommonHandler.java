// Stand-in for the host, not the host.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

/** Holds the FML event bus (key input) and the side the loader booted (SERVER until a mod is loaded). */
public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private final EventBus bus = new EventBus();
	private Side side = Side.SERVER;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	public Side getSide() {
		return side;
	}

	public Side getEffectiveSide() {
		return side;
	}

	void setSide(Side side) {
		this.side = side;
	}
}
