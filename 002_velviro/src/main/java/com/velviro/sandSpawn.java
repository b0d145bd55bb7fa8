package com.velviro;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class sandSpawn extends Block {  

        private int spawnCount 						= 0;
        boolean spawnFlag							= false;

	public sandSpawn()
	{   
            super(Material.field_151595_p);
                
            this.func_149675_a(true);
            this.func_149672_a(Block.field_149776_m);
	}

	@Override
	public int func_149738_a(World world)
	{
		return 10;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		// count down the cooldown after a spawn
		if(spawnCount > 0 && !world.field_72995_K)
		{	
			spawnCount--;

			if(spawnCount == 0)
				spawnFlag = false;
		}

		// spawn a cave spider when a player comes close and no cooldown is running
		if (world.func_72977_a(x, y, z, 4.0D) != null && !world.field_72995_K && spawnFlag == false)
		{
	        EntityCaveSpider e = new EntityCaveSpider(world);
			e.func_70107_b(x, y + 1, z); 	        
	        world.func_72838_d(e);
			e.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 800, 2));
	        e.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 400, 2));
	        spawnFlag = true;
	        spawnCount = 1500;
		}

		world.func_147464_a(x, y, z, this, 5);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		world.func_147464_a(x, y, z, this, 5);
	}

	@Override
	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{	
		world.func_147464_a(x, y, z, this, 5);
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
	        entity.field_70159_w *= 0.6D;
	        entity.field_70179_y *= 0.6D;
    }

	public TileEntity createNewTileEntity(World world) 
	{
		return null;
	}
        
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("minecraft:sand");
	}
}
