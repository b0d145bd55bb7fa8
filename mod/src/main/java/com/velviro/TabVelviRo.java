package com.velviro;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public final class TabVelviRo extends CreativeTabs
	{
	public TabVelviRo(int index,
	        String label)
	    {
	    super(index, label);
	    }

	/**
	 * the name to be displayed on the creative tab
	 */
	@Override
	public String func_78024_c()
	    {
	    // Returned as a fixed string, so it is not translated.
	    return "Inventory Pets";
	    }

	/**
	 * the item to be displayed on the tab
	 */
	@Override
	public Item func_78016_d()
	    {
	    // VelviRo.petSlime must be set before this tab is drawn.
	    return VelviRo.petSlime;
	    }
	}
