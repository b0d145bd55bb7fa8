// Stand-in for the host, not the host.
package net.minecraftforge.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** The newer package name of the same registry; every call goes to the one store in cpw.mods.fml.common.registry. */
public class GameRegistry {

	public static Item registerItem(Item item, String name) {
		return cpw.mods.fml.common.registry.GameRegistry.registerItem(item, name);
	}

	public static Block registerBlock(Block block, String name) {
		return cpw.mods.fml.common.registry.GameRegistry.registerBlock(block, name);
	}

	public static Item findItem(String name) {
		return cpw.mods.fml.common.registry.GameRegistry.findItem(name);
	}

	public static Block findBlock(String name) {
		return cpw.mods.fml.common.registry.GameRegistry.findBlock(name);
	}

	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		cpw.mods.fml.common.registry.GameRegistry.registerWorldGenerator(generator, weight);
	}

	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		cpw.mods.fml.common.registry.GameRegistry.generateWorld(chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}
}
