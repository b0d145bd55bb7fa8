// Stand-in for the host, not the host.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

/** Translation lookup: the language map, or the key itself when it has no entry. */
public class StatCollector {
	private static final Map<String, String> LANG = new HashMap<>();

	/** translateToLocal */
	public static String func_74838_a(String key) {
		String v = LANG.get(key);
		return v == null ? key : v;
	}

	/** translateToLocalFormatted */
	public static String func_74837_a(String key, Object... args) {
		return String.format(func_74838_a(key), args);
	}

	/** canTranslate */
	public static boolean func_94522_b(String key) {
		return LANG.containsKey(key);
	}

	/** Stand-in accessor: adds a language entry. */
	public static void addTranslation(String key, String value) {
		LANG.put(key, value);
	}
}
