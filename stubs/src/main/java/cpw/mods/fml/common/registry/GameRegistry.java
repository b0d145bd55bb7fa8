// Stand-in for the host, not the host.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * The one name-to-object store behind both registry packages. A repeated name is recorded in
 * getRepeatedNames() and the later object wins.
 */
public class GameRegistry {

	private static final Map<String, Item> items = new LinkedHashMap<>();
	private static final Map<String, Block> blocks = new LinkedHashMap<>();
	private static final List<String> repeatedNames = new ArrayList<>();
	private static final List<IWorldGenerator> generators = new ArrayList<>();
	private static final List<Integer> generatorWeights = new ArrayList<>();

	public static Item registerItem(Item item, String name) {
		if (items.put(name, item) != null) {
			repeatedNames.add(name);
		}
		return item;
	}

	/** Also makes the block's ItemBlock, so Item.func_150898_a(block) finds it. */
	public static Block registerBlock(Block block, String name) {
		if (blocks.put(name, block) != null) {
			repeatedNames.add(name);
		}
		new ItemBlock(block);
		return block;
	}

	public static Item findItem(String name) {
		return items.get(name);
	}

	public static Block findBlock(String name) {
		return blocks.get(name);
	}

	/** Names registered more than once, in the order the repeats came. */
	public static List<String> getRepeatedNames() {
		return Collections.unmodifiableList(repeatedNames);
	}

	/** Lower weights generate first; equal weights keep registration order. */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		int i = 0;
		while (i < generatorWeights.size() && generatorWeights.get(i) <= weight) {
			i++;
		}
		generators.add(i, generator);
		generatorWeights.add(i, weight);
	}

	/** What the host does for a new chunk: every registered generator, each with a chunk-seeded Random. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
		long seed = chunkX * 0x4F9939F508L + chunkZ * 0x1EF1565BD5L;
		for (IWorldGenerator generator : new ArrayList<>(generators)) {
			generator.generate(new Random(seed), chunkX, chunkZ, world, chunkGenerator, chunkProvider);
		}
	}
}
