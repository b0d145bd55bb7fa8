// Stand-in for the host, not the host.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * An item kind. Every item gets the next id when it is made; an ItemBlock also becomes the item
 * form of its block. Hooks the host calls do nothing by default.
 */
public class Item {
	private static final List<Item> ITEMS_BY_ID = new ArrayList<>();
	private static final Map<Item, Integer> IDS = new HashMap<>();
	private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();

	/** maxStackSize */
	protected int field_77777_bU = 64;
	/** hasSubtypes */
	protected boolean field_77787_bX;
	/** itemIcon */
	protected IIcon field_77791_bV;
	/** anvil-repairable */
	protected boolean canRepair = true;

	private int maxDamage;
	private CreativeTabs tab;
	private String unlocalizedName;

	public Item() {
		IDS.put(this, ITEMS_BY_ID.size());
		ITEMS_BY_ID.add(this);
	}

	/** getIdFromItem: the item's id (-1 for null or an unknown item). */
	public static int func_150891_b(Item item) {
		Integer id = item == null ? null : IDS.get(item);
		return id == null ? -1 : id;
	}

	/** getItemById: null for an unknown id. */
	public static Item func_150899_d(int id) {
		return id >= 0 && id < ITEMS_BY_ID.size() ? ITEMS_BY_ID.get(id) : null;
	}

	/** getItemFromBlock: the block's item form, null if it has none. */
	public static Item func_150898_a(Block block) {
		return BLOCK_ITEMS.get(block);
	}

	static void registerItemBlock(Block block, Item item) {
		BLOCK_ITEMS.put(block, item);
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	/** getCreativeTab */
	public CreativeTabs func_77640_w() {
		return tab;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName: "item." + name. */
	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	/** setMaxDamage */
	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	/** getMaxDamage */
	public int func_77612_l() {
		return maxDamage;
	}

	/** isDamageable: has a maximum damage and no subtypes. */
	public boolean func_77645_m() {
		return maxDamage > 0 && !field_77787_bX;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	/** getItemStackLimit */
	public int func_77639_j() {
		return field_77777_bU;
	}

	/** setHasSubtypes */
	public Item func_77627_a(boolean subtypes) {
		field_77787_bX = subtypes;
		return this;
	}

	/** getIconString */
	protected String func_111208_A() {
		return "MISSING_ICON_ITEM_" + unlocalizedName;
	}

	/** Sets the stack's damage, never below 0. */
	public void setDamage(ItemStack stack, int damage) {
		stack.itemDamage = Math.max(damage, 0);
	}

	/** hasContainerItem */
	public boolean func_77634_r() {
		return false;
	}

	/** What stays in the crafting grid after this stack is used; null = nothing. */
	public ItemStack getContainerItem(ItemStack stack) {
		return null;
	}

	/** onUpdate: each tick while in an inventory slot. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	/** onItemRightClick */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** addInformation: tooltip lines. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	/** onItemUse (second generation). */
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** Called before the block's own use (second generation). */
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** onItemUse (first generation): x, y, z, side, hit position. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** registerIcons */
	public void func_94581_a(IIconRegister register) {
		field_77791_bV = register.func_94245_a(func_111208_A());
	}

	/** getItemUseAction */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.NONE;
	}

	/** isFull3D */
	public boolean func_77662_d() {
		return false;
	}

	/** The armour texture path; null = the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + func_77658_a() + "]";
	}

	/** A tool material: its name and uses. */
	public static final class ToolMaterial {
		private final String name;
		private final int maxUses;

		public ToolMaterial(String name, int maxUses) {
			this.name = name;
			this.maxUses = maxUses;
		}

		/** getMaxUses */
		public int func_77997_a() {
			return maxUses;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
