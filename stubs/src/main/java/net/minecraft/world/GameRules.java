// Stand-in for the host, not the host.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

/** Named rule values; "mobGriefing" starts true. */
public class GameRules {
	private final Map<String, String> rules = new HashMap<>();

	public GameRules() {
		rules.put("mobGriefing", "true");
	}

	/** getGameRuleBooleanValue: false when unknown. */
	public boolean func_82766_b(String name) {
		return "true".equals(rules.get(name));
	}
}
