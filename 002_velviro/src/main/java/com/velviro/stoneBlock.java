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

public class stoneBlock extends Block {  

	public stoneBlock()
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
    
    public int func_149692_a(int metadata)
    {
        return metadata;
    }
    
    public int func_149745_a(Random random)
    {
        return 0;
    }

    public int func_149656_h()
    {
        return 1;
    }


    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
            float f = 0.125F;
            return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
    }


    @Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {   	
	        entity.field_70159_w *= 0.2D;
	        entity.field_70179_y *= 0.2D;

    }

	public TileEntity createNewTileEntity(World world) 
	{
		return null;
	}
        
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("minecraft:stone");
	}
}
