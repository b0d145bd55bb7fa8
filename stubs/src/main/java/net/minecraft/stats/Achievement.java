// Stand-in for the host, not the host.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** An achievement: a stat with a place on the page, an icon and an optional parent. */
public class Achievement extends StatBase {
	/** displayColumn */
	public final int field_75993_a;
	/** displayRow */
	public final int field_75991_b;
	/** parentAchievement */
	public final Achievement field_75992_c;
	/** theItemStack (icon) */
	public final ItemStack field_75990_d;
	private boolean special;

	public Achievement(String statId, String name, int column, int row, Item icon, Achievement parent) {
		super(statId, "achievement." + name);
		this.field_75993_a = column;
		this.field_75991_b = row;
		this.field_75990_d = icon == null ? null : new ItemStack(icon);
		this.field_75992_c = parent;
	}

	/** setSpecial */
	public Achievement func_75987_b() {
		special = true;
		return this;
	}

	/** getSpecial */
	public boolean func_75984_f() {
		return special;
	}

	@Override
	public Achievement func_75971_g() {
		super.func_75971_g();
		return this;
	}
}
