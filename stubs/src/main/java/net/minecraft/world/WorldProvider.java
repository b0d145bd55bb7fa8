// Stand-in for the host, not the host.
package net.minecraft.world;

/** A dimension: id (0 overworld, -1 nether) and terrain type. */
public class WorldProvider {
	/** dimensionId */
	public int field_76574_g;
	/** terrainType */
	public WorldType field_76577_b = WorldType.field_77137_b;

	/** canRespawnHere: only the overworld. */
	public boolean func_76567_e() {
		return field_76574_g == 0;
	}

	/** isSurfaceWorld: only the overworld. */
	public boolean func_76569_d() {
		return field_76574_g == 0;
	}
}
