// Stand-in for the host, not the host.
package net.minecraft.util;

/** A chat message. */
public interface IChatComponent {
}
