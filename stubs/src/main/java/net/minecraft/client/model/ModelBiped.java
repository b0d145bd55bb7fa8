// Stand-in for the host, not the host.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A humanoid of seven parts; func_78087_a sets plain walking and head angles. */
public class ModelBiped extends ModelBase {

	public ModelRenderer field_78116_c;
	public ModelRenderer field_78114_d;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;

	public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, modelSize, 0, yOffset);
		field_78114_d = part(32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F, 0, yOffset);
		field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, modelSize, 0, yOffset);
		field_78112_f = part(40, 16, -3, -2, -2, 4, 12, 4, modelSize, -5, 2 + yOffset);
		field_78113_g = part(40, 16, -1, -2, -2, 4, 12, 4, modelSize, 5, 2 + yOffset);
		field_78113_g.field_78809_i = true;
		field_78123_h = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, -2, 12 + yOffset);
		field_78124_i = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, 2, 12 + yOffset);
		field_78124_i.field_78809_i = true;
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float size, float pointX, float pointY) {
		ModelRenderer r = new ModelRenderer(this, u, v);
		r.func_78790_a(x, y, z, w, h, d, size);
		r.func_78793_a(pointX, pointY, 0);
		return r;
	}

	/**
	 * Head turned by headYaw/headPitch (degrees); the headwear follows the head. Arms and legs
	 * swing as cos(limbSwing) * limbSwingAmount, right arm with the left leg, in radians.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
		field_78116_c.field_78796_g = (float) Math.toRadians(headYaw);
		field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
		field_78114_d.field_78796_g = field_78116_c.field_78796_g;
		field_78114_d.field_78795_f = field_78116_c.field_78795_f;
		// Unlike the real model, which scales limbSwing by 0.6662, swings the legs 1.4 times as
		// far and adds an idle arm sway from age, this stub uses plain cos(limbSwing) *
		// limbSwingAmount and ignores age, scale and entity.
		float swing = (float) Math.cos(limbSwing) * limbSwingAmount;
		field_78112_f.field_78795_f = swing;
		field_78113_g.field_78795_f = -swing;
		field_78123_h.field_78795_f = -swing;
		field_78124_i.field_78795_f = swing;
		field_78112_f.field_78808_h = 0;
		field_78113_g.field_78808_h = 0;
		field_78123_h.field_78796_g = 0;
		field_78124_i.field_78796_g = 0;
	}
}
