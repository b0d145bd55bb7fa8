// Stand-in for the host, not the host.
package net.minecraft.item;

/** Armour for one slot (0 helmet, 1 chestplate, 2 leggings, 3 boots). */
public class ItemArmor extends Item {
	private static final int[] MAX_DAMAGE_FACTOR = {11, 16, 15, 13};

	/** armorType */
	public final int field_77881_a;
	/** damageReduceAmount */
	public final int field_77879_b;
	/** renderIndex */
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		this.material = material;
		this.field_77880_c = renderIndex;
		this.field_77881_a = armorType;
		this.field_77879_b = material.func_78044_b(armorType);
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	/** getArmorMaterial */
	public ArmorMaterial func_82812_d() {
		return material;
	}

	/** An armour material: durability factor, reduction per slot, enchantability. */
	public static final class ArmorMaterial {
		private final String name;
		private final int durability;
		private final int[] reductionAmounts;
		private final int enchantability;

		public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
			this.name = name;
			this.durability = durability;
			this.reductionAmounts = reductionAmounts;
			this.enchantability = enchantability;
		}

		public String name() {
			return name;
		}

		/** getDurability of a slot */
		public int func_78046_a(int armorType) {
			return MAX_DAMAGE_FACTOR[armorType] * durability;
		}

		/** getDamageReductionAmount of a slot */
		public int func_78044_b(int armorType) {
			return reductionAmounts[armorType];
		}

		/** getEnchantability */
		public int func_78045_a() {
			return enchantability;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
