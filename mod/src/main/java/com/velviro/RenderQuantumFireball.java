package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer of the quantum fireball; keeps the scale it is given (ClientProxy passes 0.0F).
 */
@SideOnly(Side.CLIENT)
public class RenderQuantumFireball extends Render
{
	private static final ResourceLocation fireballTextures = new ResourceLocation("velviro:textures/entity/quantum_fireball.png");

	private final float scale;

	public RenderQuantumFireball(float scale)
	{
		this.scale = scale;
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		return fireballTextures;
	}
}
