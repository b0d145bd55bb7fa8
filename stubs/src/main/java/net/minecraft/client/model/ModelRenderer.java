// Stand-in for the host, not the host.
package net.minecraft.client.model;

/** One model part: rotation point and angles (radians); boxes and texture offsets are not kept. */
public class ModelRenderer {

	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	public boolean field_78806_j = true;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
	}

	/** addBox(x, y, z, width, height, depth, scale) */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}
}
