// Stand-in for the host, not the host.
package net.minecraft.block.material;

/** What a block is made of: solid, opaque. */
public class Material {
	public static final Material field_151579_a = new Material(false, false); // air
	public static final Material field_151575_d = new Material(true, true); // wood
	public static final Material field_151576_e = new Material(true, true); // rock
	public static final Material field_151573_f = new Material(true, true); // iron
	public static final Material field_151586_h = new Material(false, false); // water
	public static final Material field_151587_i = new Material(false, false); // lava
	public static final Material field_151584_j = new Material(true, false); // leaves
	public static final Material field_151585_k = new Material(false, false); // plants
	public static final Material field_151582_l = new Material(false, false); // vine
	public static final Material field_151583_m = new Material(true, true); // sponge
	public static final Material field_151580_n = new Material(true, true); // cloth
	public static final Material field_151595_p = new Material(true, true); // sand
	public static final Material field_151588_w = new Material(true, false); // ice
	public static final Material field_151597_y = new Material(false, false); // snow layer
	public static final Material field_151572_C = new Material(true, true); // gourd
	public static final Material field_151569_G = new Material(false, false); // web

	private final boolean solid;
	private final boolean opaque;

	public Material(boolean solid, boolean opaque) {
		this.solid = solid;
		this.opaque = opaque;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** isOpaque */
	public boolean func_76218_k() {
		return opaque;
	}
}
