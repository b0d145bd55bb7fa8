// Stand-in for the host, not the host.
package net.minecraft.util;

/** A chat message given as a translation key and its arguments. */
public class ChatComponentTranslation implements IChatComponent {
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	/** getKey */
	public String func_150268_i() {
		return key;
	}

	/** getFormatArgs */
	public Object[] func_150271_j() {
		return args;
	}

	@Override
	public String func_150260_c() {
		return StatCollector.func_74837_a(key, args);
	}

	@Override
	public String toString() {
		return "Translation{key='" + key + "'}";
	}
}
