/*
 * Runs during chunk generation to place sky dungeons, tree tops, sea caves and underground
 * dungeons. generate goes on only when the world's field_73011_w.field_76574_g is 0, and it passes
 * along the chunk's block origin. generateSurface then applies the global switches and either
 * hands off to the preset in generateSurfaceIncreased or runs each feature's own check in turn.
 * Features are tried in a fixed order on one Random, so every draw shifts the rolls and positions
 * of the features after it. Each structure is placed by creating a fresh generator and calling its
 * func_76484_a at the chosen point.
 */
package com.velviro;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Places the mod's structures chunk by chunk. Each frequency setting is used only when it is in
 * 1..10; any other value turns that feature off. With increasedDungeonFrequency set, fixed
 * higher rates take the place of every per-feature setting.
 */
public class WorldGenVelviRo implements IWorldGenerator
{     
    /**
     * Called once per chunk. chunkX * 16 turns a chunk index into that chunk's lowest block
     * coordinate; for example, chunk 3 starts at block 48. Any value other than 0 falls through
     * the switch, and nothing is placed.
     */
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) 
    {
        switch (world.field_73011_w.field_76574_g) 
        {
        case 0: 
            this.generateSurface(world, random, chunkX * 16, chunkZ * 16);
            break;
        }
    }
    
    private void generateSurface(World world, Random random, int BlockX, int BlockZ) 
    {
    	// Nothing is placed when disableAllDungeons is set or when the world type equals
    	// WorldType.field_77138_c.
    	if(!VelviRo.disableAllDungeons && !(world.field_73011_w.field_76577_b.equals(WorldType.field_77138_c)))
    	{
	    	if (VelviRo.increasedDungeonFrequency)
	    	{
	    		// The preset replaces every per-feature setting below.
	    		this.generateSurfaceIncreased(world, random, BlockX, BlockZ);
	    		return;
	    	}
    	
	    	if(!VelviRo.disableSkyDungeons)
	    	{            
	        	int fsd = VelviRo.frequencySkyDungeons;
		        if(fsd > 0 && fsd <= 10)
		        {
		            // chance out of 1000 grows with the square of the frequency
		            fsd = fsd * fsd;
		            
		            // dm is 0..999 and the test is dm <= fsd, so the chance is (f*f + 1) in 1000.
		            // Frequency 5 gives 26 in 1000, and frequency 10 gives 101.
		            int dm = random.nextInt(1000);
		            
		            if(dm <= fsd)
		            {
			            // X and Z are random within this chunk, and Y is fixed at 150.
			            int RandPosX = BlockX + random.nextInt(16);
			          	int RandPosY = 150;
			          	int RandPosZ = BlockZ + random.nextInt(16);
		            	new WorldGenSkyDungeon().func_76484_a(world, random, RandPosX, RandPosY, RandPosZ);
		            }
		        }
	    	}
	    	
	    	if(!VelviRo.disableTreeTops)
	    	{
	        	int ftt = VelviRo.frequencyTreeTops;
		        if(ftt > 0 && ftt <= 10)
		        {
		            // Makes ftt attempts per chunk, each at a random column whose biome name picks
		            // the WorldGenTreeTop settings; any other name skips the attempt. Y is drawn
		            // only after a name matches, at 60..119, so columns that don't match use fewer
		            // random numbers.
		            for(int i = 0; i < ftt; i++)
		            {
		    	        int Xcoord = BlockX + random.nextInt(16);
		    	        int Zcoord = BlockZ + random.nextInt(16);
		            
		        	    BiomeGenBase biomegenbase = world.func_72959_q().func_76935_a(Xcoord, Zcoord);
		        	    
			            if(biomegenbase.field_76791_y.equals("Forest") || biomegenbase.field_76791_y.equals("ForestHills")
			            		|| biomegenbase.field_76791_y.equals("Extreme Hills")) {
				        	int Ycoord = 60 + random.nextInt(60);
				        	new WorldGenTreeTop(false, 6, 0, 4, false).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			        	} else if(biomegenbase.field_76791_y.equals("Birch Forest Hills") || biomegenbase.field_76791_y.equals("Birch Forest")) {
			        		int Ycoord = 60 + random.nextInt(60);
			        		new WorldGenTreeTop(false, 6, 2, 6, false).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			        	} else if(biomegenbase.field_76791_y.equals("Jungle") || biomegenbase.field_76791_y.equals("JungleHills")) {
			        		int Ycoord = 60 + random.nextInt(60);
			        		new WorldGenTreeTop(false, 8, 3, 7, true).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			        	} 
		            }        
		        }
			}
	        
	        if(!VelviRo.disableSeaCaveDungeons)
	        {
	        	int fsc = VelviRo.frequencySeaCaveDungeons;
		        if(fsc > 0 && fsc <= 10)
		        {
		            // At frequency 3 this makes four attempts. Each attempt builds at Y 62 only
		            // when the column's biome name is Beach or River.
		            for(int i = 0; i < fsc + 1; i++) //one attempt more than the configured frequency
		            {
		        	    int Xcoord = BlockX + random.nextInt(16);
		        	    int Zcoord = BlockZ + random.nextInt(16);
			            	        
		            	BiomeGenBase biomegenbase = world.func_72959_q().func_76935_a(Xcoord, Zcoord);		            	        
		        	    
			            if(biomegenbase.field_76791_y.equals("Beach") 
			            || biomegenbase.field_76791_y.equals("River"))
			        	{		        	
			            	int Ycoord = 62;
			            	new WorldGenSeaCave().func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			        	}
		            }        
		        }
	        }
	        
	        if(!VelviRo.disableUndergroundDungeons)
	        {
	        	int fud = VelviRo.frequencyUndergroundDungeons;
		        if(fud > 0 && fud <= 10)
		        {
		        		fud = fud * fud;
		        		
		        		// Uses the same squared test as the sky dungeon, so frequency 3 gives 10
		        		// in 1000. Y is 10 + nextInt(10), which gives 10..19.
		        		int dm2 = random.nextInt(1000);
			            
			            if(dm2 <= fud)
			            {
			        	    int Xcoord = BlockX + random.nextInt(16);
			            	int Ycoord = random.nextInt(10);
			            	int Zcoord = BlockZ + random.nextInt(16);
			            	
			            	Ycoord = 10 + Ycoord;
			            	
			            	new WorldGenDungeon().func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			            }
		        }
	        }
    	}
    }
    
    /**
     * The increasedDungeonFrequency preset: fixed rates per chunk, whatever the per-feature settings
     * say.
     */
    private void generateSurfaceIncreased(World world, Random random, int BlockX, int BlockZ) {
		int dm = random.nextInt(100);
		// dm is 0..99, so 26 in 100 chunks get a sky dungeon attempt, always at height 150.
		if(dm <= 25) {
			int RandPosX = BlockX + random.nextInt(16);
			int RandPosY = 150;
			int RandPosZ = BlockZ + random.nextInt(16);
			new WorldGenSkyDungeon().func_76484_a(world, random, RandPosX, RandPosY, RandPosZ);
		}

		//Top trees
		for (int i = 0; i < 6; i++) {
			// Six tries per chunk at random columns, matched by the same biome names as in
			// generateSurface. The h draw takes one more number from random before each tree top.
			int Xcoord = BlockX + random.nextInt(16);
			int Zcoord = BlockZ + random.nextInt(16);
			BiomeGenBase biomegenbase = world.func_72959_q().func_76935_a(Xcoord, Zcoord);
			if(biomegenbase.field_76791_y.equals("Forest") || biomegenbase.field_76791_y.equals("ForestHills")
					|| biomegenbase.field_76791_y.equals("Extreme Hills")) {
				int Ycoord = 60 + random.nextInt(60);
				int h = random.nextInt(100); //Spawnrate, in percent out of 100
				if(h <= 100)
					new WorldGenTreeTop(false, 6, 0, 4, false).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			} else if(biomegenbase.field_76791_y.equals("Birch Forest Hills") || biomegenbase.field_76791_y.equals("Birch Forest")) {
				int Ycoord = 60 + random.nextInt(60);
				int h = random.nextInt(100); //Spawnrate, in percent out of 100
				if(h <= 100)
					new WorldGenTreeTop(false, 6, 2, 6, false).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			} else if(biomegenbase.field_76791_y.equals("Jungle") || biomegenbase.field_76791_y.equals("JungleHills")) {
				int Ycoord = 60 + random.nextInt(60);
				int h = random.nextInt(100); //Spawnrate, in percent out of 100
				if(h <= 100)
					new WorldGenTreeTop(false, 8, 3, 7, true).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			}
		}

		//Sea Caves
		for (int i = 0; i < 8; i++) {
			// Eight tries per chunk, and here only Beach is matched, not River as in
			// generateSurface.
			int Xcoord = BlockX + random.nextInt(16);
			int Zcoord = BlockZ + random.nextInt(16);
			BiomeGenBase biomegenbase = world.func_72959_q().func_76935_a(Xcoord, Zcoord);
			if(biomegenbase.field_76791_y.equals("Beach")) {
				int Ycoord = 62;
				new WorldGenSeaCave().func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			}
		}
		//Dungeons
		int dm2 = random.nextInt(100);
		// 21 in 100 chunks get an underground dungeon, at height 10..19.
		if(dm2 <= 20) {
			// The loop runs once, so a chunk gets at most one underground dungeon.
			for (int i = 0; i < 1; i++) {
				int Xcoord = BlockX + random.nextInt(16);
				int Ycoord = random.nextInt(10);
				int Zcoord = BlockZ + random.nextInt(16);
				Ycoord = 10 + Ycoord;
				new WorldGenDungeon().func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
			}
		}
    }
}
