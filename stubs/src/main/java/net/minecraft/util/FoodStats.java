// Stand-in for the host, not the host.
package net.minecraft.util;

/** The player's food level (0..20, starts at 20) and saturation (starts at 5). */
public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	/** addStats: food level at most 20, saturation gains heal * modifier * 2, at most the food level. */
	public void func_75122_a(int heal, float modifier) {
		foodLevel = Math.min(foodLevel + heal, 20);
		saturation = Math.min(saturation + heal * modifier * 2.0F, foodLevel);
	}

	/** getFoodLevel */
	public int func_75116_a() {
		return foodLevel;
	}

	/** getSaturationLevel */
	public float func_75115_e() {
		return saturation;
	}

	/** setFoodLevel */
	public void func_75114_a(int level) {
		foodLevel = level;
	}
}
