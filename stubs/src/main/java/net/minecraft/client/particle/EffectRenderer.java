// Stand-in for the host, not the host.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing; keeps every particle added. */
public class EffectRenderer {

	public final List<EntityFX> particles = new ArrayList<>();

	public void func_78873_a(EntityFX particle) {
		particles.add(particle);
	}
}
