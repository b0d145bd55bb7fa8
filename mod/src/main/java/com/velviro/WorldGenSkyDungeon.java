/*
 * Builds a floating cloud platform with a loot chest on top, but only on a small share of calls.
 * The single method first rolls whether to build at all, then lays two layers of
 * VelviRo.cloudBlock in an L-shaped field plus a front strip whose offset is random. It then sets
 * five cells around the chest spot, using either plain cloud or VelviRo.cloudSpawn depending on a
 * config flag. Last, it places a chest above the centre and fills its slots from weighted random
 * tables. All choices draw from the one Random in a fixed order, so the same seed gives the same
 * result.
 */
package com.velviro;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenSkyDungeon extends WorldGenerator {

    /**
     * Returns false without touching the world when the roll fails, and true otherwise; x, y, z is
     * the corner of the main field, y-1 is its lower layer and the chest sits at y+1.
     */
    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {

    	// nextInt(100) yields 0 to 99, and only 95 to 99 get past the check, so 5 of every 100
    	// calls build.
    	int spawnCounter = rand.nextInt(100); 				//chance of spawn = 100-x in %

    	if (spawnCounter < 95) {
    		return false;
    	}

    	// Covers x to x+5 by z to z+2, writing the same cell at y and y-1 so the floor is two
    	// blocks thick.
    	for (int l1=0; l1<6; ++l1) {					//Block field construction
    		for (int i2=0; i2<3; ++i2) {
    			world.func_147449_b(x+l1, y, z+i2, VelviRo.cloudBlock);
        		world.func_147449_b(x+l1, y-1, z+i2, VelviRo.cloudBlock);
    		}
    	}

    	// Adds x+3 to x+5 by z-3 to z-1, which touches the main field along z, so the two form an
    	// L.
    	for (int l1=0; l1<3; ++l1) {					//Right part of block field construction
    		for (int i2=0; i2<3; ++i2) {
    			world.func_147449_b(x+l1+3, y, z+i2-3, VelviRo.cloudBlock);
        		world.func_147449_b(x+l1+3, y-1, z+i2-3, VelviRo.cloudBlock);
    		}
    	}

    	// Shifts the front strip's z start by 2 per step: 0 gives z-2 to z, 1 gives z to z+2, 2
    	// gives z+2 to z+4.
    	int front = rand.nextInt(3);

    	// Two blocks along x (x+6 and x+7) and three along z, joined to the end of the main field.
    	for (int l1=0; l1<2; ++l1) {					//Front part of block field construction
    		for (int i2=0; i2<3; ++i2) {
    			world.func_147449_b(x+l1+6, y, z+i2-2+front*2, VelviRo.cloudBlock);
        		world.func_147449_b(x+l1+6, y-1, z+i2-2+front*2, VelviRo.cloudBlock);
    		}
    	}

    	// All five cells already hold cloud from the field above, so with the flag set the
    	// platform's shape stays as built.
    	if (VelviRo.disableMobsSpawnInDungeons) {

    		// Four of these cells, (x,z+1), (x+2,z+1), (x+1,z) and (x+1,z+2), border the cell
    		// under the chest at (x+1,z+1); the fifth lies on the right part.
    		world.func_147449_b(x+4, y, z-2, VelviRo.cloudBlock);
        	world.func_147449_b(x+2, y, z+1, VelviRo.cloudBlock);
        	world.func_147449_b(x+0, y, z+1, VelviRo.cloudBlock);
    		world.func_147449_b(x+1, y, z+0, VelviRo.cloudBlock);
    		world.func_147449_b(x+1, y, z+2, VelviRo.cloudBlock);
    	}
    	else {

    		// Same five cells as the other branch, here filled with cloudSpawn and the extra
    		// arguments 0 and 2.
    		world.func_147465_d(x+4, y, z-2, VelviRo.cloudSpawn, 0, 2);
        	world.func_147465_d(x+2, y, z+1, VelviRo.cloudSpawn, 0, 2);
        	world.func_147465_d(x+0, y, z+1, VelviRo.cloudSpawn, 0, 2);
    		world.func_147465_d(x+1, y, z+0, VelviRo.cloudSpawn, 0, 2);
    		world.func_147465_d(x+1, y, z+2, VelviRo.cloudSpawn, 0, 2);
    	}

    	// The chest goes above the cell ringed by the four side cells; the TileEntityChest is
    	// attached to this same position next, so both coordinates must stay in step.
    	world.func_147449_b(x+1, y+1, z+1, Blocks.field_150486_ae);

    	final TileEntityChest tileentitychest = new TileEntityChest();

		world.func_147455_a(x+1, y+1, z+1, tileentitychest);
		world.func_72921_c(x+1, y+1, z+1, 5, 2);

		// Starts at 1, so slot 0 is never filled, and each slot gets at most one stack.
		for (int dungeonInventoryCounter = 1; dungeonInventoryCounter < tileentitychest.func_70302_i_(); ++dungeonInventoryCounter) {

			final int itemClass_0 = 4;
    		final int itemClass_1 = 3;
    		final int itemClass_2 = 5;

			// Holds only for slot 4. The else-if below excludes 3 and 5, so those two slots stay
			// empty and every other slot gets the filler tables.
			if (dungeonInventoryCounter != itemClass_2 && dungeonInventoryCounter != itemClass_1 && dungeonInventoryCounter == itemClass_0) {

				// 0 to 62 is split into tiers: 0–19 (20 of 63) picks one of eight pets, 20–40 (21)
				// one of six, 41–55 (15) one of ten, 56–60 (5) one of four and 61–62 (2) petCloud;
				// the ranges cover every value, so slot 4 always gets a pet.
				final int itemSubClassCounter = rand.nextInt(63);	//pet slot

				if (itemSubClassCounter >= 0 && itemSubClassCounter <= 19 ) {
					// Each of the eight is equally likely, so petGhast comes out with chance 20/63
					// × 1/8, about 4 percent.
					final int itemSubClassCounter3 = rand.nextInt(8);
					if (itemSubClassCounter3 == 0) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petGhast, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 1) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petWither, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 2) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petCreeper, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 3) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petEnderman, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 4) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petIronGolem, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 5) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petSnowGolem, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 6) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petSpider, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 7) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petMagmaCube, 1, 0));
	    			}
				}

				if (itemSubClassCounter >= 20 && itemSubClassCounter <= 40 ) {
					// Six equal choices inside a 21-value tier, so each has chance 21/63 × 1/6,
					// exactly 1 in 18.
					final int itemSubClassCounter3 = rand.nextInt(6);
					if (itemSubClassCounter3 == 0) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petSheep, 1, 0));
						}
	    			else if (itemSubClassCounter3 == 1) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petCow, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 2) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petChicken, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 3) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petPig, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 4) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petSquid, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 5) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petOcelot, 1, 0));
	    			}
				}

				if (itemSubClassCounter >= 41 && itemSubClassCounter <= 55) {
					// Ten equal choices over 15 values, so each has 15/63 × 1/10, about 2.4
					// percent.
					final int itemSubClassCounter3 = rand.nextInt(10);
					if (itemSubClassCounter3 == 0) {
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petFurnace, 1, 0));
						}
	    			else if (itemSubClassCounter3 == 1) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petEnchantingTable, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 2) {
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petCraftingTable, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 3) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petChest, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 4) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petDoubleChest, 1, 0));
						}
	    			else if (itemSubClassCounter3 == 5) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petBed, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 6) {
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petJukebox, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 7) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petAnvil, 1, 0));
		    		}
					else if (itemSubClassCounter3 == 8) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petBrewingStand, 1, 0));
		    		}
					else if (itemSubClassCounter3 == 9) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petNetherPortal, 1, 0));
		    		}
				}

				if (itemSubClassCounter >= 56 && itemSubClassCounter <= 60) {
					// Four equal choices over 5 values, so each has 5/63 × 1/4, about 2 percent.
					final int itemSubClassCounter3 = rand.nextInt(4);
					if (itemSubClassCounter3 == 0) {
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petPingot, 1, 0));
						}
	    			else if (itemSubClassCounter3 == 1) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petMickerson, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 2) {
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petPurpliciousCow, 1, 0));
	    			}
					else if (itemSubClassCounter3 == 3) {
	    				tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petQuantumCrystalMonster, 1, 0));
	    			}
				}

				// Two values of 63, so petCloud has about a 3.2 percent chance.
				if (itemSubClassCounter >= 61 && itemSubClassCounter <= 62) {
					tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.petCloud, 1, 0));
				}

			}
			else if (dungeonInventoryCounter != itemClass_1 && dungeonInventoryCounter != itemClass_2){
				// Both values are drawn before the chance test, so each filler slot uses two
				// values even when it stays empty, and later rolls do not depend on that test.
				final int chance = rand.nextInt(100);
				final int itemSubClassCounter2 = rand.nextInt(67);
				// 36 to 99 pass, so a filler slot is stocked 64 times in 100.
				if (chance > 35) {
				// 0 to 49 picks from the first table and 50 to 66 from the nugget table; within
				// the first table every value lands in exactly one range.
				if (itemSubClassCounter2 <= 49) {
					if (itemSubClassCounter2 >= 0 && itemSubClassCounter2 <= 14 ) {
						// The stack size is 1 to 3 for a roll of 0 to 14; the later ranges give 1
						// to 6 and 1 to 10.
						int randItem = rand.nextInt(3)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(Items.field_151128_bU, randItem, 0));
					}
					if (itemSubClassCounter2 >= 15 && itemSubClassCounter2 <= 30 ) {
						int randItem = rand.nextInt(6)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(Blocks.field_150432_aD, randItem, 0));
					}
					if (itemSubClassCounter2 >= 31 && itemSubClassCounter2 <= 45 ) {
						int randItem = rand.nextInt(10)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(Items.field_151126_ay,randItem,0));
					}
					if (itemSubClassCounter2 >= 46 && itemSubClassCounter2 <= 47 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(Items.field_151043_k, randItem, 0));
					}
					if (itemSubClassCounter2 >= 48 && itemSubClassCounter2 <= 49 ) {
						// nextInt(1) is always 0, so this stack always holds exactly 1 item.
						int randItem = rand.nextInt(1)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(Items.field_151045_i, randItem, 0));
					}
				}
				else {
					// Each range here gives 1 to 4 items; for example a roll of 55 falls in 54–57
					// and yields lapisNugget.
					if (itemSubClassCounter2 >= 50 && itemSubClassCounter2 <= 50 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.emeraldNugget, randItem, 0));
					}
					if (itemSubClassCounter2 >= 51 && itemSubClassCounter2 <= 51 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.diamondNugget, randItem, 0));
					}
					if (itemSubClassCounter2 >= 52 && itemSubClassCounter2 <= 53 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(Items.field_151074_bl, randItem, 0));
					}
					if (itemSubClassCounter2 >= 54 && itemSubClassCounter2 <= 57 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.lapisNugget, randItem, 0));
					}
					if (itemSubClassCounter2 >= 58 && itemSubClassCounter2 <= 61 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.obsidianNugget, randItem, 0));
					}
					if (itemSubClassCounter2 >= 62 && itemSubClassCounter2 <= 66 ) {
						int randItem = rand.nextInt(4)+1;
						tileentitychest.func_70299_a(dungeonInventoryCounter, new ItemStack(VelviRo.ironNugget, randItem, 0));
					}
				}
				}
			}
		}

		// Returned whenever the build ran, whatever the chest received.
		return true;
    }

}
