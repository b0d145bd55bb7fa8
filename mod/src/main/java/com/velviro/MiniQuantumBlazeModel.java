package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Model of the mini quantum blaze.
 */
@SideOnly(Side.CLIENT)
public class MiniQuantumBlazeModel extends ModelBase
{
	/**
	 * Layout number. RenderMiniQuantumBlaze builds a new model when it changes; it never does.
	 */
	public int func_78104_a()
	{
		return 1;
	}
}
