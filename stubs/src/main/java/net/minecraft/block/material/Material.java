// Stand-in for the host, not the host.
package net.minecraft.block.material;

/** What a block is made of: solid (blocks movement), liquid, opaque. */
public class Material {
	public static final Material field_151579_a = new Material(false, false, false); // air
	public static final Material field_151577_b = new Material(true, false, true); // grass
	public static final Material field_151575_d = new Material(true, false, true); // wood
	public static final Material field_151576_e = new Material(true, false, true); // rock
	public static final Material field_151573_f = new Material(true, false, true); // iron
	public static final Material field_151586_h = new Material(false, true, false); // water
	public static final Material field_151587_i = new Material(false, true, false); // lava
	public static final Material field_151584_j = new Material(true, false, false); // leaves
	public static final Material field_151585_k = new Material(false, false, false); // plants
	public static final Material field_151582_l = new Material(false, false, false); // vine
	public static final Material field_151583_m = new Material(true, false, true); // sponge
	public static final Material field_151580_n = new Material(true, false, true); // cloth
	public static final Material field_151595_p = new Material(true, false, true); // sand
	public static final Material field_151588_w = new Material(true, false, false); // ice
	public static final Material field_151597_y = new Material(false, false, false); // snow layer
	public static final Material field_151572_C = new Material(true, false, true); // gourd
	public static final Material field_151569_G = new Material(false, false, false); // web

	private final boolean solid;
	private final boolean liquid;
	private final boolean opaque;

	public Material(boolean solid, boolean liquid, boolean opaque) {
		this.solid = solid;
		this.liquid = liquid;
		this.opaque = opaque;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return solid;
	}

	/** isOpaque */
	public boolean func_76218_k() {
		return opaque;
	}
}
