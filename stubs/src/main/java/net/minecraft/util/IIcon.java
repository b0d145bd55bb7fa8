// Stand-in for the host, not the host.
package net.minecraft.util;

/** An icon (nothing is drawn here). */
public class IIcon {
}
