// Stand-in for the host, not the host.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

/** The player's food level (0..20, starts at 20) and saturation. */
public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	/** getFoodLevel */
	public int func_75116_a() {
		return foodLevel;
	}

	/** setFoodLevel */
	public void func_75114_a(int level) {
		foodLevel = level;
	}

	/** getSaturationLevel */
	public float func_75115_e() {
		return saturation;
	}

	/** addStats(food, saturation modifier) */
	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(foodLevel + food, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}

	/** addStats from a food item */
	public void func_151686_a(ItemFood food, ItemStack stack) {
		func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
	}
}
