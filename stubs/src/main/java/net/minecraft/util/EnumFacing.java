// Stand-in for the host, not the host.
package net.minecraft.util;

/** A block side (only the one the code names). */
public enum EnumFacing {
	UP
}
