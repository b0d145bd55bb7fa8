package com.velviro;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sword registered as "solstice_sword" that adds its own enchantments and two extra text lines.
 */
public class solsticeSword extends ItemSword {

	private final String name = "solstice_sword";
	
    public solsticeSword(Item.ToolMaterial material) {
        super(material);
        this.func_77637_a(null);
		GameRegistry.registerItem(this, name);
        this.func_77655_b("VelviRo_" + this.getName());
        this.func_77637_a(null);
    }
    
	public String getName() {
		return name;
	}    
    
    @SideOnly(Side.CLIENT)
    /**
     * Renders the item held like a tool.
     */
    @Override
    public boolean func_77662_d()
    {
        return true;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BLOCK;
   }
    
	// Applies the built-in enchantments unless the stack already carries them
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// Only the instance held in VelviRo.solsticeSword changes the stack or adds lines.
		// Other instances do nothing.
		if(this == VelviRo.solsticeSword) {
			boolean allDone = false;
			if(itemstack.func_77942_o()) {
				// The cast throws ClassCastException if "ench" holds a tag that is not a list.
				NBTTagList enchants = (NBTTagList) itemstack.func_77978_p().func_74781_a("ench");
				if (enchants != null) {
					for (int i = 0; i < enchants.func_74745_c(); i++) {
	
						// One entry with id 17 is enough to skip the additions below. All three
						// use level 3, lower than the armor's 4.
						if (enchants.func_150305_b(i).func_74765_d("id") == 17) {
							allDone = true;
						}
					}
				}
				else if(enchants == null) {
					allDone = false;
				}
			}
			if (!allDone) {
				itemstack.func_77966_a(Enchantment.field_77347_r, 3);
				itemstack.func_77966_a(Enchantment.field_180312_n, 3);
				itemstack.func_77966_a(Enchantment.field_180315_m, 3);
			}
			// These two lines are added on every call, whatever allDone was.
			list.add(EnumChatFormatting.GREEN + "+9 Bonus Damage Each Hit (stacking)");
			list.add(EnumChatFormatting.GREEN + "Cools down after 3 seconds of inactivity");
		}
    }

	// The stack in the inventory gets the enchantments on the server as well, not only on the
	// client when its tooltip is shown.
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		func_77624_a(stack, null, new ArrayList(), false);
	}
}
