// Stand-in for the host, not the host.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food: heal amount, saturation, wolf food; eating is what func_77654_b does. */
public class ItemFood extends Item {
	private final int healAmount;
	private final float saturationModifier;
	private final boolean wolfsFavoriteMeat;
	private boolean alwaysEdible;

	public ItemFood(int healAmount, float saturationModifier, boolean wolfsFavoriteMeat) {
		this.healAmount = healAmount;
		this.saturationModifier = saturationModifier;
		this.wolfsFavoriteMeat = wolfsFavoriteMeat;
	}

	public ItemFood(int healAmount, boolean wolfsFavoriteMeat) {
		this(healAmount, 0.6F, wolfsFavoriteMeat);
	}

	/** setAlwaysEdible */
	public ItemFood func_77848_i() {
		alwaysEdible = true;
		return this;
	}

	/** Stand-in accessor: whether setAlwaysEdible was called. */
	public boolean isAlwaysEdible() {
		return alwaysEdible;
	}

	/** getHealAmount */
	public int func_150905_g(ItemStack stack) {
		return healAmount;
	}

	/** getSaturationModifier */
	public float func_150906_h(ItemStack stack) {
		return saturationModifier;
	}

	/** isWolfsFavoriteMeat */
	public boolean func_77845_h() {
		return wolfsFavoriteMeat;
	}

	/** Eating finished: one fewer in the stack, food added, burp sound, then func_77849_c. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		player.func_71024_bL().func_151686_a(this, stack);
		world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
		func_77849_c(stack, world, player);
		return stack;
	}

	/** onFoodEaten */
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.EAT;
	}
}
