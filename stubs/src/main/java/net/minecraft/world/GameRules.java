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

	/** setOrCreateGameRule */
	public void func_82764_b(String name, String value) {
		rules.put(name, value);
	}

	/** getGameRuleStringValue: "" when unknown. */
	public String func_82767_a(String name) {
		String v = rules.get(name);
		return v == null ? "" : v;
	}

	/** getGameRuleBooleanValue: false when unknown. */
	public boolean func_82766_b(String name) {
		return "true".equals(rules.get(name));
	}
}
