// Stand-in for the host, not the host.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food with its heal amount and saturation modifier (wolf food is not kept). */
public class ItemFood extends Item {
	private final int healAmount;
	private final float saturationModifier;

	public ItemFood(int healAmount, float saturationModifier, boolean wolfsFavoriteMeat) {
		this.healAmount = healAmount;
		this.saturationModifier = saturationModifier;
	}

	/** onEaten: one fewer in the stack, the player is fed, then onFoodEaten. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		player.func_71024_bL().func_75122_a(healAmount, saturationModifier);
		func_77849_c(stack, world, player);
		return stack;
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
