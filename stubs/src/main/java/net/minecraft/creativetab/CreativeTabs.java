// Stand-in for the host, not the host.
package net.minecraft.creativetab;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/** A creative inventory tab; field_78032_a holds every tab by index and grows for new ones. */
public abstract class CreativeTabs {
	/** creativeTabArray */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];

	public static final CreativeTabs field_78030_b = new Builtin(0, "buildingBlocks"); // tabBlock
	public static final CreativeTabs field_78026_f = new Builtin(4, "misc"); // tabMisc
	public static final CreativeTabs field_78035_l = new Builtin(10, "materials"); // tabMaterials

	static {
		String[] others = {null, "decorations", "redstone", "transportation", null, "search", "food", "tools", "combat", "brewing", null, "inventory"};
		for (int i = 0; i < others.length; i++) {
			if (others[i] != null) {
				new Builtin(i, others[i]);
			}
		}
	}

	private final int index;
	private final String label;

	public CreativeTabs(int index, String label) {
		if (index >= field_78032_a.length) {
			CreativeTabs[] grown = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
			field_78032_a = grown;
		}
		this.index = index;
		this.label = label;
		field_78032_a[index] = this;
	}

	/** The next free index (the array length). */
	public static int getNextID() {
		return field_78032_a.length;
	}

	/** getTabIndex */
	public int func_78021_a() {
		return index;
	}

	/** getTranslatedTabLabel: the key "itemGroup." + label. */
	public String func_78024_c() {
		return "itemGroup." + label;
	}

	/** getTabIconItem */
	public abstract Item func_78016_d();

	private static final class Builtin extends CreativeTabs {
		Builtin(int index, String label) {
			super(index, label);
		}

		@Override
		public Item func_78016_d() {
			return func_78021_a() == 0 ? Item.func_150898_a(Blocks.field_150354_m) : Items.field_151045_i;
		}
	}
}
