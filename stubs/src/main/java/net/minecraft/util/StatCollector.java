// Stand-in for the host, not the host.
package net.minecraft.util;

/** Translation lookup: no language is loaded here, so every key stands for itself. */
public class StatCollector {

	/** translateToLocal */
	public static String func_74838_a(String key) {
		return key;
	}
}
