// Stand-in for the host, not the host.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** 36 main slots (0-8 hotbar) then 4 armour slots (36-39); plus the stack held on the cursor. */
public class InventoryPlayer implements IInventory {
	/** mainInventory */
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory */
	public ItemStack[] field_70460_b = new ItemStack[4];
	/** currentItem (hotbar index 0-8) */
	public int field_70461_c;
	/** player */
	public EntityPlayer field_70458_d;

	private ItemStack cursorStack;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	/** getItemStack (on the cursor) */
	public ItemStack func_70445_o() {
		return cursorStack;
	}

	/** setItemStack (on the cursor) */
	public void func_70437_b(ItemStack stack) {
		cursorStack = stack;
	}

	/**
	 * addItemStackToInventory: fills main-slot stacks of the same item, damage and tag up to the
	 * limit (the item's max stack size, at most the inventory's stack limit), then puts the rest
	 * into empty main slots in order, up to the limit in each; shrinks the given stack. True if
	 * anything was stored.
	 */
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null) {
			return false;
		}
		int before = stack.field_77994_a;
		int limit = Math.min(stack.func_77976_d(), func_70297_j_());
		if (stack.func_77985_e()) {
			for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
				ItemStack s = field_70462_a[i];
				if (s != null && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.field_77994_a < limit) {
					int move = Math.min(limit - s.field_77994_a, stack.field_77994_a);
					s.field_77994_a += move;
					stack.field_77994_a -= move;
				}
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0 && limit > 0; i++) {
			if (field_70462_a[i] == null) {
				ItemStack put = stack.func_77946_l();
				put.field_77994_a = Math.min(limit, stack.field_77994_a);
				field_70462_a[i] = put;
				stack.field_77994_a -= put.field_77994_a;
			}
		}
		return stack.field_77994_a < before;
	}

	/** decrementAnimations: each main-slot stack's item gets its per-tick func_77663_a. */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.length; i++) {
			ItemStack s = field_70462_a[i];
			if (s != null && s.func_77973_b() != null) {
				s.func_77973_b().func_77663_a(s, field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
			}
		}
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.length + field_70460_b.length;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.length) {
			field_70462_a[slot] = stack;
		} else {
			field_70460_b[slot - field_70462_a.length] = stack;
		}
	}

	@Override
	public String func_145825_b() {
		return "container.inventory";
	}

	/** writeToNBT: one compound per filled slot with its "Slot" byte (armour 100-103). */
	public NBTTagList func_70442_a(NBTTagList list) {
		for (int i = 0; i < func_70302_i_(); i++) {
			ItemStack s = func_70301_a(i);
			if (s != null) {
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) (i < 36 ? i : i - 36 + 100));
				s.func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	/** readFromNBT: clears the slots, then fills them from the list. */
	public void func_70443_b(NBTTagList list) {
		field_70462_a = new ItemStack[36];
		field_70460_b = new ItemStack[4];
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack s = ItemStack.func_77949_a(tag);
			if (s != null) {
				if (slot < 36) {
					field_70462_a[slot] = s;
				} else if (slot >= 100 && slot < 104) {
					field_70460_b[slot - 100] = s;
				}
			}
		}
	}
}
