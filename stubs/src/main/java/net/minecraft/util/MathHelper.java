// Stand-in for the host, not the host.
package net.minecraft.util;

public class MathHelper {
	/** floor_double */
	public static int func_76128_c(double d) {
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	/** abs_int */
	public static int func_76130_a(int i) {
		return i >= 0 ? i : -i;
	}

	/** sqrt_float */
	public static float func_76129_c(float f) {
		return (float) Math.sqrt(f);
	}
}
