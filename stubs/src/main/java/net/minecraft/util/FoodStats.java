// Stand-in for the host, not the host.
package net.minecraft.util;

/** The player's food level (0..20, starts at 20). */
public class FoodStats {
	private int foodLevel = 20;

	/** getFoodLevel */
	public int func_75116_a() {
		return foodLevel;
	}

	/** setFoodLevel */
	public void func_75114_a(int level) {
		foodLevel = level;
	}
}
