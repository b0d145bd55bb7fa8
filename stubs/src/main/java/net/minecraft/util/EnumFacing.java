// Stand-in for the host, not the host.
package net.minecraft.util;

/** The six block sides. */
public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
