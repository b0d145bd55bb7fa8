/*
 * Defines a small biped model with thin, long limbs and applies its poses. The constructor
 * replaces the parent's parts with narrower boxes, most of them raised by a vertical offset of -7.
 * func_78087_a first lets the parent compute its angles. It then halves and clamps the limb
 * swings, applies the isCarrying and isAttacking poses, and makes field_78114_d copy the pose of
 * field_78116_c. Both flags are read on every call, so they must be set before posing for the
 * change to appear.
 */
package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

//This class builds the model for Mini Quantum Endermen

@SideOnly(Side.CLIENT)
public class MiniQuantumEndermanModel extends ModelBiped
    {
	
	
    /**
     * When true, func_78087_a replaces both clamped arm angles with a fixed pose.
     */
    public boolean isCarrying;
    /**
     * When true, func_78087_a raises field_78116_c by 2.5 after field_78114_d has copied it.
     */
    public boolean isAttacking;

    public MiniQuantumEndermanModel()
        {
        // The parent first builds its own parts with these values, and the assignments below then
        // replace the parts this model poses.
        super(0.0F, -7, 64, 32);
        float yOffset = -7;
        float modelSize = 0.0F;
        this.field_78116_c = new ModelRenderer(this, 32, 16);
        this.field_78116_c.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 5, 4, modelSize - 0.0F);
        this.field_78114_d = new ModelRenderer(this, 0, 8);
        this.field_78114_d.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 5, 4, modelSize - 0.25F);
        // The pivot height works out as 0 + (-7) / 2 - 1 = -4.5, which is -3.5 from the float
        // division, minus 1.
        this.field_78114_d.func_78793_a(0.0F, 0.0F + yOffset / 2 - 1, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 0, 16);
        this.field_78115_e.func_78790_a(-2.0F, 5.0F, -2.0F, 4, 6, 3, modelSize);
        // The pivot is at 2 + (-7) = -5, and the box itself starts 5 units below that pivot.
        this.field_78115_e.func_78793_a(0.0F, 2.0F + yOffset, 0.0F);
        this.field_78112_f = new ModelRenderer(this, 56, 0);
        this.field_78112_f.func_78790_a(2.0F, 4.0F, -1.0F, 1, 15, 1, modelSize);
        // The arm pivots sit at 1 + (-7) = -6, placed 1.5 to one side and 2.5 to the other.
        this.field_78112_f.func_78793_a(-1.5F, 1.0F + yOffset, 0.0F);
        this.field_78113_g = new ModelRenderer(this, 56, 0);
        // The flag is set before func_78790_a, so the box added next is built with it on, while
        // the other arm keeps the default.
        this.field_78113_g.field_78809_i = true;
        this.field_78113_g.func_78790_a(-3.0F, 4.0F, -1.0F, 1, 15, 1, modelSize);
        this.field_78113_g.func_78793_a(2.5F, 1.0F + yOffset, 0.0F);
        this.field_78123_h = new ModelRenderer(this, 56, 0);
        this.field_78123_h.func_78790_a(-1.0F, 6.0F, -1.0F, 1, 16, 1, modelSize);
        // The leg pivots start at 7 + (-7) = 0, but func_78087_a later moves them to -2.5.
        this.field_78123_h.func_78793_a(-1.0F, 7F + yOffset, 0.0F);
        this.field_78124_i = new ModelRenderer(this, 56, 0);
        this.field_78124_i.field_78809_i = true;
        this.field_78124_i.func_78790_a(-0.0F, 6.0F, -1.0F, 1, 16, 1, modelSize);
        this.field_78124_i.func_78793_a(1.0F, 7F + yOffset, 0.0F);
        }

    /**
     * Sets the model's various rotation angles. For bipeds, limbSwing and limbSwingAmount are used for animating the movement of
     * arms and legs, where limbSwing represents the time(so that arms and legs swing back and forth) and limbSwingAmount represents
     * how "far" arms and legs can swing at most.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity)
        {
        // The parent fills in the swing angles from limbSwing, and every step below scales, clamps
        // or overrides those results.
        super.func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
        // field_78806_j is forced on for field_78116_c on every call, whatever the parent left in
        // it.
        this.field_78116_c.field_78806_j = true;
        float yOffset = -7;

        // The parent's body rotation and position are overwritten every frame, which pins the body
        // at height -7.
        this.field_78115_e.field_78795_f = 0.0F;
        this.field_78115_e.field_78797_d = yOffset;
        this.field_78115_e.field_78798_e = -0.0F;
        this.field_78123_h.field_78795_f -= 0.0F;
        this.field_78124_i.field_78795_f -= 0.0F;
        // The parent's angle is halved: for example, 0.6 becomes 0.3 and is kept, while 1.0
        // becomes 0.5 and is then cut to 0.4 below.
        this.field_78112_f.field_78795_f = (float) (this.field_78112_f.field_78795_f * 0.5);
        this.field_78113_g.field_78795_f = (float) (this.field_78113_g.field_78795_f * 0.5);
        this.field_78123_h.field_78795_f = (float) (this.field_78123_h.field_78795_f * 0.5);
        this.field_78124_i.field_78795_f = (float) (this.field_78124_i.field_78795_f * 0.5);
        float maxSwing = 0.4F;

        // Each of the four limbs is clamped to the range -0.4 to 0.4 after halving.
        if (this.field_78112_f.field_78795_f > maxSwing)
            {
            this.field_78112_f.field_78795_f = maxSwing;
            }

        if (this.field_78113_g.field_78795_f > maxSwing)
            {
            this.field_78113_g.field_78795_f = maxSwing;
            }

        if (this.field_78112_f.field_78795_f < -maxSwing)
            {
            this.field_78112_f.field_78795_f = -maxSwing;
            }

        if (this.field_78113_g.field_78795_f < -maxSwing)
            {
            this.field_78113_g.field_78795_f = -maxSwing;
            }

        if (this.field_78123_h.field_78795_f > maxSwing)
            {
            this.field_78123_h.field_78795_f = maxSwing;
            }

        if (this.field_78124_i.field_78795_f > maxSwing)
            {
            this.field_78124_i.field_78795_f = maxSwing;
            }

        if (this.field_78123_h.field_78795_f < -maxSwing)
            {
            this.field_78123_h.field_78795_f = -maxSwing;
            }

        if (this.field_78124_i.field_78795_f < -maxSwing)
            {
            this.field_78124_i.field_78795_f = -maxSwing;
            }

        // This step runs after the clamps, so -0.5 goes beyond the 0.4 limit on purpose, and the
        // two small z angles have opposite signs.
        if (this.isCarrying)
            {
            this.field_78112_f.field_78795_f = -0.5F;
            this.field_78113_g.field_78795_f = -0.5F;
            this.field_78112_f.field_78808_h = 0.05F;
            this.field_78113_g.field_78808_h = -0.05F;
            }

        this.field_78112_f.field_78798_e = 0.0F;
        this.field_78113_g.field_78798_e = 0.0F;
        this.field_78123_h.field_78798_e = 0.0F;
        this.field_78124_i.field_78798_e = 0.0F;
        // Both legs are set to 4.5 + (-7) = -2.5.
        this.field_78123_h.field_78797_d = 4.5F + yOffset;
        this.field_78124_i.field_78797_d = 4.5F + yOffset;
        this.field_78116_c.field_78798_e  = -0.0F;
        // field_78116_c is set to -7 + 0.5 = -6.5.
        this.field_78116_c.field_78797_d  = yOffset + 0.5F;
        // All six position and rotation values are copied, so field_78114_d follows field_78116_c
        // exactly as it stands at this point.
        this.field_78114_d.field_78800_c  = this.field_78116_c.field_78800_c;
        this.field_78114_d.field_78797_d  = this.field_78116_c.field_78797_d;
        this.field_78114_d.field_78798_e  = this.field_78116_c.field_78798_e;
        this.field_78114_d.field_78795_f  = this.field_78116_c.field_78795_f;
        this.field_78114_d.field_78796_g  = this.field_78116_c.field_78796_g;
        this.field_78114_d.field_78808_h  = this.field_78116_c.field_78808_h;

        // This runs after the copy above, so field_78114_d stays at -6.5 while field_78116_c
        // rises.
        if (this.isAttacking)
            {
            float attackLift = 1.0F;
            // The result is -6.5 - 2.5 = -9 while attacking.
            this.field_78116_c.field_78797_d  -= attackLift * (2.5F);
            }         
        }
    }
