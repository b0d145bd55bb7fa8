// Stand-in for the host, not the host.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food (heal amount, saturation and wolf food are taken and not kept); the stand-in has no eating. */
public class ItemFood extends Item {

	public ItemFood(int healAmount, float saturationModifier, boolean wolfsFavoriteMeat) {
	}

	/** setAlwaysEdible (not kept) */
	public ItemFood func_77848_i() {
		return this;
	}

	/** onFoodEaten */
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.EAT;
	}
}
