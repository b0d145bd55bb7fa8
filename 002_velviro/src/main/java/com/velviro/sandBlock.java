package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class sandBlock extends Block
{
	public sandBlock()
	{
		super(Material.field_151595_p);
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149672_a(Block.field_149776_m);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149686_d()
	{
		return true;
	}

	public int func_149692_a(int par1)
	{
		// The metadata value is passed through unchanged.
		return par1;
	}

	public int func_149745_a(Random par1Random)
	{
		return 0;
	}

	public int func_149656_h()
	{
		return 1;
	}

	/**
	 * Collision box is an eighth of a block lower than a full block.
	 */
	public AxisAlignedBB func_149668_a(World par1World, int par2, int par3, int par4)
	{
		// The box top sits at y + 0.875, so entities sink 0.125 into the block.
		float f = 0.125F;
		return AxisAlignedBB.func_72330_a(par2, par3, par4, par2 + 1, par3 + 1 - f, par4 + 1);
	}

	/**
	 * Slows down entities touching the block.
	 */
	public void func_149670_a(World par1World, int par2, int par3, int par4, Entity par5Entity)
	{
		// Scaling compounds on each call: two calls leave 0.04 of the starting value.
		par5Entity.field_70159_w *= 0.2D;
		par5Entity.field_70179_y *= 0.2D;
	}

	public TileEntity createNewTileEntity(World world)
	{
		return null;
	}

	@Override
	public void func_149651_a(IIconRegister reg)
	{
		// Reuses the vanilla sand texture.
		this.field_149761_L = reg.func_94245_a("minecraft:sand");
	}
}
