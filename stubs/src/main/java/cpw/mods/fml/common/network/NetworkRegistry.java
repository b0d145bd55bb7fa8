// Stand-in for the host, not the host.
package cpw.mods.fml.common.network;

import java.util.IdentityHashMap;
import java.util.Map;

/** Only the GUI handler table: one handler per mod object (no networking). */
public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** The handler registered for this mod object, or null. */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}
}
