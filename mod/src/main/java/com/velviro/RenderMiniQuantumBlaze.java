/*
 * Renders EntityMiniQuantumBlaze with a MiniQuantumBlazeModel and a single fixed texture. Every
 * render entry point casts its entity and forwards to renderBlaze, so any other entity type fails
 * the cast. renderBlaze builds a new model whenever the model's func_78104_a value differs from
 * the stored one, and then draws through the parent.
 */
package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class RenderMiniQuantumBlaze extends RenderLiving
	{
    private static final ResourceLocation blazeTextures = new ResourceLocation("velviro:textures/entity/q_blaze2.png");
    
    /**
     * This initializer runs after the super constructor, so field_77045_g already holds the model
     * created there.
     */
    private int field_77068_a = ((MiniQuantumBlazeModel)field_77045_g).func_78104_a();

    public RenderMiniQuantumBlaze()
        {
        super(new MiniQuantumBlazeModel(), 0.5F);
        }

    /**
     * Renders the Blaze.
     */
    public void renderBlaze(EntityMiniQuantumBlaze entityBlaze, double x, double y, double z, float yaw, float partialTicks)
        {
        int i = ((MiniQuantumBlazeModel)field_77045_g).func_78104_a();

        // A change in func_78104_a replaces the model with a new instance and records the new
        // value, so later frames compare against it.
        if (i != field_77068_a)
            {
            field_77068_a = i;
            field_77045_g = new MiniQuantumBlazeModel();
            }
                    
        // The call goes to super because this class's own func_76986_a calls renderBlaze, and
        // calling it here would recurse.
        super.func_76986_a(entityBlaze, x, y, z, yaw, partialTicks);
        }

    /**
     * Returns the location of the blaze's texture.
     */
    protected ResourceLocation getBlazeTextures(EntityMiniQuantumBlaze entityBlaze)
        {
        return blazeTextures;
        }
    
    public void doRenderLiving(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks)
    	{
        this.renderBlaze((EntityMiniQuantumBlaze)entity, x, y, z, yaw, partialTicks);
    	}

    public void renderPlayer(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks)
    	{
        this.renderBlaze((EntityMiniQuantumBlaze)entity, x, y, z, yaw, partialTicks);
    	}

    protected ResourceLocation func_110775_a(Entity entity)
    	{
    	return this.getBlazeTextures((EntityMiniQuantumBlaze)entity);
    	}

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    	{
        this.renderBlaze((EntityMiniQuantumBlaze)entity, x, y, z, yaw, partialTicks);
    	}
	}
