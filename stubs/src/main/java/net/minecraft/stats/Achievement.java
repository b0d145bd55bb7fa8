// Stand-in for the host, not the host.
package net.minecraft.stats;

import net.minecraft.item.Item;

/** An achievement: a stat (its place on the page, icon and parent are not kept). */
public class Achievement extends StatBase {

	public Achievement(String statId, String name, int column, int row, Item icon, Achievement parent) {
		super(statId, "achievement." + name);
	}

	@Override
	public Achievement func_75971_g() {
		super.func_75971_g();
		return this;
	}
}
