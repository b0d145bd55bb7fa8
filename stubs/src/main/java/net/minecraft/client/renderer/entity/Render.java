// Stand-in for the host, not the host.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** An entity renderer; nothing is drawn. */
public abstract class Render {

	/** getEntityTexture */
	protected abstract ResourceLocation func_110775_a(Entity entity);

	/** doRender(entity, x, y, z, yaw, partialTicks): draws nothing. */
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}
}
