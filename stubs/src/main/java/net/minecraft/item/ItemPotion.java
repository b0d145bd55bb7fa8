// Stand-in for the host, not the host.
package net.minecraft.item;

/** Potion bottles; the damage value is the potion kind. */
public class ItemPotion extends Item {
	public ItemPotion() {
		field_77777_bU = 1;
		func_77627_a(true);
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.DRINK;
	}
}
