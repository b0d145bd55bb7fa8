// Stand-in for the host, not the host.
package net.minecraft.world;

/** A terrain type. */
public class WorldType {
	public static final WorldType field_77137_b = new WorldType("default"); // DEFAULT
	public static final WorldType field_77138_c = new WorldType("flat"); // FLAT

	private final String name;

	private WorldType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
