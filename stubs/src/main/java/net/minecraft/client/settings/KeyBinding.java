// Stand-in for the host, not the host.
package net.minecraft.client.settings;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;

/** A key with a count of presses not yet taken. */
public class KeyBinding {

	public final String description;
	private int pendingPresses;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
	}

	/** isPressed: true once for each press, taking it. */
	public boolean func_151468_f() {
		if (pendingPresses == 0) {
			return false;
		}
		pendingPresses--;
		return true;
	}

	/** Stand-in for the user pressing the key: counts a press and posts a KeyInputEvent on the FML bus. */
	public void press() {
		pendingPresses++;
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}
}
