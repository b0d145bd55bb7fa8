/*
 * Builds a small sand room under a shoreline, floods its inside with water and stocks a chest in
 * it. func_76484_a reads a 2x2 patch of blocks at the given point. If one row of two is
 * Blocks.field_150354_m and the other row's block names contain "tile.water", it moves the origin
 * seven down and along z and fills a 6x5x6 box with VelviRo.sandBlock. It then writes water into
 * that box so the opening faces the water side. The two branches mirror each other along z, and
 * each ends by placing a chest, attaching a new TileEntityChest and passing it to addLewts, which
 * puts a pet item in one slot and random loot in others.
 */
package com.velviro;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Has no fields, so every call depends only on the World and coordinates passed in.
 */
public class WorldGenSeaCave extends WorldGenerator {

	/**
	 * Returns true on every call, even when neither shore pattern matched and nothing was written,
	 * so the result cannot tell a caller whether a cave was built.
	 */
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		
		// chk1 and chk2 are the row at z, and chk3 and chk4 are the row at z + 1. Each branch
		// needs one row to be sand and the other to pass a substring test on the block name, so
		// any block whose name contains "tile.water" counts.
		Block chk1 = world.func_147439_a(x, y, z);
		Block chk2 = world.func_147439_a(x + 1, y, z);
		Block chk3 = world.func_147439_a(x, y, z + 1);
		Block chk4 = world.func_147439_a(x + 1, y, z + 1);
		
		//sand shore with water on the +z side
		if (chk1 == Blocks.field_150354_m && chk2 == Blocks.field_150354_m && chk3.func_149739_a().contains("tile.water") && chk4.func_149739_a().contains("tile.water")) {
			
			// After these shifts the box spans z - 1 to z + 4 and y - 7 to y - 3 of the checked
			// point, so its face at z + 5 sits on the water side. Example: a check at (100, 64,
			// 200) gives a box from (100, 57, 199) to (105, 61, 204).
			--z;
			y -= 7;
			
			//create cave
			for (int x1 = 0; x1 < 6; ++x1) {  
			    for (int y1 = 0; y1 < 5; ++y1) { 
			        for (int z1 = 0; z1 < 6; ++z1) {  
			            
			        	// Fills all 6 x 5 x 6 = 180 positions first. Every water write after this
			        	// overwrites part of this solid box, so this loop must run before them.
			        	world.func_147449_b(x + x1, y + y1, z + z1, VelviRo.sandBlock); 
			            
			        }
			    }
			}
			
			//carve out water
			for (int i=0; i<5; i++) {
				//front 2x
				world.func_147449_b(x + 0, y + i, z + 5, Blocks.field_150355_j); 
				// With the next loop and the four writes after it, the z + 5 face keeps sand only
				// at y + 0 and in columns x + 1 and x + 4 below y + 3. That forms a U around the 2
				// x 2 opening at x + 2..3, y + 1..2.
				world.func_147449_b(x + 5, y + i, z + 5, Blocks.field_150355_j);
			}
			for (int i=0; i<6; i++) {
				//front 2x
				world.func_147449_b(x + i, y + 4 , z + 5, Blocks.field_150355_j); 
				world.func_147449_b(x + i, y + 3 , z + 5, Blocks.field_150355_j);
			}
			world.func_147449_b(x + 2, y + 1 , z + 5, Blocks.field_150355_j);
			world.func_147449_b(x + 2, y + 2 , z + 5, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 1 , z + 5, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 2 , z + 5, Blocks.field_150355_j);

			//carve out water
			for (int x1 = 1; x1 < 5; ++x1) {  
			    for (int y1 = 1; y1 < 4; ++y1) { 
			        for (int z1 = 1; z1 < 4; ++z1) {  
			            
			        	// Hollows a 4 x 3 x 3 interior at x + 1..4, y + 1..3, z + 1..3. The z + 4
			        	// writes below join this space to the opening at z + 5.
			        	world.func_147449_b(x + x1, y + y1 , z + z1, Blocks.field_150355_j); 
			            
			        }
			    }
			}
			//carve out water
			world.func_147449_b(x + 1, y + 1 , z + 4, Blocks.field_150355_j);
			world.func_147449_b(x + 1, y + 2 , z + 4, Blocks.field_150355_j);
			//carve out water
			world.func_147449_b(x + 2, y + 1 , z + 4, Blocks.field_150355_j);
			world.func_147449_b(x + 2, y + 2 , z + 4, Blocks.field_150355_j);
			//carve out water
			world.func_147449_b(x + 3, y + 1 , z + 4, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 2 , z + 4, Blocks.field_150355_j);
			//carve out water
			world.func_147449_b(x + 4, y + 1 , z + 4, Blocks.field_150355_j);
			world.func_147449_b(x + 4, y + 2 , z + 4, Blocks.field_150355_j);
			
			//carve out water along the upper sides
			for (int i=0; i<5; i++) {
				// For z + 0 to z + 4, this turns the top outer edges to water: columns 0 and 5 at
				// y + 3 and y + 4, and columns 1 and 4 at y + 4.
				world.func_147449_b(x + 0, y + 4 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 5, y + 4 , z + i, Blocks.field_150355_j); 
				//gap
				world.func_147449_b(x + 0, y + 3 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 5, y + 3 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 1, y + 4 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 4, y + 4 , z + i, Blocks.field_150355_j); 
			}	
			//top center back
			world.func_147449_b(x + 2, y + 4 , z + 4, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 4 , z + 4, Blocks.field_150355_j); 

			//support beams
			for (int i=0; i<5; i++) {
			//set sand
			world.func_147449_b(x + 1, y + 3 , z + i, VelviRo.sandBlock); //support 1
			// Runs after the interior and edge carving so these sand rows at y + 3, columns 1 and
			// 4, replace the water those steps wrote. Moved earlier, they would be overwritten and
			// stay water.
			world.func_147449_b(x + 4, y + 3 , z + i, VelviRo.sandBlock); //support 2
			}
			//floor spawners unless disabled
			if (VelviRo.disableMobsSpawnInDungeons == true) {
			// The flag picks what goes in the two floor blocks at y + 0, z + 4, just inside the
			// opening. They get plain sand when it is true and VelviRo.sandSpawn otherwise.
			world.func_147449_b(x + 2, y + 0 , z + 4, VelviRo.sandBlock);
			world.func_147449_b(x + 3, y + 0 , z + 4, VelviRo.sandBlock);
			} else {
			world.func_147449_b(x + 2, y + 0 , z + 4, VelviRo.sandSpawn);
			world.func_147449_b(x + 3, y + 0 , z + 4, VelviRo.sandSpawn);
			}
			
			//top
			//set sand
			world.func_147449_b(x + 0, y + 7 , z + 1, VelviRo.sandBlock);
			// y + 6 and y + 7 lie above the box, at the checked point's y - 1 and y. z + 1 is the
			// checked point's own z, so these writes cover the tested sand row at every x except x
			// + 2 and x + 3.
			world.func_147449_b(x + 1, y + 7 , z + 1, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 7 , z + 1, VelviRo.sandBlock);
			world.func_147449_b(x + 5, y + 7 , z + 1, VelviRo.sandBlock);			
			//two rows below
			world.func_147449_b(x + 0, y + 6 , z + 1, VelviRo.sandBlock);
			world.func_147449_b(x + 1, y + 6 , z + 1, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 6 , z + 1, VelviRo.sandBlock);
			world.func_147449_b(x + 5, y + 6 , z + 1, VelviRo.sandBlock);			
			world.func_147449_b(x + 0, y + 6 , z + 2, VelviRo.sandBlock);
			world.func_147449_b(x + 1, y + 6 , z + 2, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 6 , z + 2, VelviRo.sandBlock);
			world.func_147449_b(x + 5, y + 6 , z + 2, VelviRo.sandBlock);	
			
			//place chest
			world.func_147449_b(x + 2, y + 1 , z + 1, Blocks.field_150486_ae);
			
			{
				//set tile entity
				TileEntityChest tileentitychest = new TileEntityChest();
				// The chest block is placed first, then this new tile entity is attached at the
				// same coordinates, so addLewts fills this exact instance.
				world.func_147455_a(x + 2, y + 1 , z + 1, tileentitychest);
					
				//fill with loot
				addLewts(tileentitychest);
			}
		//sand shore with water on the -z side
		} else if (chk3 == Blocks.field_150354_m && chk4 == Blocks.field_150354_m && chk1.func_149739_a().contains("tile.water") && chk2.func_149739_a().contains("tile.water")) {
			
			// z moves back three in total, so the box spans z - 3 to z + 2 of the checked point
			// and its z + 0 face is on the water side. Example: a check at (100, 64, 200) gives a
			// box from (100, 57, 197) to (105, 61, 202).
			--z;
			z -= 2;
			y -= 7;
			
			//create cave
			for (int x1 = 0; x1 < 6; ++x1) {  
			    for (int y1 = 0; y1 < 5; ++y1) { 
			        for (int z1 = 0; z1 < 6; ++z1) {  
			            
			        	world.func_147449_b(x + x1, y + y1, z + z1, VelviRo.sandBlock); 
			            
			        }
			    }
			}
			
			//carve out water
			for (int i=0; i<5; i++) {
				//front 2x
				world.func_147449_b(x + 0, y + i, z + 0, Blocks.field_150355_j); 
				// Mirrors the first branch: the same U-shaped front is cut into the z + 0 face
				// instead of z + 5.
				world.func_147449_b(x + 5, y + i, z + 0, Blocks.field_150355_j);
			}
			for (int i=0; i<6; i++) {
				//front 2x
				world.func_147449_b(x + i, y + 4 , z + 0, Blocks.field_150355_j); 
				world.func_147449_b(x + i, y + 3 , z + 0, Blocks.field_150355_j);
			}
			world.func_147449_b(x + 2, y + 1 , z + 0, Blocks.field_150355_j);
			world.func_147449_b(x + 2, y + 2 , z + 0, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 1 , z + 0, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 2 , z + 0, Blocks.field_150355_j);

			//carve out water
			for (int x1 = 1; x1 < 5; ++x1) {  
			    for (int y1 = 1; y1 < 4; ++y1) { 
			        for (int z1 = 1; z1 < 4; ++z1) {  
			            
			        	world.func_147449_b(x + x1, y + y1 , z + z1, Blocks.field_150355_j); 
			            
			        }
			    }
			}
			//carve out water
			world.func_147449_b(x + 1, y + 1 , z + 1, Blocks.field_150355_j);
			world.func_147449_b(x + 1, y + 2 , z + 1, Blocks.field_150355_j);
			//carve out water
			world.func_147449_b(x + 2, y + 1 , z + 1, Blocks.field_150355_j);
			world.func_147449_b(x + 2, y + 2 , z + 1, Blocks.field_150355_j);
			//carve out water
			world.func_147449_b(x + 3, y + 1 , z + 1, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 2 , z + 1, Blocks.field_150355_j);
			//carve out water
			world.func_147449_b(x + 4, y + 1 , z + 1, Blocks.field_150355_j);
			world.func_147449_b(x + 4, y + 2 , z + 1, Blocks.field_150355_j);
			//carve out water along the upper sides
			for (int i=0; i<5; i++) {
				world.func_147449_b(x + 0, y + 4 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 5, y + 4 , z + i, Blocks.field_150355_j); 
				//gap
				world.func_147449_b(x + 0, y + 3 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 5, y + 3 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 1, y + 4 , z + i, Blocks.field_150355_j); 
				world.func_147449_b(x + 4, y + 4 , z + i, Blocks.field_150355_j); 
			}	
			//top center back
			world.func_147449_b(x + 2, y + 4 , z + 1, Blocks.field_150355_j);
			world.func_147449_b(x + 3, y + 4 , z + 1, Blocks.field_150355_j); 

			//support beams
			//set sand
			world.func_147449_b(x + 2, y + 3 , z + 1, VelviRo.sandBlock); //support 1
			// Unlike the first branch, this also puts sand at x + 2..3, y + 3, z + 1, just inside
			// the opening and under the top-centre water written above.
			world.func_147449_b(x + 3, y + 3 , z + 1, VelviRo.sandBlock); //support 2
			//set sand
			for (int i=0; i<5; i++) {
				//set sand
				world.func_147449_b(x + 1, y + 3 , z + i, VelviRo.sandBlock); //support 1
				world.func_147449_b(x + 4, y + 3 , z + i, VelviRo.sandBlock); //support 2
			}
			//end beam supports
			world.func_147449_b(x + 1, y + 3 , z + 0, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 3 , z + 0, VelviRo.sandBlock);
			//floor spawners unless disabled
			if (VelviRo.disableMobsSpawnInDungeons == true) {
			// The floor blocks sit at z + 1 here, the row just inside the z + 0 front.
			world.func_147449_b(x + 2, y + 0 , z + 1, VelviRo.sandBlock);
			world.func_147449_b(x + 3, y + 0 , z + 1, VelviRo.sandBlock);
			} else {
			world.func_147449_b(x + 2, y + 0 , z + 1, VelviRo.sandSpawn);
			world.func_147449_b(x + 3, y + 0 , z + 1, VelviRo.sandSpawn);
			}
			
			//top
			//set sand
			world.func_147449_b(x + 0, y + 7 , z + 4, VelviRo.sandBlock);
			// z + 4 is the checked point's z + 1, the tested sand row, and y + 7 is the checked y.
			world.func_147449_b(x + 1, y + 7 , z + 4, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 7 , z + 4, VelviRo.sandBlock);
			world.func_147449_b(x + 5, y + 7 , z + 4, VelviRo.sandBlock);			
			
			//two rows below
			world.func_147449_b(x + 0, y + 6 , z + 4, VelviRo.sandBlock);
			world.func_147449_b(x + 1, y + 6 , z + 4, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 6 , z + 4, VelviRo.sandBlock);
			world.func_147449_b(x + 5, y + 6 , z + 4, VelviRo.sandBlock);			
			world.func_147449_b(x + 0, y + 6 , z + 3, VelviRo.sandBlock);
			world.func_147449_b(x + 1, y + 6 , z + 3, VelviRo.sandBlock);
			world.func_147449_b(x + 4, y + 6 , z + 3, VelviRo.sandBlock);
			world.func_147449_b(x + 5, y + 6 , z + 3, VelviRo.sandBlock);			
			
			//place chest
			world.func_147449_b(x + 3, y + 1 , z + 3, Blocks.field_150486_ae);

			{
				//set tile entity
				TileEntityChest tileentitychest = new TileEntityChest();
				// The chest here is at x + 3, z + 3, toward the back wall at z + 5 and away from
				// the opening.
				world.func_147455_a(x + 3, y + 1 , z + 3, tileentitychest);
				
				//fill with loot
				addLewts(tileentitychest);
			}
		}
		
	return true;	
	}
	
	public void addLewts(TileEntityChest tileentitychest) {
		// Starts at slot 1, so slot 0 is never written, and stops one below func_70302_i_. Slots 3
		// and 5 are skipped further down and stay empty.
		for (int g = 1; g < tileentitychest.func_70302_i_(); ++g) 
		{
			
		// A new Random is made for every slot instead of using the rand passed to func_76484_a, so
		// the chest contents do not follow that generator.
		Random rand = new Random();
			
			//slot 4 always holds a pet roll
			if (g == 4) {
				
				// The five bands below cover 0 to 62 with no gaps, so slot 4 always gets exactly
				// one item. The odds are 20/63 hostile, 21/63 passive, 15/63 block, 5/63 special
				// and 2/63 pufferfish.
				int h = rand.nextInt(63);
				
				//hostile mob pets
				if (h >= 0 && h <= 19) {
					// Eight items share the band evenly, and each value of k has its own branch.
					int k = rand.nextInt(8);
					if (k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petGhast, 1, 0));	 
					}
					else if (k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petWither, 1, 0));
					}
					else if (k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCreeper, 1, 0));
					}
					else if (k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petEnderman, 1, 0));
					}
					else if (k == 4) {	
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petIronGolem, 1, 0));
					}
					else if (k == 5) {	
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSnowGolem, 1, 0));
					}
					else if (k == 6) {		
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSpider, 1, 0));
					}
					else if (k == 7) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petMagmaCube, 1, 0));
					} 
				}
				
				//passive mob pets
				if (h >= 20 && h <= 40) {
					// Six passive pets, each chosen with a 1 in 6 chance within this band.
					int k = rand.nextInt(6);
					if (k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSheep, 1, 0));	 
					}
					else if (k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCow, 1, 0));
					}
					else if (k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petChicken, 1, 0));
					}
					else if (k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPig, 1, 0));
					}
					else if (k == 4) {	
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSquid, 1, 0));
					}
					else if (k == 5) {	
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petOcelot, 1, 0));
					}
				}
				
				//block pets
				if (h >= 41 && h <= 55) {
					// Ten block pets, each chosen with a 1 in 10 chance within this band.
					int k = rand.nextInt(10);
					if (k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petFurnace, 1, 0));	 
					}
					else if (k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petEnchantingTable, 1, 0));
					}
					else if (k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCraftingTable, 1, 0));
					}
					else if (k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petChest, 1, 0));
					}
					else if (k == 4) {	
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petDoubleChest, 1, 0));
					}
					else if (k == 5) {	
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBed, 1, 0));
					}
					else if (k == 6) {		
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petJukebox, 1, 0));
					}
					else if (k == 7) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petAnvil, 1, 0));
					} 
					else if (k == 8) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBrewingStand, 1, 0));
					} 
					else if (k == 9) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petNetherPortal, 1, 0));
					} 		
				}
				
				//special pets
				if (h >= 56 && h <= 60) {
					// Four special pets, each chosen with a 1 in 4 chance within this band.
					int k = rand.nextInt(4);
					if (k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPingot, 1, 0));	 
					}
					else if (k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petMickerson, 1, 0));
					}
					else if (k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPurpliciousCow, 1, 0));
					}
					else if (k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petQuantumCrystalMonster, 1, 0));
					} 
				}
				
				//rare pufferfish pet
				if (h >= 61 && h <= 62) {
					// Only 2 of the 63 values of h reach this item, about 3 percent.
					tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPufferfish, 1, 0));
				}
				
			}	
			
			//Loot
			else {
				// Slots 3 and 5 skip this block, so nothing is written to them.
				if (g != 3 && g != 5) {
				// A slot is filled only when chance is above 35, which is 64 of the 100 values. h
				// is drawn either way. Every h from 0 to 66 maps to exactly one branch, so a slot
				// that passes is never left empty. Example: chance = 80 and h = 52 pass the h <=
				// 49 test, reach the nugget group and give 1 to 4 Items.field_151074_bl.
				int chance = rand.nextInt(100);
				int h = rand.nextInt(67);
				if (chance > 35) {
				
					//common items
					if (h <= 49) {
						
						// The common bands take 15, 16, 15, 2 and 2 of the 67 values of h.
						if (h >= 0 && h <= 14) {
							// r is 1 to 3.
							int r = rand.nextInt(3) + 1;		
							tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150360_v, r, 0));
						}
						
						if (h >= 15 && h <= 30) {
							int r = 1;			
							tileentitychest.func_70299_a(g, new ItemStack(Items.field_151131_as, r, 0));
						}
						
						if (h >= 31 && h <= 45) {
							int r = rand.nextInt(4) + 1;									
							tileentitychest.func_70299_a(g, new ItemStack(Items.field_151115_aP, r, 0));
						}
						
						if (h >= 46 && h <= 47) {
							int r = rand.nextInt(5) + 1;						
							// Passes damage value 4 instead of the 0 used for every other stack.
							tileentitychest.func_70299_a(g, new ItemStack(Items.field_151100_aR, r, 4));
						}
						
						if (h >= 48 && h <= 49) {
							// nextInt(1) always returns 0, so r is always 1.
							int r = rand.nextInt(1) + 1;					
							tileentitychest.func_70299_a(g, new ItemStack(Items.field_151045_i, r, 0));
						}
						
					} 
					
					//nuggets
					else {
						// The nugget bands take 1, 1, 2, 4, 4 and 5 of the 67 values, and each
						// gives nextInt(4) + 1, which is 1 to 4 items.
						if (h >= 50 && h <= 50) {
							int r = rand.nextInt(4) + 1;	
							
							tileentitychest.func_70299_a(g, new ItemStack(VelviRo.emeraldNugget, r, 0));
						}
						if (h >= 51 && h <= 51) {
							int r = rand.nextInt(4) + 1;
							
							tileentitychest.func_70299_a(g, new ItemStack(VelviRo.diamondNugget, r, 0));
						}
						if (h >= 52 && h <= 53) {
							int r = rand.nextInt(4) + 1;
							
							tileentitychest.func_70299_a(g, new ItemStack(Items.field_151074_bl, r, 0));
						}
						if (h >= 54 && h <= 57) {
							int r = rand.nextInt(4) + 1;
							
							tileentitychest.func_70299_a(g, new ItemStack(VelviRo.lapisNugget, r, 0));
						}
						if (h >= 58 && h <= 61) {
							int r = rand.nextInt(4) + 1;
							
							tileentitychest.func_70299_a(g, new ItemStack(VelviRo.obsidianNugget, r, 0));
						}
						if (h >= 62 && h <= 66) {
							int r = rand.nextInt(4) + 1;
							
							tileentitychest.func_70299_a(g, new ItemStack(VelviRo.ironNugget, r, 0));
						}
						
					}
				}
				}
			}
				
		}	
	}
	

}
