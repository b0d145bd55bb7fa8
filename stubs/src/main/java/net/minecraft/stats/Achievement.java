// Stand-in for the host, not the host.
package net.minecraft.stats;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** An achievement: a stat with its icon and parent (its place on the page is not kept). */
public class Achievement extends StatBase {
	/** theItemStack: the icon */
	public final ItemStack field_75990_d;
	/** parentAchievement */
	public final Achievement field_75992_c;

	public Achievement(String statId, String name, int column, int row, Item icon, Achievement parent) {
		super(statId, "achievement." + name);
		this.field_75990_d = new ItemStack(icon);
		this.field_75992_c = parent;
	}

	@Override
	public Achievement func_75971_g() {
		super.func_75971_g();
		return this;
	}
}
