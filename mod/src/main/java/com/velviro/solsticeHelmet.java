package com.velviro;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Armor piece registered as "solstice_helmet" that picks its own texture and enchantments.
 */
public class solsticeHelmet extends ItemArmor {

	private final String name = "solstice_helmet";
	
	public solsticeHelmet(ArmorMaterial material, int renderIndex, int armorType) {
		super(material, renderIndex, armorType);
		GameRegistry.registerItem(this, name);
        this.func_77655_b("VelviRo_" + this.getName());
        this.func_77637_a(null);
	}
	
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // Only slot 2 uses layer_2. Every other slot value, even out of range, gets layer_1.
        if (slot == 2) {
            return "velviro:textures/armor/solstice_layer_2.png";
        } else {
            return "velviro:textures/armor/solstice_layer_1.png";
        }
    }
    
	// Applies the built-in enchantments unless the stack already carries them
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// Only the instance held in VelviRo.solsticeHelmet changes the stack. Other
		// instances leave it untouched.
		if(this == VelviRo.solsticeHelmet) {
			boolean allDone = false;
			if(itemstack.func_77942_o()) {
				// The cast throws ClassCastException if "ench" holds a tag that is not a list.
				NBTTagList enchants = (NBTTagList) itemstack.func_77978_p().func_74781_a("ench");
				if (enchants != null) {
					for (int i = 0; i < enchants.func_74745_c(); i++) {
	
						// One entry with id 5 is enough to skip all three additions below, which
						// use levels 4, 3 and 1.
						if (enchants.func_150305_b(i).func_74765_d("id") == 5) {
							allDone = true;
						}
					}
				}
				else if(enchants == null) {
					allDone = false;
				}
			}
			if (!allDone) {
				itemstack.func_77966_a(Enchantment.field_77347_r, 4);
				itemstack.func_77966_a(Enchantment.field_180317_h, 3);
				itemstack.func_77966_a(Enchantment.field_77341_i, 1);
			}
		}
    }
    
	// The stack in the inventory gets the enchantments on the server as well, not only on the
	// client when its tooltip is shown.
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		func_77624_a(stack, null, new ArrayList(), false);
	}

	public String getName() {
		return name;
	}
}
