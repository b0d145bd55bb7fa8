// Stand-in for the host, not the host.
package net.minecraft.item;

/** Armour for one slot (0 helmet, 1 chestplate, 2 leggings, 3 boots). */
public class ItemArmor extends Item {
	private static final int[] MAX_DAMAGE_FACTOR = {11, 16, 15, 13};

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	/** An armour material: its name and durability factor. */
	public static final class ArmorMaterial {
		private final String name;
		private final int durability;

		public ArmorMaterial(String name, int durability) {
			this.name = name;
			this.durability = durability;
		}

		/** getDurability of a slot */
		public int func_78046_a(int armorType) {
			return MAX_DAMAGE_FACTOR[armorType] * durability;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
