// Stand-in for the host, not the host.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Ore name to the stacks registered under it. */
public class OreDictionary {

	/** A damage value that matches any damage. */
	public static final int WILDCARD_VALUE = 32767;

	private static final Map<String, List<ItemStack>> ores = new HashMap<>();

	/** Registers the item with any damage. */
	public static void registerOre(String name, Item item) {
		registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE));
	}

	public static void registerOre(String name, ItemStack stack) {
		ores.computeIfAbsent(name, k -> new ArrayList<>()).add(stack.func_77946_l());
	}

	/** The stacks under this name; empty if none. */
	public static List<ItemStack> getOres(String name) {
		List<ItemStack> list = ores.get(name);
		return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
	}

	/**
	 * False when exactly one stack is null; else the same item and the same damage, or (not strict)
	 * a target damage of WILDCARD_VALUE.
	 */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (target == null || input == null) {
			return target == input;
		}
		if (target.func_77973_b() != input.func_77973_b()) {
			return false;
		}
		return target.func_77960_j() == input.func_77960_j() || (!strict && target.func_77960_j() == WILDCARD_VALUE);
	}
}
