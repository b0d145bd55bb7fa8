package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer of the quantum fireball. Its scale (ClientProxy passes 0.0F) would size the drawing;
 * nothing is drawn here, so it is not kept.
 */
@SideOnly(Side.CLIENT)
public class RenderQuantumFireball extends Render
{
	private static final ResourceLocation fireballTextures = new ResourceLocation("velviro:textures/entity/quantum_fireball.png");

	public RenderQuantumFireball(float scale)
	{
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return fireballTextures;
	}
}
