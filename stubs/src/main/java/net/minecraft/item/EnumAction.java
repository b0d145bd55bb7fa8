// Stand-in for the host, not the host.
package net.minecraft.item;

/** What holding the use button does with an item. */
public enum EnumAction {
	NONE, EAT, DRINK, BLOCK
}
