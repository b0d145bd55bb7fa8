// Stand-in for the host, not the host.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

/** The biome of each (x, z) column: set per column, else the default (Plains). */
public class WorldChunkManager {
	private final Map<Long, BiomeGenBase> biomes = new HashMap<>();
	private BiomeGenBase defaultBiome = BiomeGenBase.field_76772_c;

	/** getBiomeGenAt */
	public BiomeGenBase func_76935_a(int x, int z) {
		BiomeGenBase b = biomes.get(key(x, z));
		return b == null ? defaultBiome : b;
	}

	/** Stand-in accessor: sets the biome of one column. */
	public void setBiome(int x, int z, BiomeGenBase biome) {
		biomes.put(key(x, z), biome);
	}

	/** Stand-in accessor: sets the biome of every column without its own. */
	public void setDefaultBiome(BiomeGenBase biome) {
		defaultBiome = biome;
	}

	private static long key(int x, int z) {
		return ((long) x << 32) ^ (z & 0xffffffffL);
	}
}
