package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the mini quantum enderman with MiniQuantumEndermanModel. The entity keeps no carrying or
 * attacking state, so the model's isCarrying/isAttacking are left as they are.
 */
@SideOnly(Side.CLIENT)
public class RenderMiniQuantumEnderman extends RenderLiving
{
	private static final ResourceLocation endermanTextures = new ResourceLocation("velviro:textures/entity/mini_quantum_enderman.png");

	public RenderMiniQuantumEnderman()
	{
		super(new MiniQuantumEndermanModel(), 0.5F);
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return endermanTextures;
	}
}
