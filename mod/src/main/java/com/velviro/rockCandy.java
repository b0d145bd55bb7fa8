/*
 * Defines a food item eaten with the eating animation that, when the world's field_72995_K flag is
 * false, gives the eater two timed potion effects. Its tooltip shows one coloured hint line. The
 * constructor registers the item under name before building its key from getName, so both use the
 * same string.
 */
package com.velviro;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Food item registered as "rock_candy"; its key string becomes "VelviRo_rock_candy".
 */
public class rockCandy extends ItemFood {

	private final String name = "rock_candy";
	
    public rockCandy() {
        super(2, 2.00F, true);
        this.func_77848_i();
        this.field_77777_bU = 1;
        GameRegistry.registerItem(this, name);
    	this.func_77655_b("VelviRo_" + this.getName());
    }
    
    @Override
    public EnumAction func_77661_b(ItemStack itemstack) {
        return EnumAction.EAT;
    }
    
    public String getName() {
    	return name;
    }

    @Override
    protected void func_77849_c(ItemStack itemstack, World worldObj, EntityPlayer entityplayer) {
        // With field_72995_K true the method adds nothing.
        if(!worldObj.field_72995_K) {
            // Durations are in ticks, so at 20 per second 600 is 30 seconds and 100 is 5 seconds;
            // amplifier 1 is the second level of each effect.
            entityplayer.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 600, 1));
            entityplayer.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 1));
        }
    }
    
    @Override
    public void func_77624_a (ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
    	// Each formatting code colours the text after it: green "Eat", dark green brackets, dark
    	// gray "Right Click". The other arguments are ignored.
    	list.add(EnumChatFormatting.GREEN + "Eat " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
    }
}
