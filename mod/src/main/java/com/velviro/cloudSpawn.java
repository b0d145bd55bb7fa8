package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Cloud that spawns a blaze two blocks above itself when a player is near, then waits out a
 * cooldown.
 */
public class cloudSpawn extends Block {

/**
 * Each cell's own cooldown, by dimension and position: the generator places this same object
 * every time, so the count cannot live in a field. A cell that is not cooling down has none.
 */
private final Map<List<Integer>, Integer> spawnCounts = new HashMap<List<Integer>, Integer>();

	public cloudSpawn() {
		super(Material.field_151597_y);
		this.func_149675_a(true);
		this.func_149672_a(field_149773_n);
	}

	//Rendering related functions

	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149686_d() { return false; }

	public int func_149738_a(World world) { return 2; }

	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		List<Integer> at = Arrays.asList(world.field_73011_w.field_76574_g, x, y, z);
		int spawnCount = spawnCounts.containsKey(at) ? spawnCounts.get(at) : 0;
		boolean spawnFlag = spawnCount > 0;
		// Counts down only when field_72995_K is false. The call that brings the count to 0 clears
		// the flag first, so the spawn check below can fire in that same call.
		if (spawnCount > 0 && !world.field_72995_K)
	        {
	            --spawnCount;

	            if (spawnCount == 0)
	            {
	    			spawnFlag = false;
	            }
	        }

			// spawn a blaze when a player is within 4 blocks, then wait out the cooldown
			if(world.func_72977_a(x, y, z, 4.0D) != null && !world.field_72995_K && !spawnFlag){

	            EntityBlaze blaze = new EntityBlaze(world);
	            blaze.func_70107_b(x, y+2, z);
	            world.func_72838_d(blaze);


	            spawnFlag = true;
	            // The cooldown lasts 3000 calls of this method on this cell.
	            spawnCount = 3000;
			}
		if (spawnCount > 0) spawnCounts.put(at, spawnCount); else spawnCounts.remove(at);
		// Reschedules itself on every call, so once started the checks keep running while the
		// block remains.
		world.func_147464_a(x, y, z, this, 5);

	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		world.func_147464_a(x, y, z, this, 5);
	}

	/**
	 * Called when an entity walks on this Block.
	 */
	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{
		world.func_147464_a(x, y, z, this, 5);
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w() { return 1; }

	public boolean func_149662_c() { return false; }

	public int func_149692_a(int metadata) { return metadata; }

	public int func_149745_a(Random random) { return 0; }		//No item when broken

	public int func_149656_h() { return 1; }			//breaks when pushed by a piston

	public AxisAlignedBB func_149668_a(final World world, final int srcX, final int srcY, final int srcZ) {

		//collision box is lowered by this amount so entities sink in slightly
		final float value = 0.125F;

		return AxisAlignedBB.func_72330_a(srcX + 0, srcY + 0, srcZ + 0, srcX + 1, srcY + 1 - value, srcZ + 1);

	}

	public void func_149670_a(final World world, final int x, final int y, final int z, final Entity entity) {

		// 0.6 keeps more speed than cloudBlock's 0.4: 1.0, then 0.6, then 0.36.
		entity.field_70159_w *= 0.6d;
		entity.field_70179_y *= 0.6d;
    }

	public TileEntity createNewTileEntity(World world) {
		return null;
	}

	public void func_149651_a(IIconRegister iconRegister) { field_149761_L = iconRegister.func_94245_a("velviro:" + "cloud"); }


}
