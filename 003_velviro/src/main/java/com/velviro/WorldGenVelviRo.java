package com.velviro;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Adds this mod's structures to newly generated chunks.
 */
public class WorldGenVelviRo implements IWorldGenerator{

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		// Only dimension 0 gets structures; every other id ends in the empty default.
		switch (world.field_73011_w.field_76574_g) {
		case 0:
			// Chunk coordinates become the block coordinates of the chunk corner: chunk 3 starts
			// at block 48. Every placement below adds an offset of 0..15 to this corner.
			generateSurface(world, random, chunkX * 16, chunkZ * 16);
		default:
		}
	}

	private void generateSurface(World world, Random random, int BlockX, int BlockZ) {
		if(!VelviRo.increasedDungeonFrequency) {
			int dm = random.nextInt(100);
			// dm is 0..99, so 16 in 100 chunks get a sky dungeon, always at height 150.
			if(dm <= 15) {
				int RandPosX = BlockX + random.nextInt(16);
				int RandPosY = 150;
				int RandPosZ = BlockZ + random.nextInt(16);
				new WorldGenSkyDungeon().func_76484_a(world, random, RandPosX, RandPosY, RandPosZ);
			}

			//Top trees
			for (int i = 0; i < 8; i++) {
				int Xcoord = BlockX + random.nextInt(16);
				int Zcoord = BlockZ + random.nextInt(16);
				// The biome is found from the column's X and Z and compared by exact name; any
				// name not listed never gets a tree top.
				BiomeGenBase biomegenbase = world.func_72959_q().func_76935_a(Xcoord, Zcoord);
				if(biomegenbase.field_76791_y.equals("Forest") || biomegenbase.field_76791_y.equals("ForestHills")
						|| biomegenbase.field_76791_y.equals("Extreme Hills")) {
					// Height 60..119. A height is drawn only in matching biomes, so the number of
					// draws from random depends on the biome.
					int Ycoord = 60 + random.nextInt(60);
					int h = random.nextInt(100); //Spawnrate, in percent out of 100
					if(h <= 100)
						new WorldGenTreeTop(false, 6, 0, 4, false).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
				} else if(biomegenbase.field_76791_y.equals("Birch Forest Hills") || biomegenbase.field_76791_y.equals("Birch Forest")) {
					int Ycoord = 60 + random.nextInt(60);
					int h = random.nextInt(100); //Spawnrate, in percent out of 100
					if(h <= 100)
						new WorldGenTreeTop(false, 6, 2, 6, false).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
				} else if(biomegenbase.field_76791_y.equals("Jungle") || biomegenbase.field_76791_y.equals("Jungle Hills")) {
					int Ycoord = 60 + random.nextInt(60);
					int h = random.nextInt(100); //Spawnrate, in percent out of 100
					if(h <= 100)
						new WorldGenTreeTop(false, 8, 3, 7, true).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
				}
			}

			//Sea Caves
			for (int i = 0; i < 5; i++) {
				int Xcoord = BlockX + random.nextInt(16);
				int Zcoord = BlockZ + random.nextInt(16);
				BiomeGenBase biomegenbase = world.func_72959_q().func_76935_a(Xcoord, Zcoord);
				if(biomegenbase.field_76791_y.equals("Beach")) {
					// Fixed height 62 on beach columns.
					int Ycoord = 62;
					new WorldGenSeaCave().func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
				}
			}

			int dm2 = random.nextInt(100);
			// 11 in 100 chunks. Height is 10 plus 0..9, so 10..19, and the dungeon's 6-block
			// height keeps its top at or below y 24.
			if(dm2 <= 10) {
				for (int i = 0; i < 1; i++) {
					int Xcoord = BlockX + random.nextInt(16);
					int Ycoord = random.nextInt(10);
					int Zcoord = BlockZ + random.nextInt(16);
					Ycoord = 10 + Ycoord;
					new WorldGenDungeon().func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
				}
			}
		} else {
			int dm = random.nextInt(100);
			// 26 in 100 chunks, against 16 in the other branch.
			if(dm <= 25) {
				int RandPosX = BlockX + random.nextInt(16);
				int RandPosY = 150;
				int RandPosZ = BlockZ + random.nextInt(16);
				new WorldGenSkyDungeon().func_76484_a(world, random, RandPosX, RandPosY, RandPosZ);
			}

			//Top trees
			for (int i = 0; i < 6; i++) {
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
				} else if(biomegenbase.field_76791_y.equals("Jungle") || biomegenbase.field_76791_y.equals("Jungle Hills")) {
					int Ycoord = 60 + random.nextInt(60);
					int h = random.nextInt(100); //Spawnrate, in percent out of 100
					if(h <= 100)
						new WorldGenTreeTop(false, 8, 3, 7, true).func_76484_a(world, random, Xcoord, Ycoord, Zcoord);
				}
			}

			//Sea Caves
			for (int i = 0; i < 8; i++) {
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
			// 21 in 100 chunks, against 11 in the other branch.
			if(dm2 <= 20) {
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
}
