package com.velviro;

/**
 * A slot of a double chest pet's inventory; like SlotPetChest it refuses chest pets.
 */
public class SlotPetDoubleChest extends SlotPetChest
{
	public SlotPetDoubleChest(InventoryPetsdbBase inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
	}
}
