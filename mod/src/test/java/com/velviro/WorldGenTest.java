package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * World generation as the host drives it: the mod registers WorldGenVelviRo in init, and the host
 * calls every registered generator for each new chunk (GameRegistry.generateWorld, whose Random is
 * seeded by the chunk coordinates; a test generates chunk after chunk until one takes the branch it
 * needs).
 */
class WorldGenTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	/** Every feature off, frequencies at their top; each test switches on what it looks at. */
	@BeforeEach
	void onlyWhatATestSwitchesOn()
	{
		VelviRo.disableAllDungeons = false;
		VelviRo.increasedDungeonFrequency = false;
		VelviRo.disableMobsSpawnInDungeons = false;
		VelviRo.disableSkyDungeons = true;
		VelviRo.disableTreeTops = true;
		VelviRo.disableSeaCaveDungeons = true;
		VelviRo.disableUndergroundDungeons = true;
		VelviRo.frequencySkyDungeons = 10;
		VelviRo.frequencyTreeTops = 10;
		VelviRo.frequencySeaCaveDungeons = 10;
		VelviRo.frequencyUndergroundDungeons = 10;
	}

	@Test
	void dispatcherGeneratesOnlyInTheOverworldAndAsConfigured()
	{
		VelviRo.disableTreeTops = false;
		assertTrue(placed(chunk0("Forest", 0, WorldType.field_77137_b)) > 0);
		assertEquals(0, placed(chunk0("Forest", -1, WorldType.field_77137_b)), "dimension -1");
		assertEquals(0, placed(chunk0("Forest", 1, WorldType.field_77137_b)), "dimension 1");
		assertEquals(0, placed(chunk0("Forest", 0, WorldType.field_77138_c)), "flat world");
		VelviRo.increasedDungeonFrequency = true;
		assertEquals(0, placed(chunk0("Forest", 0, WorldType.field_77138_c)), "flat world, increased rates");
		VelviRo.disableAllDungeons = true;
		assertEquals(0, placed(chunk0("Forest", 0, WorldType.field_77137_b)), "disableAllDungeons");

		// The preset ignores the per-feature switches: tree tops grow though they are disabled.
		VelviRo.disableAllDungeons = false;
		VelviRo.disableTreeTops = true;
		assertTrue(placed(chunk0("Forest", 0, WorldType.field_77137_b)) > 0, "increasedDungeonFrequency");

		VelviRo.increasedDungeonFrequency = false;
		VelviRo.disableTreeTops = false;
		for (int f : new int[] {0, 11, -1})
		{
			VelviRo.frequencyTreeTops = f;
			assertEquals(0, placed(chunk0("Forest", 0, WorldType.field_77137_b)), "frequency " + f);
		}
		VelviRo.frequencyTreeTops = 1;
		assertTrue(placed(chunk0("Forest", 0, WorldType.field_77137_b)) > 0, "frequency 1");
	}

	@Test
	void theBiomeDecidesTheTreeTop()
	{
		VelviRo.disableTreeTops = false;
		String[][] woods = {{"Forest", "0"}, {"ForestHills", "0"}, {"Extreme Hills", "0"}, {"Birch Forest", "2"},
				{"Birch Forest Hills", "2"}, {"Jungle", "3"}, {"JungleHills", "3"}};
		for (String[] biome : woods)
		{
			World world = chunk0(biome[0], 0, WorldType.field_77137_b);
			int[] log = find(world, Blocks.field_150364_r, 0, 255);
			assertNotNull(log, biome[0]);
			assertEquals(Integer.parseInt(biome[1]), world.func_72805_g(log[0], log[1], log[2]), biome[0]);
			assertEquals(biome[1].equals("3"), find(world, Blocks.field_150395_bd, 0, 255) != null, biome[0] + " vines");
		}
		for (String biome : new String[] {"Plains", "Beach", "forest"})
		{
			assertEquals(0, placed(chunk0(biome, 0, WorldType.field_77137_b)), biome);
		}
	}

	@Test
	void aTreeTopInAForestColumnIsATrunkUnderLeaves()
	{
		VelviRo.disableTreeTops = false;
		VelviRo.frequencyTreeTops = 1;
		World world = chunk0("Forest", 0, WorldType.field_77137_b);
		int[] log = find(world, Blocks.field_150364_r, 0, 255);
		int x = log[0], base = log[1], z = log[2];
		assertTrue(base >= 60 && base <= 119, "base " + base);
		int top = base;
		while (world.func_147439_a(x, top + 1, z) == Blocks.field_150364_r)
		{
			top++;
		}
		assertTrue(top - base + 1 >= 6, "trunk height");
		assertEquals(Blocks.field_150362_t, world.func_147439_a(x, top + 1, z));
		assertEquals(4, world.func_72805_g(x, top + 1, z));
	}

	@Test
	void skyDungeonIsACloudPlatformWithSpawnCellsAndAPetChest()
	{
		VelviRo.disableSkyDungeons = false;
		World world = world("Plains", 0, WorldType.field_77137_b);
		int[] chest = generateUntil(world, 151, 151);
		int x = chest[0] - 1, y = 150, z = chest[2] - 1;
		int[][] cells = {{4, -2}, {2, 1}, {0, 1}, {1, 0}, {1, 2}};
		for (int dx = 0; dx < 6; dx++)
		{
			for (int dz = 0; dz < 3; dz++)
			{
				assertEquals(VelviRo.cloudBlock, world.func_147439_a(x + dx, y - 1, z + dz));
				assertTrue(isCell(cells, dx, dz) || world.func_147439_a(x + dx, y, z + dz) == VelviRo.cloudBlock);
			}
		}
		assertEquals(VelviRo.cloudBlock, world.func_147439_a(x + 5, y - 1, z - 3));
		for (int[] c : cells)
		{
			assertEquals(VelviRo.cloudSpawn, world.func_147439_a(x + c[0], y, z + c[1]));
		}
		assertEquals(5, world.func_72805_g(chest[0], chest[1], chest[2]));
		assertPetChest(world, chest, skyPets());

		// The same chunk with mob spawning disabled: plain cloud where the cells were.
		VelviRo.disableMobsSpawnInDungeons = true;
		World quiet = world("Plains", 0, WorldType.field_77137_b);
		GameRegistry.generateWorld(chest[3], 0, quiet, null, null);
		for (int[] c : cells)
		{
			assertEquals(VelviRo.cloudBlock, quiet.func_147439_a(x + c[0], y, z + c[1]));
		}
	}

	@Test
	void seaCaveIsBuiltOnlyOnAShoreline()
	{
		VelviRo.disableSeaCaveDungeons = false;
		// Beach columns with sand only, then water only: no shoreline, nothing placed.
		for (Block ground : new Block[] {Blocks.field_150354_m, Blocks.field_150355_j})
		{
			World world = world("Beach", 0, WorldType.field_77137_b);
			for (int x = 0; x < 17; x++)
			{
				for (int z = 0; z < 17; z++)
				{
					world.func_147449_b(x, 62, z, ground);
				}
			}
			GameRegistry.generateWorld(0, 0, world, null, null);
			assertEquals(17 * 17, placed(world));
		}

		// Sand at (x,z),(x+1,z) with water on +z: the room lies 7 lower, from z-1 to z+4.
		World world = world("Beach", 0, WorldType.field_77137_b);
		int[] at = shoreCave(world, true);
		int x = at[0], y = 55, z = at[2] - 1;
		assertEquals(VelviRo.sandBlock, world.func_147439_a(x, y + 2, z));
		assertEquals(VelviRo.sandBlock, world.func_147439_a(x + 5, y, z + 4));
		assertEquals(Blocks.field_150355_j, world.func_147439_a(x + 3, y + 2, z + 2));
		assertEquals(VelviRo.sandSpawn, world.func_147439_a(x + 2, y, z + 4));
		assertEquals(VelviRo.sandSpawn, world.func_147439_a(x + 3, y, z + 4));
		assertPetChest(world, new int[] {x + 2, y + 1, z + 1}, seaPets());

		// The mirror: water on -z; the room runs from z-3 to z+2, open on the water side.
		world = world("Beach", 0, WorldType.field_77137_b);
		at = shoreCave(world, false);
		x = at[0];
		z = at[2] - 3;
		assertEquals(VelviRo.sandSpawn, world.func_147439_a(x + 2, y, z + 1));
		assertPetChest(world, new int[] {x + 3, y + 1, z + 3}, seaPets());
	}

	@Test
	void undergroundDungeonIsTwoRoomsWithSpawnCellsAndALootChest()
	{
		VelviRo.disableUndergroundDungeons = false;
		World world = world("Plains", 0, WorldType.field_77137_b);
		int[] chest = generateUntil(world, 11, 20);
		int x = chest[0] - 3, y = chest[1] - 1, z = chest[2] - 9;
		assertTrue(y >= 10 && y <= 19);
		Block brick = Blocks.field_150417_aV;
		assertEquals(brick, world.func_147439_a(x, y, z));
		assertEquals(brick, world.func_147439_a(x + 6, y + 5, z + 6));
		assertEquals(brick, world.func_147439_a(x + 5, y + 4, z + 10));
		assertEquals(Blocks.field_150350_a, world.func_147439_a(x + 3, y + 2, z + 3));
		assertEquals(Blocks.field_150350_a, world.func_147439_a(x + 3, y + 3, z + 8));
		for (int dz : new int[] {0, 6})
		{
			assertEquals(Blocks.field_150350_a, world.func_147439_a(x + 3, y + 1, z + dz), "doorway " + dz);
			assertEquals(Blocks.field_150350_a, world.func_147439_a(x + 3, y + 2, z + dz), "doorway " + dz);
		}
		assertEquals(Blocks.field_150362_t, world.func_147439_a(x + 1, y + 1, z + 1));
		assertEquals(Blocks.field_150395_bd, world.func_147439_a(x + 3, y + 2, z + 1));
		assertEquals(VelviRo.stoneSpawn, world.func_147439_a(x + 3, y, z + 3));
		assertEquals(VelviRo.stoneSpawn, world.func_147439_a(x + 3, y, z + 8));
		assertEquals(2, world.func_72805_g(chest[0], chest[1], chest[2]));
		TileEntityChest box = assertPetChest(world, chest, dungeonPets());
		List<Item> loot = Arrays.asList(Item.func_150898_a(Blocks.field_150321_G), Item.func_150898_a(brick),
				Items.field_151044_h, Item.func_150898_a(Blocks.field_150343_Z), Items.field_151045_i, Items.field_151074_bl,
				VelviRo.emeraldNugget, VelviRo.diamondNugget, VelviRo.lapisNugget, VelviRo.obsidianNugget, VelviRo.ironNugget);
		int filled = 0;
		for (int g = 1; g < 27; g++)
		{
			ItemStack stack = box.func_70301_a(g);
			if (g != 4 && stack != null)
			{
				filled++;
				assertTrue(loot.contains(stack.func_77973_b()), "slot " + g);
				assertTrue(stack.field_77994_a >= 1 && stack.field_77994_a <= 10, "slot " + g);
			}
		}
		assertTrue(filled > 0);

		VelviRo.disableMobsSpawnInDungeons = true;
		World quiet = world("Plains", 0, WorldType.field_77137_b);
		GameRegistry.generateWorld(chest[3], 0, quiet, null, null);
		assertEquals(brick, quiet.func_147439_a(x + 3, y, z + 3));
		assertEquals(0, quiet.func_72805_g(x + 3, y, z + 3));
		assertEquals(brick, quiet.func_147439_a(x + 3, y, z + 8));
	}

	// ---- helpers -------------------------------------------------------------------------------

	private static World world(String biome, int dimension, WorldType type)
	{
		World world = Boot.world();
		world.field_73011_w.field_76574_g = dimension;
		world.field_73011_w.field_76577_b = type;
		world.func_72959_q().setDefaultBiome(new BiomeGenBase(biome));
		return world;
	}

	/** A fresh world of that biome, dimension and type after the host generated its chunk 0,0. */
	private static World chunk0(String biome, int dimension, WorldType type)
	{
		World world = world(biome, dimension, type);
		GameRegistry.generateWorld(0, 0, world, null, null);
		return world;
	}

	/** Non-air blocks around chunk 0,0, with room for what spills into the next chunks. */
	private static int placed(World world)
	{
		int n = 0;
		for (int x = -2; x < 30; x++)
		{
			for (int z = -4; z < 30; z++)
			{
				for (int y = 0; y < 256; y++)
				{
					if (world.func_147439_a(x, y, z) != Blocks.field_150350_a)
					{
						n++;
					}
				}
			}
		}
		return n;
	}

	/** The first block of that kind around chunk 0,0 between the two heights, or null. */
	private static int[] find(World world, Block block, int y0, int y1)
	{
		return find(world, block, 0, y0, y1);
	}

	private static int[] find(World world, Block block, int chunkX, int y0, int y1)
	{
		for (int x = chunkX * 16 - 2; x < chunkX * 16 + 30; x++)
		{
			for (int z = -4; z < 30; z++)
			{
				for (int y = y0; y <= y1; y++)
				{
					if (world.func_147439_a(x, y, z) == block)
					{
						return new int[] {x, y, z, chunkX};
					}
				}
			}
		}
		return null;
	}

	/** Generates chunks 0,0 1,0 2,0 ... until a chest stands between the heights; {x, y, z, chunkX}. */
	private static int[] generateUntil(World world, int y0, int y1)
	{
		for (int chunkX = 0; chunkX < 5000; chunkX++)
		{
			GameRegistry.generateWorld(chunkX, 0, world, null, null);
			int[] chest = find(world, Blocks.field_150486_ae, chunkX, y0, y1);
			if (chest != null)
			{
				return chest;
			}
		}
		return fail("no chest generated");
	}

	/**
	 * Lays a two-column shoreline at y 62 (sand, with water beside it on +z or on -z) in chunk after
	 * chunk until the host's generation builds a cave there; {x, 62, z, chunkX} of the spot that
	 * matched (the sand row with water on +z, the water row with water on -z).
	 */
	private static int[] shoreCave(World world, boolean waterOnPlusZ)
	{
		int z = 8;
		for (int chunkX = 0; chunkX < 5000; chunkX += 2)
		{
			int x = chunkX * 16 + 5;
			for (int dx = 0; dx < 2; dx++)
			{
				world.func_147449_b(x + dx, 62, z, Blocks.field_150354_m);
				world.func_147449_b(x + dx, 62, waterOnPlusZ ? z + 1 : z - 1, Blocks.field_150355_j);
			}
			GameRegistry.generateWorld(chunkX, 0, world, null, null);
			// A cave's roof covers the sand at (x, 62, z).
			if (world.func_147439_a(x, 62, z) != Blocks.field_150354_m)
			{
				return new int[] {x, 62, waterOnPlusZ ? z : z - 1, chunkX};
			}
		}
		return fail("no sea cave generated");
	}

	private static boolean isCell(int[][] cells, int dx, int dz)
	{
		for (int[] c : cells)
		{
			if (c[0] == dx && c[1] == dz)
			{
				return true;
			}
		}
		return false;
	}

	/** The chest block and its 27-slot chest: slots 0, 3 and 5 empty, one pet of the list in slot 4. */
	private static TileEntityChest assertPetChest(World world, int[] at, List<Item> pets)
	{
		assertEquals(Blocks.field_150486_ae, world.func_147439_a(at[0], at[1], at[2]));
		TileEntityChest chest = (TileEntityChest) world.func_147438_o(at[0], at[1], at[2]);
		assertEquals(27, chest.func_70302_i_());
		for (int slot : new int[] {0, 3, 5})
		{
			assertNull(chest.func_70301_a(slot), "slot " + slot);
		}
		ItemStack pet = chest.func_70301_a(4);
		assertNotNull(pet.func_77973_b(), "pet in slot 4 (is every loot pet constructed?)");
		assertTrue(pets.contains(pet.func_77973_b()), "pet in slot 4");
		assertEquals(1, pet.field_77994_a);
		return chest;
	}

	/** The pets every chest may hold (hostile, passive, block and special bands). */
	private static List<Item> pets(Item rare)
	{
		return Arrays.asList(VelviRo.petGhast, VelviRo.petWither, VelviRo.petCreeper, VelviRo.petEnderman,
				VelviRo.petIronGolem, VelviRo.petSnowGolem, VelviRo.petSpider, VelviRo.petMagmaCube, VelviRo.petSheep,
				VelviRo.petCow, VelviRo.petChicken, VelviRo.petPig, VelviRo.petSquid, VelviRo.petOcelot,
				VelviRo.petFurnace, VelviRo.petEnchantingTable, VelviRo.petCraftingTable, VelviRo.petChest,
				VelviRo.petDoubleChest, VelviRo.petBed, VelviRo.petJukebox, VelviRo.petAnvil, VelviRo.petBrewingStand,
				VelviRo.petNetherPortal, VelviRo.petPingot, VelviRo.petMickerson, VelviRo.petPurpliciousCow,
				VelviRo.petQuantumCrystalMonster, rare);
	}

	private static List<Item> skyPets()
	{
		return pets(VelviRo.petCloud);
	}

	private static List<Item> seaPets()
	{
		return pets(VelviRo.petPufferfish);
	}

	private static List<Item> dungeonPets()
	{
		return pets(VelviRo.petBlackHole);
	}
}
