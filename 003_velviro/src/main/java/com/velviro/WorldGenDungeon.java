package com.velviro;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Builds two connected rooms from the given corner, reaching 7 blocks in x, 6 in y and 11 in z,
 * with a filled chest in the far room. Always returns true, and existing blocks are overwritten
 * without any check.
 */
public class WorldGenDungeon extends WorldGenerator {

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {

		// Solid 7x6x7 shell for the first room; the interior is cut out afterwards, leaving walls
		// one block thick. This uses 294 draws from rand, which shifts every later draw, including
		// the chest loot.
		for(int x1 = 0; x1 < 7; x1++) {
			for(int y1 = 0; y1 < 6; y1++) {
				for(int z1 = 0; z1 < 7; z1++) {
					// The three outcomes pick among three variants of one block, so every position
					// in the box is filled.
					int dung = rand.nextInt(3);
					if(dung == 0)
						world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 0, 0);
					else if(dung == 1)
						world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 1, 3);
					else if(dung == 2)
						world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 2, 3);
				}
			}
		}

		// Hollows a 5x4x5 interior at offsets 1..5, 1..4, 1..5. It must run after the shell and
		// before the vines and corner blocks, or it would erase them.
		for(int x1 = 1; x1 < 6; x1++) {
			for(int y1 = 1; y1 < 5; y1++) {
				for(int z1 = 1; z1 < 6; z1++) {
					world.func_147449_b(x + x1, y + y1, z + z1, Blocks.field_150350_a);
				}
			}
		}
		// Vines on the inside of the front wall at z+1, placed only after the interior is cleared.
		world.func_147465_d(x + 2, y + 1, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 2, y + 2, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 2, y + 3, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 3, y + 1, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 3, y + 2, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 3, y + 3, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 3, y + 4, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 4, y + 1, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 4, y + 2, z + 1, Blocks.field_150395_bd, 4, 3); //Vine
		world.func_147465_d(x + 4, y + 3, z + 1, Blocks.field_150395_bd, 4, 3); //Vine

		// Two-high opening in the front wall at x+3.
		world.func_147449_b(x + 3, y + 1, z, Blocks.field_150350_a);
		world.func_147449_b(x + 3, y + 2, z, Blocks.field_150350_a);

		// Vines on the inner side walls at x+1 and x+5, rows z+2 to z+4, heights y+1 to y+3; the
		// two sides use different metadata.
		for(int i = 1; i < 4; i++) {
			world.func_147465_d(x + 1, y + i, z + 2, Blocks.field_150395_bd, 2, 3); //Vine
			world.func_147465_d(x + 1, y + i, z + 3, Blocks.field_150395_bd, 2, 3); //Vine
			world.func_147465_d(x + 1, y + i, z + 4, Blocks.field_150395_bd, 2, 3); //Vine
			world.func_147465_d(x + 5, y + i, z + 2, Blocks.field_150395_bd, 8, 3); //Vine
			world.func_147465_d(x + 5, y + i, z + 3, Blocks.field_150395_bd, 8, 3); //Vine
			world.func_147465_d(x + 5, y + i, z + 4, Blocks.field_150395_bd, 8, 3); //Vine
		}
		world.func_147465_d(x + 1, y + 2, z + 5, Blocks.field_150395_bd, 2, 3); //Vine
		world.func_147465_d(x + 1, y + 4, z + 3, Blocks.field_150395_bd, 2, 3); //Vine
		world.func_147465_d(x + 5, y + 4, z + 3, Blocks.field_150395_bd, 8, 3); //Vine

		// One block in each of the eight interior corners, on the bottom row y+1 and the top row
		// y+4.
		world.func_147449_b(x + 1, y + 1, z + 1, Blocks.field_150362_t);
		world.func_147449_b(x + 5, y + 1, z + 5, Blocks.field_150362_t);
		world.func_147449_b(x + 1, y + 1, z + 5, Blocks.field_150362_t);
		world.func_147449_b(x + 5, y + 1, z + 1, Blocks.field_150362_t);
		world.func_147449_b(x + 1, y + 4, z + 1, Blocks.field_150362_t);
		world.func_147449_b(x + 5, y + 4, z + 5, Blocks.field_150362_t);
		world.func_147449_b(x + 1, y + 4, z + 5, Blocks.field_150362_t);
		world.func_147449_b(x + 5, y + 4, z + 1, Blocks.field_150362_t);

		// Second shell, 5x5x4, spanning z+7 to z+10. It uses the first room's back wall at z+6 as
		// its front, so z+7 is hollowed too. Adds 100 more draws from rand.
		for(int x1 = 1; x1 < 6; x1++) {
			for(int y1 = 0; y1 < 5; y1++) {
				for(int z1 = 7; z1 < 11; z1++) {
					int dung = rand.nextInt(3);
					if(dung == 0)
						world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 0, 0);
					else if(dung == 1)
						world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 1, 3);
					else if(dung == 2)
						world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 2, 3);
				}
			}
		}

		// 3x3x3 interior at offsets 2..4, 1..3, 7..9, leaving walls at x+1, x+5, y, y+4 and z+10.
		for(int x1 = 2; x1 < 5; x1++) {
			for(int y1 = 1; y1 < 4; y1++) {
				for(int z1 = 7; z1 < 10; z1++) {
					world.func_147449_b(x + x1, y + y1, z + z1, Blocks.field_150350_a);
				}
			}
		}
		// Doorway through the shared wall at z+6, in line with the front opening at x+3.
		world.func_147449_b(x + 3, y + 1, z + 6, Blocks.field_150350_a);
		world.func_147449_b(x + 3, y + 2, z + 6, Blocks.field_150350_a);

		// Set in the floor layer under each room's centre (z+3 and z+8); the clearing loops start
		// at y+1, so they never reach it.
		world.func_147449_b(x + 3, y, z + 3, VelviRo.stoneSpawn);
		world.func_147449_b(x + 3, y, z + 8, VelviRo.stoneSpawn);

		// Chest against the back wall of the second room.
		world.func_147449_b(x + 3, y + 1, z + 9, Blocks.field_150486_ae);
		TileEntityChest tileentitychest = new TileEntityChest();
		world.func_147455_a(x + 3, y + 1, z + 9, tileentitychest);
		world.func_72921_c(x + 3, y + 1, z + 9, 2, 3);

		// Slot 0 is never filled because the loop starts at 1; slot 4 always holds one pet; slots
		// 3 and 5 stay empty; the others may hold loot.
		for (int g = 1; g < tileentitychest.func_70302_i_(); g++) {
			if(g == 4) {
				// h is 0..64 and falls in exactly one band, so slot 4 always gets a pet: 0-19 is
				// 20/65, 20-40 21/65, 41-55 15/65, 56-62 7/65, 63-64 2/65. Inside a band, k picks
				// each pet equally.
				int h = rand.nextInt(65);
				if(h >= 0 && h <= 19) {
					int k = rand.nextInt(8);
					if(k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petGhast, 1, 0));
					} else if(k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petWither, 1, 0));
					} else if(k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCreeper, 1, 0));
					} else if(k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petEnderman, 1, 0));
					} else if(k == 4) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petIronGolem, 1, 0));
					} else if(k == 5) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSnowGolem, 1, 0));
					} else if(k == 6) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSpider, 1, 0));
					} else if(k == 7) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petMagmaCube, 1, 0));
					}
				}
				if(h >= 20 && h <= 40) {
					int k = rand.nextInt(6);
					if(k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSheep, 1, 0));
					} else if(k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCow, 1, 0));
					} else if(k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petChicken, 1, 0));
					} else if(k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPig, 1, 0));
					} else if(k == 4) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSquid, 1, 0));
					} else if(k == 5) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petOcelot, 1, 0));
					}
				}
				if(h >= 41 && h <= 55) {
					int k = rand.nextInt(10);
					if(k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petFurnace, 1, 0));
					} else if(k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petEnchantingTable, 1, 0));
					} else if(k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCraftingTable, 1, 0));
					} else if(k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petChest, 1, 0));
					} else if(k == 4) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petDoubleChest, 1, 0));
					} else if(k == 5) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBed, 1, 0));
					} else if(k == 6) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petJukebox, 1, 0));
					} else if(k == 7) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petAnvil, 1, 0));
					} else if(k == 8) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBrewingStand, 1, 0));
					} else if(k == 9) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petNetherPortal, 1, 0));
					}
				}
				if(h >= 56 && h <= 62) {
					int k = rand.nextInt(4);
					if(k == 0) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPingot, 1, 0));
					} else if(k == 1) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petMickerson, 1, 0));
					} else if(k == 2) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPurpliciousCow, 1, 0));
					} else if(k == 3) {
						tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petQuantumCrystalMonster, 1, 0));
					}
				}
				if(h >= 63 && h <= 64) {
					tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBlackHole, 1, 0));
				}
			}
			else
				if(g != 3 && g != 5) { //Slots 3 and 5 stay empty
					// Both values are drawn for every such slot even when it stays empty, so each
					// slot uses two draws, plus one for the stack size when filled.
					int chance = rand.nextInt(100);
					int h = rand.nextInt(67);
					// chance is 0..99, so 64 in 100 of these slots get an item.
					if(chance > 35) { //Only some of the remaining slots get an item
						// h is 0..66, giving weights out of 67: 15, 16, 15, 2 and 2 for these five
						// items, then 1, 1, 2, 4, 4 and 5 for the nuggets below. Every value
						// matches exactly one band.
						if(h <= 49) {
							if (h >= 0 && h <= 14) {
								// Stack sizes are nextInt(n) + 1, so 1..n and never zero; here 1
								// to 3.
								int r = rand.nextInt(3) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150321_G, r, 0));
							}
							if (h >= 15 && h <= 30) {
								int r = rand.nextInt(6) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150417_aV, r, 0));
							}
							if (h >= 31 && h <= 45) {
								int r = rand.nextInt(10) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(Items.field_151044_h, r, 0));
							}
							if (h >= 46 && h <= 47) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150343_Z, r, 0));
							}
							if (h >= 48 && h <= 49) {
								int r = rand.nextInt(3) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(Items.field_151045_i, r, 0));
							}
						} else {
							if (h >= 50 && h <= 50) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(VelviRo.emeraldNugget, r, 0));
							} //Add Emerald Nugget
							if (h >= 51 && h <= 51) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(VelviRo.diamondNugget, r, 0));
							} //Add Diamond Nugget
							if (h >= 52 && h <= 53) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(Items.field_151074_bl, r, 0));
							} //Add Gold Nugget
							if (h >= 54 && h <= 57) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(VelviRo.lapisNugget, r, 0));
							} //Add Lapis Nugget
							if (h >= 58 && h <= 61) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(VelviRo.obsidianNugget, r, 0));
							} //Add Obsidian Nugget
							if (h >= 62 && h <= 66) {
								int r = rand.nextInt(4) + 1;
								tileentitychest.func_70299_a(g, new ItemStack(VelviRo.ironNugget, r, 0));
							} //Add Iron Nugget
						}
					}
				}
		}

		return true;
	}
}
