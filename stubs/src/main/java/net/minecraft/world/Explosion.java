// Stand-in for the host, not the host.
package net.minecraft.world;

import net.minecraft.entity.Entity;

/** An explosion as asked for: who, where, how strong. */
public class Explosion {
	public final World worldObj;
	/** exploder */
	public final Entity field_77283_e;
	/** explosionX, Y, Z */
	public final double field_77284_b, field_77285_c, field_77282_d;
	/** explosionSize */
	public final float field_77280_f;
	/** isFlaming */
	public final boolean field_77286_a;
	/** isSmoking (breaks blocks) */
	public final boolean field_82755_b;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		this.worldObj = world;
		this.field_77283_e = exploder;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
		this.field_77280_f = size;
		this.field_77286_a = flaming;
		this.field_82755_b = smoking;
	}
}
