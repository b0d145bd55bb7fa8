/*
 * Gives a player one gift per date from December 14 to 25 when this item is right-clicked, and
 * tells them by chat message otherwise. A server-side right-click reads twelve per-player day
 * flags from IPGiftExtendedPlayer, picks the flag for today's date, and, if it is still unset,
 * stores all twelve flags back with that one set before dropping a gift item at the player. The
 * flags live with the player, so each player may claim each date once, whichever copy of this item
 * they use.
 */
package com.velviro;

import java.util.Calendar;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class petPoliticallyCorrect extends Item
{
	private final String name = "pet_politically_correct";
    private ItemStack emptyItem = null;
    private int dmg = 0;
    private float time;
    private int slowDelay = 0;
    private boolean eatFlag;
    private boolean slowFlag;
    private int slowTimer;
    private boolean complainFlag = false;
    private int chkAch = 0;
    private int chkEat = 0;
    private int petType;
    private boolean giftChk = false;
    
    public petPoliticallyCorrect()
    {
		this.func_77637_a(null);
        GameRegistry.registerItem(this, name);
        this.func_77655_b("VelviRo_" + name);
		
	    this.field_77777_bU = 1;
	    this.canRepair = false;
    }
    
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
	      return false;
	}

	  /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player)
    {      	
    	// Nothing happens when worldObj.field_72995_K is true.
    	if (!worldObj.field_72995_K) {
        	EntityPlayer entityplayer = player;
        	
			// All twelve flags are read, even though at most one changes, because storeDetails
			// takes the whole set and rewrites it.
			IPGiftExtendedPlayer props = IPGiftExtendedPlayer.get(entityplayer);
			boolean day1 = props.getDay1(); 
			boolean day2 = props.getDay2();
			boolean day3 = props.getDay3();
			boolean day4 = props.getDay4();
			boolean day5 = props.getDay5(); 
			boolean day6 = props.getDay6();
			boolean day7 = props.getDay7();
			boolean day8 = props.getDay8(); 
			boolean day9 = props.getDay9();
			boolean day10 = props.getDay10();
			boolean day11 = props.getDay11();
			boolean day12 = props.getDay12(); 
			
			// Uses the clock and default time zone of the machine running this code.
			Long time = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			
			calendar.setTimeInMillis(time);
			int mYear = calendar.get(Calendar.YEAR);
			int mMonth = calendar.get(Calendar.MONTH);
			int mDay = calendar.get(Calendar.DATE);
			
			// giftChk is a field on the single registered item object and keeps its value between
			// calls, so it is cleared here before each check.
			giftChk = false;
				//December (months are zero-based)
				if (mMonth == 11 && mDay >=1 && mDay <= 25) {
				// Each date from the 14th to the 25th owns one flag, day1 for the 14th up to day12
				// for the 25th; December 20 maps to day7.
				if (mDay == 25 && !day12) {
					day12 = true;
					giftChk = true; 
				}
				else if (mDay == 24 && !day11) {
					day11 = true;
					giftChk = true; 
				}
				else if (mDay == 23 && !day10) {
					day10 = true;
					giftChk = true; 
				}
				else if (mDay == 22 && !day9) {
					day9 = true;
					giftChk = true; 
				}
				else if (mDay == 21 && !day8) {
					day8 = true;
					giftChk = true; 
				}
				else if (mDay == 20 && !day7) {
					day7 = true;
					giftChk = true; 
				}
				else if (mDay == 19 && !day6) {
					day6 = true;
					giftChk = true; 
				}
				else if (mDay == 18 && !day5) {
					day5 = true;
					giftChk = true; 
				}
				else if (mDay == 17 && !day4) {
					day4 = true;
					giftChk = true; 
				}
				else if (mDay == 16 && !day3) {
					day3 = true;
					giftChk = true; 
				}
				else if (mDay == 15 && !day2) {
					day2 = true;
					giftChk = true; 
				}
				else if (mDay == 14 && !day1) {
					day1 = true;
					giftChk = true; 
				}
				
				// Flags are stored before the gift spawns, so another right-click the same day
				// gets item.gift.taken.
				if (giftChk) {
					// The arguments go in order day1 to day12, matching the dates 14 to 25.
					props.storeDetails(day1, day2, day3, day4, day5, day6, day7, day8, day9, day10, day11, day12);

					    ItemStack itemstack = new ItemStack(VelviRo.itemGift, 1);
						// The gift drops at the player's position plus 0.5 on each axis, and
						// spawnEntity-style func_72838_d puts it into worldObj.
						EntityItem entityitem = new EntityItem((entityplayer).field_70170_p, (entityplayer).field_70165_t + 0.5, (entityplayer).field_70163_u + 0.5, (entityplayer).field_70161_v + 0.5, itemstack);
				    	worldObj.func_72838_d(entityitem);
						worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:sleigh", 0.6f, 1.0f);
				}
			else if (!giftChk && mDay >= 14 && mDay <= 25) {
				entityplayer.func_146105_b(new ChatComponentTranslation("item.gift.taken", new Object[0]));
			}
			else {
				entityplayer.func_146105_b(new ChatComponentTranslation("pet.holiday.dates", new Object[0]));
			}
			}
			else {
	            worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:raspberry", 0.3f, 0.7f);
				entityplayer.func_146105_b(new ChatComponentTranslation("item.gift.notholiday", new Object[0]));
			}
    	}
      // The same stack is returned, so the item is never used up.
      return stack;
    }
    
    public String getName()
    {
        return name;
    }
    
    /**
     * The tooltip lines are the same for every stack and do not depend on the player's flags or
     * the date.
     */
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
            list.add(EnumChatFormatting.GREEN + "Give Gift " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
            
            list.add(EnumChatFormatting.GOLD + "Holiday");
    }

}
