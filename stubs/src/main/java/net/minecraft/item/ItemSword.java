// Stand-in for the host, not the host.
package net.minecraft.item;

/** A sword of a tool material: one per stack, blocks when used. */
public class ItemSword extends Item {
	private final Item.ToolMaterial material;
	private final float damage;

	public ItemSword(Item.ToolMaterial material) {
		this.material = material;
		this.damage = 4.0F + material.func_78000_c();
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
	}

	/** getDamageVsEntity */
	public float func_150931_i() {
		return damage;
	}

	/** getToolMaterialName */
	public String func_150932_j() {
		return material.name();
	}

	@Override
	public boolean func_77662_d() {
		return true;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BLOCK;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}
}
