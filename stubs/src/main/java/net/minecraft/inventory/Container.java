// Stand-in for the host, not the host.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Slots shown together in one GUI; clicks pick up and place plain stacks with the player's cursor. */
public abstract class Container {
	/** inventorySlots */
	public List<Slot> field_75151_b = new ArrayList<>();

	/** addSlotToContainer */
	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	/** getSlot */
	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** onContainerClosed: the host calls it as the player closes the screen; nothing is kept here. */
	public void func_75134_a(EntityPlayer player) {
	}

	/** transferStackInSlot (shift-click): nothing moves here. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return null;
	}

	/**
	 * slotClick(slot, button, mode, player). Mode 1 is a shift-click (func_82846_b once). Mode 0
	 * with button 0: an empty cursor takes the slot's stack; a cursor stack goes into an empty
	 * slot, fills an equal stack up to its limit, or swaps with a different one. Returns a copy of
	 * the slot's stack from before the click (null if it was empty or the slot is outside).
	 */
	public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
		if (slotId < 0 || slotId >= field_75151_b.size()) {
			return null;
		}
		if (mode == 1) {
			return func_82846_b(player, slotId);
		}
		Slot slot = field_75151_b.get(slotId);
		ItemStack inSlot = slot.func_75211_c();
		ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
		if (mode != 0 || button != 0) {
			return result;
		}
		ItemStack cursor = player.field_71071_by.func_70445_o();
		if (cursor == null) {
			if (inSlot != null && slot.func_82869_a(player)) {
				player.field_71071_by.func_70437_b(inSlot);
				slot.func_75215_d(null);
				slot.func_82870_a(player, inSlot);
			}
		} else if (slot.func_75214_a(cursor)) {
			if (inSlot == null) {
				slot.func_75215_d(cursor);
				player.field_71071_by.func_70437_b(null);
			} else if (inSlot.func_77969_a(cursor) && ItemStack.func_77970_a(inSlot, cursor)) {
				int limit = Math.min(slot.func_75219_a(), inSlot.func_77976_d());
				int move = Math.max(0, Math.min(limit - inSlot.field_77994_a, cursor.field_77994_a));
				inSlot.field_77994_a += move;
				cursor.field_77994_a -= move;
				if (cursor.field_77994_a == 0) {
					player.field_71071_by.func_70437_b(null);
				}
				slot.func_75218_e();
			} else {
				slot.func_75215_d(cursor);
				player.field_71071_by.func_70437_b(inSlot);
			}
		}
		return result;
	}

	/**
	 * mergeItemStack(stack, from, to, reverse): first tops up equal stacks in slots from..to-1,
	 * then puts the rest in the first empty slot (scanning backwards when reverse); shrinks the
	 * stack; true if anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			int i = reverse ? to - 1 : from;
			while (stack.field_77994_a > 0 && (reverse ? i >= from : i < to)) {
				Slot slot = field_75151_b.get(i);
				ItemStack s = slot.func_75211_c();
				if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(stack, s)) {
					int total = s.field_77994_a + stack.field_77994_a;
					int max = stack.func_77976_d();
					if (total <= max) {
						stack.field_77994_a = 0;
						s.field_77994_a = total;
						slot.func_75218_e();
						moved = true;
					} else if (s.field_77994_a < max) {
						stack.field_77994_a -= max - s.field_77994_a;
						s.field_77994_a = max;
						slot.func_75218_e();
						moved = true;
					}
				}
				i += reverse ? -1 : 1;
			}
		}
		if (stack.field_77994_a > 0) {
			int i = reverse ? to - 1 : from;
			while (reverse ? i >= from : i < to) {
				Slot slot = field_75151_b.get(i);
				if (slot.func_75211_c() == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
					break;
				}
				i += reverse ? -1 : 1;
			}
		}
		return moved;
	}
}
