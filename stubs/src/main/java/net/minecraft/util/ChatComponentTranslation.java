// Stand-in for the host, not the host.
package net.minecraft.util;

/** A chat message given as a translation key (its arguments are not kept). */
public class ChatComponentTranslation implements IChatComponent {
	private final String key;

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
	}

	/** getKey */
	public String func_150268_i() {
		return key;
	}

	@Override
	public String toString() {
		return "Translation{key='" + key + "'}";
	}
}
