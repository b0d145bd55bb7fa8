// Stand-in for the host, not the host.
package net.minecraft.potion;

/** A potion kind with its built-in id (the name is not kept). */
public class Potion {
	public static final Potion field_76424_c = new Potion(1, "potion.moveSpeed");
	public static final Potion field_76421_d = new Potion(2, "potion.moveSlowdown");
	public static final Potion field_76422_e = new Potion(3, "potion.digSpeed");
	public static final Potion field_76420_g = new Potion(5, "potion.damageBoost");
	public static final Potion field_76430_j = new Potion(8, "potion.jump");
	public static final Potion field_76428_l = new Potion(10, "potion.regeneration");
	public static final Potion field_76429_m = new Potion(11, "potion.resistance");
	public static final Potion field_76426_n = new Potion(12, "potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, "potion.waterBreathing");
	public static final Potion field_76439_r = new Potion(16, "potion.nightVision");
	public static final Potion field_76438_s = new Potion(17, "potion.hunger");
	public static final Potion field_76436_u = new Potion(19, "potion.poison");
	public static final Potion field_82731_v = new Potion(20, "potion.wither");
	public static final Potion field_76444_x = new Potion(22, "potion.absorption");

	/** id */
	public final int field_76415_H;

	/**
	 * The name is dropped and no id lookup table is filled here, unlike the game, whose
	 * constructor stores each potion under its id.
	 */
	protected Potion(int id, String name) {
		this.field_76415_H = id;
	}

	/** getId */
	public int func_76396_c() {
		return field_76415_H;
	}
}
