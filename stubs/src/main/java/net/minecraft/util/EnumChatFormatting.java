// Stand-in for the host, not the host.
package net.minecraft.util;

/** Text formatting codes; toString gives the section sign and the code. */
public enum EnumChatFormatting {
	DARK_GREEN('2'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), RED('c'),
	LIGHT_PURPLE('d'), OBFUSCATED('k'), BOLD('l');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
