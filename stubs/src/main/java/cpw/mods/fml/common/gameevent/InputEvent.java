// Stand-in for the host, not the host.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

/** Posted on the FML bus (FMLCommonHandler.instance().bus()). */
public class InputEvent extends Event {

	/** Posted by KeyBinding.press(). */
	public static class KeyInputEvent extends InputEvent {
	}
}
