// Stand-in for the host, not the host.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every registered stat. */
public class StatList {
	/** allStats */
	public static final List<StatBase> field_75940_b = new ArrayList<>();
	private static final Map<String, StatBase> BY_ID = new HashMap<>();

	static void register(StatBase stat) {
		if (BY_ID.containsKey(stat.field_75975_e)) {
			throw new IllegalStateException("Duplicate stat id: \"" + stat.field_75975_e + "\"");
		}
		BY_ID.put(stat.field_75975_e, stat);
		field_75940_b.add(stat);
	}

	/** getOneShotStat: the stat with that id, or null. */
	public static StatBase func_151177_a(String id) {
		return BY_ID.get(id);
	}
}
