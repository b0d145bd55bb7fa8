// Stand-in for the host, not the host.
package net.minecraft.inventory;

/** A player's 27-slot ender chest. */
public class InventoryEnderChest extends InventoryBasic {
	public InventoryEnderChest() {
		super("container.enderchest", false, 27);
	}
}
