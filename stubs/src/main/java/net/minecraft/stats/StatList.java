// Stand-in for the host, not the host.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;

/** The ids of every registered stat. */
public class StatList {
	private static final Set<String> IDS = new HashSet<>();

	static void register(StatBase stat) {
		if (!IDS.add(stat.field_75975_e)) {
			throw new IllegalStateException("Duplicate stat id: \"" + stat.field_75975_e + "\"");
		}
	}
}
