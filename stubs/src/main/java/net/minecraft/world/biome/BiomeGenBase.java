// Stand-in for the host, not the host.
package net.minecraft.world.biome;

/** A biome: its name (the id is not kept). */
public class BiomeGenBase {
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");

	/** biomeName */
	public String field_76791_y;

	public BiomeGenBase(int id) {
	}

	/** Stand-in convenience: a biome with only a name. */
	public BiomeGenBase(String name) {
		this.field_76791_y = name;
	}

	/** setBiomeName */
	public BiomeGenBase func_76735_a(String name) {
		this.field_76791_y = name;
		return this;
	}

	@Override
	public String toString() {
		return field_76791_y;
	}
}
