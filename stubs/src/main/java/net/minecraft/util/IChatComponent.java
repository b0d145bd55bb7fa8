// Stand-in for the host, not the host.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {
	/** getUnformattedText */
	String func_150260_c();
}
