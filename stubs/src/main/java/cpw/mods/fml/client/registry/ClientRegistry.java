// Stand-in for the host, not the host.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {

	private static final List<KeyBinding> keyBindings = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		// Only listed here; FML adds the key to the game settings.
		keyBindings.add(key);
	}

	public static List<KeyBinding> getKeyBindings() {
		return Collections.unmodifiableList(keyBindings);
	}
}
