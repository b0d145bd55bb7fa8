// Stand-in for the host, not the host.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** An item, a count (0 allowed), one damage value and an optional compound tag. */
public final class ItemStack {
	/** stackSize */
	public int field_77994_a;
	/** stackTagCompound */
	public NBTTagCompound field_77990_d;
	private Item item;
	int itemDamage;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.itemDamage = Math.max(damage, 0);
	}

	public ItemStack(Block block, int size, int damage) {
		this(Item.func_150898_a(block), size, damage);
	}

	/** getItem */
	public Item func_77973_b() {
		return item;
	}

	/** The damage (second generation name). */
	public int func_77952_i() {
		return itemDamage;
	}

	/** The damage (first generation name). */
	public int func_77960_j() {
		return itemDamage;
	}

	/** setItemDamage, through the item's setDamage. */
	public void func_77964_b(int damage) {
		item.setDamage(this, damage);
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return item.func_77612_l();
	}

	/** isItemStackDamageable */
	public boolean func_77984_f() {
		return item != null && item.func_77645_m();
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return item.func_77639_j();
	}

	/** isStackable: more than one fits and it is not a damaged damageable stack. */
	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || itemDamage == 0);
	}

	/**
	 * damageItem: nothing for a creative player or a stack that cannot be damaged; otherwise the
	 * damage rises and a stack worn past its maximum loses one item and starts again at damage 0.
	 */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
			return;
		}
		if (!func_77984_f()) {
			return;
		}
		itemDamage += amount;
		if (itemDamage > func_77958_k()) {
			--field_77994_a;
			if (field_77994_a < 0) {
				field_77994_a = 0;
			}
			itemDamage = 0;
		}
	}

	/** copy, with a deep copy of the tag. */
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if (field_77990_d != null) {
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		}
		return copy;
	}

	/** hasTagCompound */
	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	/** getTagCompound */
	public NBTTagCompound func_77978_p() {
		return field_77990_d;
	}

	/** setTagCompound */
	public void func_77982_d(NBTTagCompound tag) {
		field_77990_d = tag;
	}

	/** addEnchantment: appends {id, lvl} to the "ench" list of the tag. */
	public void func_77966_a(Enchantment enchantment, int level) {
		if (field_77990_d == null) {
			field_77990_d = new NBTTagCompound();
		}
		if (!field_77990_d.func_150297_b("ench", 9)) {
			field_77990_d.func_74782_a("ench", new NBTTagList());
		}
		NBTTagList list = (NBTTagList) field_77990_d.func_74781_a("ench");
		NBTTagCompound entry = new NBTTagCompound();
		entry.func_74777_a("id", (short) enchantment.field_77352_x);
		entry.func_74777_a("lvl", (short) level);
		list.func_74742_a(entry);
	}

	/** isItemEqual: same item and damage. */
	public boolean func_77969_a(ItemStack other) {
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	/** areItemStackTagsEqual (null stacks count as equal only to each other). */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null) {
			return a == b;
		}
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	/** writeToNBT: id, Count, Damage and tag. */
	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		tag.func_74777_a("id", (short) Item.func_150891_b(item));
		tag.func_74774_a("Count", (byte) field_77994_a);
		tag.func_74777_a("Damage", (short) itemDamage);
		if (field_77990_d != null) {
			tag.func_74782_a("tag", field_77990_d.func_74737_b());
		}
		return tag;
	}

	/** loadItemStackFromNBT: null when the item id is unknown. */
	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = Item.func_150899_d(tag.func_74765_d("id"));
		if (item == null) {
			return null;
		}
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
		if (tag.func_150297_b("tag", 10)) {
			stack.field_77990_d = (NBTTagCompound) tag.func_74781_a("tag").func_74737_b();
		}
		return stack;
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
	}
}
