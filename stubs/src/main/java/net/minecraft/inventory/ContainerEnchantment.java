// Stand-in for the host, not the host.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

/** The enchanting container: one item slot (index 0), then the player's 27 main and 9 hotbar slots. */
public class ContainerEnchantment extends Container {
	/** tableInventory */
	public final IInventory field_75168_e = new InventoryBasic("Enchant", true, 1);
	private final World world;
	private final int posX, posY, posZ;

	public ContainerEnchantment(InventoryPlayer playerInventory, World world, int x, int y, int z) {
		this.world = world;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		func_75146_a(new Slot(field_75168_e, 0, 25, 47));
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}
}
