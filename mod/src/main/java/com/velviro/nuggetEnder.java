/*
 * Defines a plain item with no behavior of its own that registers itself with GameRegistry as soon
 * as it is constructed.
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

public class nuggetEnder extends Item
{

	/**
	 * Registry name; the constructor also passes it, with a "VelviRo_" prefix, to func_77655_b.
	 */
	private final String name="nugget_ender";
	
	  public nuggetEnder()
	  {
			func_77637_a(CreativeTabs.field_78035_l);
			// Because registration happens in the constructor, every new instance registers itself
			// under name.
			GameRegistry.registerItem(this, name);
			// Yields "VelviRo_nugget_ender".
			this.func_77655_b("VelviRo_"+name);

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
	   * Returns the bare name "nugget_ender", not the prefixed "VelviRo_nugget_ender".
	   */
	  public String getName()
	  {
	   return this.name;
	  }
}
