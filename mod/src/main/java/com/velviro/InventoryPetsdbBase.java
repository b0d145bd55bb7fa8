package com.velviro;

/**
 * The double chest pet's 54 slots, kept in the pet stack's tag as VelviRoBase keeps the chest
 * pet's 27.
 */
public class InventoryPetsdbBase extends VelviRoBase
{
	public InventoryPetsdbBase()
	{
		super("Double Chest Pet", 54);
	}
}
