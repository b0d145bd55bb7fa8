// Stand-in for the host, not the host.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** An explosion as asked for: who, its height, how strong (the rest is not kept). */
public class Explosion {
	/** exploder */
	public final Entity field_77283_e;
	/** explosionY */
	public final double field_77285_c;
	/** explosionSize */
	public final float field_77280_f;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		this.field_77283_e = exploder;
		this.field_77285_c = y;
		this.field_77280_f = size;
	}
}
