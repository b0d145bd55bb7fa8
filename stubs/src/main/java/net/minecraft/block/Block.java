// Stand-in for the host, not the host.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * A block kind: material, name, random ticking (tab, step sound and harvest level are taken and
 * not kept). The host hooks (both generations) do nothing by default.
 */
public class Block {
	public static final SoundType field_149776_m = new SoundType("sand", 1.0F, 1.0F);
	public static final SoundType field_149773_n = new SoundType("snow", 1.0F, 1.0F);

	/** blockIcon */
	protected IIcon field_149761_L;

	private final Material material;
	private String unlocalizedName;
	private boolean tickRandomly;

	public Block(Material material) {
		this.material = material;
	}

	/** getMaterial */
	public Material func_149688_o() {
		return material;
	}

	/** setCreativeTab */
	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	/** setUnlocalizedName (first generation: setBlockName) */
	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName: "tile." + name. */
	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}

	/** getLocalizedName: the translation of the unlocalized name + ".name". */
	public String func_149732_F() {
		return StatCollector.func_74838_a(func_149739_a() + ".name");
	}

	/** setStepSound */
	public Block func_149672_a(SoundType sound) {
		return this;
	}

	/** setTickRandomly */
	public Block func_149675_a(boolean tick) {
		this.tickRandomly = tick;
		return this;
	}

	/** getTickRandomly */
	public boolean func_149653_t() {
		return tickRandomly;
	}

	/** Sets the tool class and level needed to harvest the block (not kept). */
	public void setHarvestLevel(String toolClass, int level) {
	}

	/** quantityDropped */
	public int func_149745_a(Random random) {
		return 1;
	}

	/** getMobilityFlag: 0 normal, 1 breaks when pushed. */
	public int func_149656_h() {
		return 0;
	}

	/** tickRate */
	public int func_149738_a(World world) {
		return 10;
	}

	/** renderAsNormalBlock (first generation) / isFullCube (second). */
	public boolean func_149686_d() {
		return true;
	}

	/** getRenderBlockPass */
	public int func_149701_w() {
		return 0;
	}

	/** isOpaqueCube */
	public boolean func_149662_c() {
		return true;
	}

	/** damageDropped(meta) */
	public int func_149692_a(int meta) {
		return 0;
	}

	/** getCollisionBoundingBoxFromPool: the full cube for a solid material, else null. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return material.func_76220_a() ? AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1) : null;
	}

	/** onEntityCollidedWithBlock: an entity is inside the block (first generation). */
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	/** onEntityWalking: an entity walks on the block (first generation). */
	public void func_149724_b(World world, int x, int y, int z, Entity entity) {
	}

	/** An entity walks on the block (second generation). */
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
	}

	/** updateTick (first generation) */
	public void func_149674_a(World world, int x, int y, int z, Random random) {
	}

	/** updateTick (second generation) */
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
	}

	/** onBlockPlacedBy (first generation) */
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	/** onBlockPlacedBy (second generation) */
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
	}

	/** registerBlockIcons */
	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a("MISSING_ICON_BLOCK_" + unlocalizedName);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + func_149739_a() + "]";
	}

	/** A step sound (name, volume, pitch; none of them kept). */
	public static class SoundType {
		public SoundType(String name, float volume, float pitch) {
		}
	}
}
