// Stand-in for the host, not the host.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/** Renderer of a living entity through its main model; nothing is drawn. */
public abstract class RenderLiving extends Render {

	protected ModelBase field_77045_g;
	/** How many times this base doRender ran. */
	public int renderCount;

	public RenderLiving(ModelBase model, float shadowSize) {
		this.field_77045_g = model;
	}

	/** Counts the call and calls nothing back, so a subclass may reach it through super. */
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		renderCount++;
	}
}
