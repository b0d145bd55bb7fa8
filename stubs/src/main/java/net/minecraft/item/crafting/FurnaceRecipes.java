// Stand-in for the host, not the host.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Smelting table: (item, damage or 32767 for any) to a result stack. */
public class FurnaceRecipes {
	private static final int ANY = 32767;
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

	private final List<ItemStack> inputs = new ArrayList<>();
	private final List<ItemStack> results = new ArrayList<>();

	private FurnaceRecipes() {
		func_151393_a(Blocks.field_150364_r, new ItemStack(Items.field_151044_h, 1, 1), 0.15F);
		func_151396_a(Items.field_151147_al, new ItemStack(Items.field_151157_am), 0.35F);
		func_151396_a(Items.field_151082_bd, new ItemStack(Items.field_151083_be), 0.35F);
		func_151396_a(Items.field_151076_bf, new ItemStack(Items.field_151077_bg), 0.35F);
		func_151396_a(Items.field_151115_aP, new ItemStack(Items.field_151101_aQ), 0.35F);
	}

	/** smelting(): the one table. */
	public static FurnaceRecipes func_77602_a() {
		return INSTANCE;
	}

	/** Adds a recipe for a block's item form (any damage). */
	public void func_151393_a(Block input, ItemStack output, float xp) {
		func_151396_a(Item.func_150898_a(input), output, xp);
	}

	/** Adds a recipe for an item (any damage). */
	public void func_151396_a(Item input, ItemStack output, float xp) {
		func_151394_a(new ItemStack(input, 1, ANY), output, xp);
	}

	/** Adds a recipe for an item stack (its damage, or 32767 for any). */
	public void func_151394_a(ItemStack input, ItemStack output, float xp) {
		inputs.add(input);
		results.add(output);
	}

	/** getSmeltingResult: the table's own result stack, or null. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (int i = 0; i < inputs.size(); i++) {
			ItemStack in = inputs.get(i);
			if (in.func_77973_b() == stack.func_77973_b() && (in.func_77960_j() == ANY || in.func_77960_j() == stack.func_77960_j())) {
				return results.get(i);
			}
		}
		return null;
	}
}
