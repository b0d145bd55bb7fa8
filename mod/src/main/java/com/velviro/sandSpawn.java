/*
 * Defines a spawner block that, on its scheduled updates, puts a buffed cave spider on top of
 * itself when the world's func_72977_a lookup within 4 returns a player, and then queues its next
 * update. Placing the block queues the first update, and every update queues the next, so an
 * update that returns without scheduling ends the cycle. The BlockPos tick uses the long scheduled
 * delay as its cooldown. The int-based 1.7 tick polls every 5 and keeps its own countdown in
 * spawnCounts, one map on this Block object keyed per position.
 */
package com.velviro;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Block that spawns a cave spider one above itself when a player is within 4. It then passes a
 * value of 700 to 999 before the next try. The 1.7 tick instead reschedules every 5 and waits out
 * a 1500-call cooldown of its own.
 */
public class sandSpawn extends Block {

	private final String name = "sand_spawn";
	/** The 1.7 tick's cooldown of each block, by dimension and position; none while not cooling down. */
	private final Map<List<Integer>, Integer> spawnCounts = new HashMap<List<Integer>, Integer>();
	
	public sandSpawn() {
		super(Material.field_151595_p);
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.setHarvestLevel("pickaxe", 0);
		GameRegistry.registerBlock(this, name);
		this.func_149663_c("VelviRo_" + this.getName());
        this.func_149675_a(true);
		this.func_149672_a(Block.field_149776_m);
	}
	
    @Override
    public int func_149738_a(World world) {
        return 10;
    }
    
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random n) {
		// Masking with 15 gives the position inside its 16-wide chunk, negatives included: x = -1
		// gives 15 and x = 16 gives 0, so both count as border columns.
		int chkX = pos.func_177958_n() & 15;
		int chkZ = pos.func_177952_p() & 15;
		// Outside single player, a block on a chunk border stops: it schedules no next update
		if (!VelviRo.proxy.isSinglePlayer()) {
			if (chkX == 15 || chkX == 0 || chkZ == 15 || chkZ == 0) {
				return;
			}
		}
    	// The lookup runs here and again on the next line with the same arguments. The second
    	// result is the player passed to the spider below.
    	if(world.func_72977_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 4) != null && !world.field_72995_K) {
	        EntityPlayer nle = world.func_72977_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 4);
	        EntityCaveSpider entity2 = new EntityCaveSpider(world);
	        entity2.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
	        world.func_72838_d(entity2);
	        // Each effect lasts 800 ticks, which is 40 seconds at 20 per second; amplifiers 2 and
	        // 3 are the third and fourth levels.
	        entity2.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 800, 2));
	        entity2.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 800, 3));
	        entity2.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 800, 2));
	    	// The update is queued before the spider is handed the player, so it is already in
	    	// place when the calls below run. At 20 ticks per second the delay is 35 to about 50
	    	// seconds.
	    	world.func_175684_a(pos, this, 700 + n.nextInt(300));
	        // All three calls receive the same player nle.
	        entity2.func_70624_b(nle);
	        entity2.func_70604_c(nle);
	        entity2.func_130011_c(nle);
	        entity2.func_70097_a(DamageSource.field_76376_m, 1);
		}
		else {
	        // With no player found, or with field_72995_K true, the block polls again after 5
	        // instead of waiting the long delay.
	        world.func_175684_a(pos, this, 5);
		}
    }
    
    @Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase entity, ItemStack itemstack) {
    	// Placing the block queues the first update after 5. Every later update is queued from
    	// func_180650_b.
    	world.func_175684_a(pos, this, 5);
	}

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
        // The top sits at j + 0.875, matching func_149668_a below.
        float inset = 0.125F;
        return AxisAlignedBB.func_178781_a(i, j, k, i + 1, j + 1 - inset, k + 1);
    }

    @Override
    public void func_176199_a(World w, BlockPos pos, Entity e) {
        // Keeps 60% of each motion field, so 0.5 becomes 0.3. This is a milder slowdown than
        // sandBlock's factor of 0.2.
        e.field_70159_w *= 0.6;
        e.field_70179_y *= 0.6;
    }
    
    public TileEntity createNewTileEntity(World w) {
    	return null;
    }
    
	// 1.7 hooks

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		// Arrays.asList compares by its elements, so a new list holding the same four values finds
		// the entry stored on an earlier call.
		List<Integer> at = Arrays.asList(world.field_73011_w.field_76574_g, x, y, z);
		// A missing entry is read as a count of 0, meaning no cooldown.
		int spawnCount = spawnCounts.containsKey(at) ? spawnCounts.get(at) : 0;
		boolean spawnFlag = spawnCount > 0;
		// count down the cooldown after a spawn
		if(spawnCount > 0 && !world.field_72995_K)
		{	
			// Trace: a spawn stores 1500, and the next call reads it and stores 1499. The call
			// that reads 1 reaches 0 and clears the flag, so it may spawn again in that same call,
			// the 1500th after the spawning one. At 5 ticks apart that is 7500 ticks, about 6
			// minutes.
			spawnCount--;

			if(spawnCount == 0)
				spawnFlag = false;
		}

		// spawn a cave spider when a player comes close and no cooldown is running
		if (world.func_72977_a(x, y, z, 4.0D) != null && !world.field_72995_K && spawnFlag == false)
		{
	        // Reached only when field_72995_K is false, a player is found within 4.0, and the
	        // count was absent or has just hit zero.
	        EntityCaveSpider e = new EntityCaveSpider(world);
			e.func_70107_b(x, y + 1, z); 	        
	        world.func_72838_d(e);
			e.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 800, 2));
	        // Unlike func_180650_b, this spider gets two effects instead of three, the second
	        // lasts 400 ticks at amplifier 2, and it is not handed the player.
	        e.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 400, 2));
	        spawnFlag = true;
	        spawnCount = 1500;
		}
		// The map only holds positions that are counting down, and a position's entry is dropped
		// once its count hits zero.
		if (spawnCount > 0) spawnCounts.put(at, spawnCount); else spawnCounts.remove(at);

		// Every call reschedules after 5 whether or not it spawned, so this method never ends the
		// cycle.
		world.func_147464_a(x, y, z, this, 5);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Placing the block queues the first 1.7 tick; after that func_149674_a keeps it going.
		world.func_147464_a(x, y, z, this, 5);
	}

	@Override
	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{	
		// Any call here queues another tick after 5 for this position.
		world.func_147464_a(x, y, z, this, 5);
	}

    public int func_149692_a(int metadata)
    {
        return metadata;
    }

    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
            float f = 0.125F;
            // Top at y + 0.875; for y = 10 that is 10.875.
            return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
    }

    @Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {   	
	        // Same 0.6 factor as func_176199_a.
	        entity.field_70159_w *= 0.6D;
	        entity.field_70179_y *= 0.6D;
    }

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		// Uses the vanilla sand icon, so it looks like sandBlock.
		this.field_149761_L = iconRegister.func_94245_a("minecraft:sand");
	}

	public String getName() {
		return name;
	}
}
