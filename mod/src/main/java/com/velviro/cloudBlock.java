/*
 * Defines a non-opaque cloud block that drops nothing, breaks when pushed by a piston and has a
 * collision box shorter than a full cube. Its entity-contact method keeps 40 percent of an
 * entity's field_70159_w and field_70179_y on each call.
 */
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

public class cloudBlock extends Block {

	public cloudBlock() {
		super(Material.field_151597_y);
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149672_a(field_149773_n);
	}

	//Rendering related functions

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149686_d() { return false; }

	@SideOnly(Side.CLIENT)									//rendered in the translucent pass
	public int func_149701_w() { return 1; }

	/**
	 * False here marks the block as not a full opaque cube.
	 */
	public boolean func_149662_c() { return false; }

	/**
	 * Returns the metadata unchanged, so each metadata value maps to itself.
	 */
	public int func_149692_a(int metadata) { return metadata; }

	public int func_149745_a(Random random) { return 0; }		//No item when broken

	public int func_149656_h() { return 1; }			//breaks when pushed by a piston

	public AxisAlignedBB func_149668_a(final World world, final int srcX, final int srcY, final int srcZ) {

		//collision box is lowered by this amount so entities sink in slightly
		final float value = 0.125F;

		// The box top is srcY + 0.875: for a block at y = 64 it spans 64 to 64.875.
		return AxisAlignedBB.func_72330_a(srcX + 0, srcY + 0, srcZ + 0, srcX + 1, srcY + 1 - value, srcZ + 1);

	}

	public void func_149670_a(final World world, final int x, final int y, final int z, final Entity entity) {

		// Each call keeps 40 percent, so a value of 1.0 becomes 0.4 and then 0.16 after a second
		// call.
		entity.field_70159_w *= 0.4d;
		entity.field_70179_y *= 0.4d;
    }

	public TileEntity createNewTileEntity(World world) {
		return null;
	}

	/**
	 * The two literals join to "velviro:cloud", the same name cloudSpawn registers.
	 */
	public void func_149651_a(IIconRegister iconRegister) { field_149761_L = iconRegister.func_94245_a("velviro:" + "cloud"); }

}
