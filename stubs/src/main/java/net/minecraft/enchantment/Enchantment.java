// Stand-in for the host, not the host.
package net.minecraft.enchantment;

/** An enchantment kind; only its id (the name is not kept). */
public class Enchantment {
	public static final Enchantment field_180310_c = new Enchantment(0, "protect.all");
	public static final Enchantment field_77329_d = new Enchantment(1, "protect.fire");
	public static final Enchantment field_180309_e = new Enchantment(2, "protect.fall");
	public static final Enchantment field_77327_f = new Enchantment(3, "protect.explosion");
	public static final Enchantment field_180308_g = new Enchantment(4, "protect.projectile");
	public static final Enchantment field_180317_h = new Enchantment(5, "oxygen");
	public static final Enchantment field_77341_i = new Enchantment(6, "waterWorker");
	public static final Enchantment field_92091_k = new Enchantment(7, "thorns");
	public static final Enchantment field_180315_m = new Enchantment(17, "damage.undead");
	public static final Enchantment field_180312_n = new Enchantment(18, "damage.arthropods");
	public static final Enchantment field_77347_r = new Enchantment(34, "durability");

	/** effectId */
	public final int field_77352_x;

	/**
	 * Unlike the real class, whose constructor puts itself in the enchantment list by id and
	 * rejects a taken id, this stub only keeps the id.
	 */
	protected Enchantment(int id, String name) {
		this.field_77352_x = id;
	}
}
