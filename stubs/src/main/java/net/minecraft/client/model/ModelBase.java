// Stand-in for the host, not the host.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A model is only data here (nothing is drawn). */
public class ModelBase {

	/** setRotationAngles(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity); the base does nothing. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
	}
}
