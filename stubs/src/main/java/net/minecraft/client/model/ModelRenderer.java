// Stand-in for the host, not the host.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** One model part: its boxes, rotation point and angles (radians). */
public class ModelRenderer {

	/** One box as given to func_78790_a. */
	public static final class Box {
		public final float x, y, z;
		public final int width, height, depth;
		public final float scale;

		Box(float x, float y, float z, int width, int height, int depth, float scale) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.scale = scale;
		}
	}

	public final int textureOffsetX;
	public final int textureOffsetY;
	public final List<Box> boxes = new ArrayList<>();

	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	/** addBox(x, y, z, width, height, depth, scale) */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		boxes.add(new Box(x, y, z, width, height, depth, scale));
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}
}
