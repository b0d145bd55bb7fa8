/*
 * Defines a plain item that registers itself with GameRegistry on construction and is given the
 * field_78026_f creative tab, not the nuggets' tab.
 */
package com.velviro;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class petAchieveItemGeneral extends Item
{
	/**
	 * Registry name, also used with the "VelviRo_" prefix in the constructor.
	 */
	private final String name="petAchieveItemGeneral";
	
	public petAchieveItemGeneral()
	{
		// Each new instance registers itself here under name.
		GameRegistry.registerItem(this, name);
		// Yields "VelviRo_petAchieveItemGeneral".
		this.func_77655_b("VelviRo_"+name);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	/**
	 * Reads none of its arguments and always returns false.
	 */
	public boolean func_180614_a(ItemStack stack, 
            EntityPlayer playerIn, 
            World worldIn, 
            BlockPos pos, 
            EnumFacing side, 
            float hitX, 
            float hitY, 
            float hitZ)
	{
		return false;
	}
	
	/**
	 * Returns "petAchieveItemGeneral" without the "VelviRo_" prefix.
	 */
	public String getName()
	{
		return name;
	}
}
