/*
 * Defines a decorative block that shows the vanilla sand icon and has no tick logic. Its collision
 * box stops an eighth short of full height, and its contact hooks cut two of an entity's motion
 * fields to a fifth. It has two sets of hooks, one taking a BlockPos and one taking x, y, z ints,
 * and the two sets compute the same box and the same slowdown.
 */
package com.velviro;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registered as "sand" with the key "VelviRo_sand". Unlike sandSpawn, it has no tick logic.
 */
public class sandBlock extends Block {

	private final String name = "sand";
	
	public sandBlock() {
		super(Material.field_151595_p);
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.setHarvestLevel("pickaxe", 0);
		GameRegistry.registerBlock(this, name);
		this.func_149663_c("VelviRo_" + this.getName());
		this.func_149672_a(Block.field_149776_m);
	}
	
    @SideOnly(Side.CLIENT)
    public boolean renderAsNormalBlock() {
        return true;
    }
    
    /**
     * Passes the metadata straight through, so metadata 3 yields 3.
     */
    public int damageDropped(int meta) 	{
    	return meta;
    }

    @Override
    public int func_149745_a(Random n) {
    	return 0;
    }

    @Override
    public int func_149656_h() 	{
    	return 1;
    }

    public AxisAlignedBB getCollisionBoundingBoxFromPool(World w, int i, int j, int k) {
        // The inset lowers only the top face: for j = 64 the box spans 64 to 64.875, while the
        // sides fill the whole block.
        float inset = 0.125F;
        return AxisAlignedBB.func_178781_a(i, j, k, i + 1, j + 1 - inset, k + 1);
    }

    // Slows down entities walking through the block
    @Override
    public void func_176199_a(World w, BlockPos pos, Entity e) {
        // This multiplies rather than sets, so 0.5 becomes 0.1, each further call shrinks it
        // fivefold again, and zero stays zero.
        e.field_70159_w *= 0.2;
        e.field_70179_y *= 0.2;
    }
    
    public TileEntity createNewTileEntity(World w) {
    	return null;
    }
    
	// 1.7 hooks

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149686_d()
	{
		return true;
	}

	public int func_149692_a(int metadata)
	{
		// Same pass-through as damageDropped: the metadata in is the value out.
		return metadata;
	}

	/**
	 * Collision box is an eighth of a block lower than a full block.
	 */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		float f = 0.125F;
		// Same box as getCollisionBoundingBoxFromPool, built through func_72330_a instead of
		// func_178781_a.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
	}

	/**
	 * Slows down entities touching the block.
	 */
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Same factor of 0.2 as func_176199_a, so both hooks slow an entity alike.
		entity.field_70159_w *= 0.2D;
		entity.field_70179_y *= 0.2D;
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		// Reuses the minecraft:sand icon rather than a texture of its own.
		this.field_149761_L = reg.func_94245_a("minecraft:sand");
	}

	public String getName() {
		return name;
	}
}
