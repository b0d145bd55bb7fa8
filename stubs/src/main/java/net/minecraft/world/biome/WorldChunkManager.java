// Stand-in for the host, not the host.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;

/** The biome of each (x, z) column: Plains unless set. */
public class WorldChunkManager {
	private final Map<Long, BiomeGenBase> biomes = new HashMap<>();
	private BiomeGenBase defaultBiome = BiomeGenBase.field_76772_c;

	/** getBiomeGenAt */
	public BiomeGenBase func_76935_a(int x, int z) {
		return biomes.getOrDefault(((long) x << 32) ^ (z & 0xffffffffL), defaultBiome);
	}

	/** Stand-in accessor: sets the biome of one column. */
	public void setBiome(int x, int z, BiomeGenBase biome) {
		biomes.put(((long) x << 32) ^ (z & 0xffffffffL), biome);
	}

	/** Stand-in accessor: sets the biome of every column not set on its own. */
	public void setDefaultBiome(BiomeGenBase biome) {
		defaultBiome = biome;
	}
}
