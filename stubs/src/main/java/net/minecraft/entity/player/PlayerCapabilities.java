// Stand-in for the host, not the host.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** isFlying */
	public boolean field_75100_b;
	/** allowFlying */
	public boolean field_75101_c;
	/** isCreativeMode */
	public boolean field_75098_d;

	private float flySpeed = 0.05F;

	/** getFlySpeed */
	public float func_75093_a() {
		return flySpeed;
	}

	/** setFlySpeed */
	public void func_75092_a(float speed) {
		flySpeed = speed;
	}
}
