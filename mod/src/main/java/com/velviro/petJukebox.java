/*
 * Pet item that, on each inventory tick, marks the jukebox pet in the player's pet counters and
 * grants collection achievements. On the server it also counts down a hunger timer while a jukebox
 * pet sits in the hotbar. When the timer runs out, the pet eats one food item from slots 0 to 35
 * and its damage is set back to 0; if no food is found it may take a point of damage.
 * Right-clicking plays, pauses, resumes or skips through record items in those slots, and the play
 * state and last slot are kept in the stack's tag. At damage 4, right-click does nothing outside
 * creative mode and no container item is left.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Pet item that plays record items found in the player's inventory and needs feeding on a random
 * timer. The timers and the play, pause and slot state fields only give a new stack its start:
 * each stack keeps its own in its tag (PetState).
 */
public class petJukebox extends Item {
	private ItemStack emptyItem = null;
    /**
     * Default hunger countdown for a stack with no saved value. It is drawn once per item
     * instance, from 8000 to 13999 ticks.
     */
    private int ticktime;
	/**
	 * Both this and ticktime must reach 0 before the pet tries to eat. It is set back to 40 after
	 * each meal check.
	 */
	private int eattimer = 40;
	/**
	 * eatFlag, hotbarFlag and loopCount live on the one item instance, so all stacks share them.
	 * Each is reset before it is used within a call.
	 */
	private boolean eatFlag = false;
	/**
	 * playFlag, pauseFlag and lastPlayed are only defaults. Right-click reads and writes the
	 * stack's own copies.
	 */
	private boolean playFlag = false;
	private boolean hotbarFlag = true;
	private boolean pauseFlag = false;
	private int lastPlayed = 0;
	private boolean loopFlag = false;
	private int loopCount = 0;
	
	public petJukebox() {
		this.func_77637_a(VelviRo.TabVelviRo);
		// Max damage 4 matches the damage checks in getContainerItem and in right-click.
		this.func_77656_e(4);
		this.field_77777_bU = 1;
		Random rand = new Random();
		ticktime = rand.nextInt(6000) + 8000;
	}
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("velviro:jukebox_pet");
	}
	
	public boolean func_77634_r() {
		return true;
	}
	
	/**
	 * Sets the empty container item.
	 */
	public void setEmptyItem(ItemStack ei) {
	    this.emptyItem = ei;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack){
		int dmg = stack.func_77960_j();
		// At damage 4 nothing is left. Below that it is one item with damage raised by one, so
		// damage 2 gives back damage 3.
		if(dmg == 4) return null;
		ItemStack tr = copyStack(stack, 1);
		tr.func_77964_b(dmg+1);
		return tr;
	}
	
	public static ItemStack copyStack(ItemStack stack, int n) {
		// The copy takes only the item, count and damage, with no tag, so the saved pet state is
		// not carried over.
		return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
	}
	
	
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		// These locals shadow the fields. The stack's saved timers are read here, with the field
		// values as fallback, and written back at the end.
		int ticktime = PetState.get(stack, "ticktime", this.ticktime), eattimer = PetState.get(stack, "eattimer", this.eattimer);
		 	EntityPlayer entityplayer = (EntityPlayer)entity;
			IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
			
			//Boss
			int blackhole = props.getBlackHole();
			int cloud = props.getCloud();
			int pufferfish = props.getPufferfish();
			int slime = props.getSlime();
			
			//Hostile
			int creeper = props.getCreeper();
			int enderman = props.getEnderman();
			int ghast = props.getGhast();
			int irongolem = props.getIronGolem();
			int magmacube = props.getMagmaCube();
			int snowgolem = props.getSnowGolem();
			int spider = props.getSpider();
			int wither = props.getWither();
			
			//Passive
			int chicken = props.getChicken();
			int cow = props.getCow();
			int ocelot = props.getOcelot();
			int pig = props.getPig();
			int sheep = props.getSheep();
			int squid = props.getSquid();
			
			//New Mobs
			int mickerson = props.getMickerson();
			int pingot = props.getPingot();
			int pcow = props.getPurpliciousCow();
			int qcm = props.getQuantumCrystalMonster();
			
			//Utility
			int anvil = props.getAnvil();
			int bed = props.getBed();
			int brewing = props.getBrewingStand();
			int chest = props.getChest();
			int crafting = props.getCraftingTable();
			int doublechest = props.getDoubleChest();
			int enchant = props.getEnchantTable();
			int furnace = props.getFurnace();
			int jukebox = props.getJukebox();
			int nether = props.getNether();
			

			// The jukebox counter is forced to 1 and stored back, so carrying this pet counts it
			// toward every total below.
			jukebox = 1;
			props.storeDetails(blackhole,cloud,pufferfish,slime,
					creeper,enderman,ghast,irongolem,magmacube,
					snowgolem,spider,wither,chicken,cow,ocelot,
					pig,sheep,squid,mickerson,pingot,pcow,qcm,anvil,
					bed,brewing,chest,crafting,doublechest,enchant,furnace,jukebox,nether);
			
			int total1, total2, total3, total4, total5,totals;
			total1 = blackhole + cloud + pufferfish + slime;
			total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
			total3 = chicken + cow + ocelot + pig + sheep + squid;
			total4 = mickerson + pingot + pcow + qcm;
			total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
			
			totals = total1 + total2 + total3 + total4 + total5;
			// totals adds all 32 counters, and the thresholds are strict. For example, with totals
			// 5 the first two achievements fire, and petAchieve10 waits until the total reaches
			// 10.
			if(totals > 0) entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
			if(totals > 4) entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
			if(totals > 9) entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
			if(totals > 19) entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
			if(totals >= 32) entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
			
			// Each group achievement needs every counter in its group to equal exactly 1, so a
			// value of 2 would not count.
			if (blackhole==1 && cloud==1 && pufferfish==1 && slime==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
			}
			if (mickerson==1 && pingot==1 && pcow==1 && qcm==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
			}			
			
			if (chicken==1 && cow==1 && ocelot==1 && pig==1 && sheep==1 && squid==1) {
				entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
			}

			if (creeper==1 && enderman==1 && ghast==1 && irongolem==1 && magmacube==1 && snowgolem==1 && spider==1 && wither==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
			}

			if (anvil==1 && bed==1 && brewing==1 && chest==1 && crafting==1 && doublechest==1 && enchant==1 && furnace==1 && jukebox==1 && nether==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
			}

			// Generalist only needs a nonzero sum in each of the five groups.
			if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) {
				entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
			}
		
		if (entity instanceof EntityPlayer)
		{
			// Everything below runs only on the server, while the achievement code above runs on
			// both sides.
			if(!world.field_72995_K) {
				//If in hotbar
				// hotbarFlag ends true only if one of slots 0 to 8 holds a jukebox pet. The flag
				// is cleared at the start of each pass, and the loop breaks on a match.
				for (int i = 0; i <= 8; ++i) {
					hotbarFlag = false;
					ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
					if (itemchk != null) {		
						if (itemchk.func_77973_b() == VelviRo.petJukebox) {
							hotbarFlag = true;
							i=9;
							break;
						}
					}
				}
				// Both timers freeze for creative players, and when no jukebox pet is in the
				// hotbar.
				if (!entityplayer.field_71075_bZ.field_75098_d && hotbarFlag) {
					// eattimer stops at 0 while ticktime keeps falling past 0. With ticktime 8000,
					// the check below fires after 8000 counted ticks.
					if (eattimer > 0) eattimer--;
					ticktime--;
					//First signal for eating
					if (ticktime <= 0 && eattimer == 0) {
						//random eat time
						Random rand = new Random();
						ticktime = rand.nextInt(6000) + 8000;
						eattimer = 40;
						eatFlag = false;
						// Scans slots 0 to 35. eatFlag lets only the first matching stack lose one
						// item, an emptied slot is cleared, and eating sets the pet's damage back
						// to 0.
						for(int k = 0; k <= 35; k++){
							ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
							if (s2 != null) {
								if (s2.func_77973_b() == Items.field_151137_ax && !eatFlag && VelviRo.petsMustEat) {

									if (eatFlag == false) {
										--s2.field_77994_a;
									}
									if (s2.field_77994_a == 0) {
										entityplayer.field_71071_by.func_70299_a(k, null);
									}
									setDamage(stack, 0);
									world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
									eatFlag = true;
								}
							}
						}
						// When no food is found, only an undamaged pet takes one point of damage
						// here, and the sound plays either way. If petsMustEat is off, only the
						// timers reset.
						if (eatFlag == false && VelviRo.petsMustEat) {
						
							int dmg = stack.func_77960_j();
							if (dmg==0) {
								stack.func_77972_a(1, entityplayer);
								eatFlag = true;
							}
							world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:jukebox", 1.0F, 1.5F);
						}
					}
				}
			}
		}
		// The timers are saved on every call, on both sides and in creative, even when they did
		// not move.
		PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "eattimer", eattimer);
	}
	public boolean func_77648_a(ItemStack stack, EntityPlayer playerIn, World worldIn, int x, int y, int z, int side, float subX, float subY, float subZ) {
		return false;
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		EntityPlayer entityplayer = player;
		boolean playFlag = PetState.get(stack, "playFlag", this.playFlag), pauseFlag = PetState.get(stack, "pauseFlag", this.pauseFlag);
		int lastPlayed = PetState.get(stack, "lastPlayed", this.lastPlayed);
        // loopCount counts how many times the slot scan wraps, and a scan gives up once the count
        // passes 2.
        loopCount = 0;
		// Every branch needs the server side, plus damage below 4 unless the player is in
		// creative. With neither flag set, this branch wins even when sneaking, so skipping
		// applies only while playing or paused.
		if (world.field_72995_K == false && ((stack.func_77960_j() < 4) || (entityplayer.field_71075_bZ.field_75098_d)) && playFlag==false && pauseFlag==false)
		{
			
			
		// The scan starts at lastPlayed and wraps around. For example, with lastPlayed 10 and the
		// only record in slot 4, slots 10 to 35 are checked, the loop wraps, and slot 4 plays.
		// With no record at all, the search ends after the third wrap, with lastPlayed reset to 0.
		for(int k = lastPlayed; k <= 35; k++){
			ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
			
			if (s2 != null && s2.func_77973_b() instanceof ItemRecord) {
			    // world event 1005 plays the record at the player's position
			    world.func_72889_a(null, 1005, (int)player.field_70165_t, (int)player.field_70163_u,(int) player.field_70161_v, func_150891_b(s2.func_77973_b()));
			    playFlag = true;
			    lastPlayed=k;
			    PetState.put(stack, "playFlag", playFlag); PetState.put(stack, "pauseFlag", pauseFlag); PetState.put(stack, "lastPlayed", lastPlayed);
			    return stack;
			}
			if (k>=35){ 
				lastPlayed=0;
				// k is set to -1 so the loop's increment restarts the scan at slot 0.
				k=-1;
				loopCount=loopCount+1;
				if (loopCount>2){
					PetState.put(stack, "playFlag", playFlag); PetState.put(stack, "pauseFlag", pauseFlag); PetState.put(stack, "lastPlayed", lastPlayed);
					return stack;
				}
			}
		}	
		}
		else
		//clause for halt
		if (world.field_72995_K == false && ((stack.func_77960_j() < 4) || (entityplayer.field_71075_bZ.field_75098_d)) && playFlag==true  && !entityplayer.func_70093_af())
		{
			// Pausing keeps lastPlayed, so a later play scan starts from the same slot.
			VelviRo.proxy.pauseSounds();
			
			playFlag = false;
			pauseFlag = true;
			if (lastPlayed>=35) lastPlayed=0;
		}
		else
		//clause for resume
		if (world.field_72995_K == false && ((stack.func_77960_j() < 4) || (entityplayer.field_71075_bZ.field_75098_d)) && pauseFlag==true  && !entityplayer.func_70093_af())
		{
			VelviRo.proxy.resumeSounds();
			playFlag = true;
			pauseFlag = false;
			if (lastPlayed>=35) lastPlayed=0;
		}
		else
		//Play next
			if (world.field_72995_K == false && ((stack.func_77960_j() < 4) || (entityplayer.field_71075_bZ.field_75098_d)) && entityplayer.func_70093_af())
			{
				VelviRo.proxy.stopSounds();
				
				playFlag = false;
				pauseFlag=false;
				
				// Skipping moves on one slot and wraps at 35. From 34 the scan restarts at slot 0,
				// so slot 35 is never the starting slot.
				lastPlayed++;
				if (lastPlayed>=35) lastPlayed=0;
				
				// This is the same wrapping search as the first branch, and if no record is found
				// both flags stay false.
				for(int k = lastPlayed; k <= 35; k++){
					ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
					
					if (s2 != null && s2.func_77973_b() instanceof ItemRecord) {
					    world.func_72889_a(null, 1005, (int)player.field_70165_t, (int)player.field_70163_u,(int) player.field_70161_v, func_150891_b(s2.func_77973_b()));
					    playFlag = true;
					    lastPlayed=k;
					    PetState.put(stack, "playFlag", playFlag); PetState.put(stack, "pauseFlag", pauseFlag); PetState.put(stack, "lastPlayed", lastPlayed);
					    return stack;
					}
					if (k>=35){
						lastPlayed=0;
						loopCount=loopCount+1;
						k=-1;
						
						if (loopCount>2) {
							PetState.put(stack, "playFlag", playFlag); PetState.put(stack, "pauseFlag", pauseFlag); PetState.put(stack, "lastPlayed", lastPlayed);
							return stack;
						}
					}
				}
			}
		// Reached after pause, resume, or when no branch matched (client side, or damage 4 outside
		// creative). The flags are saved as they stand.
		PetState.put(stack, "playFlag", playFlag); PetState.put(stack, "pauseFlag", pauseFlag); PetState.put(stack, "lastPlayed", lastPlayed);
    	return stack;
    }
	
	/**
	 * Clears the inventory slot holding this very stack; other stacks of the same item stay.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem) { 
	     // Stacks are compared by reference, so an equal copy is left in place, and the loop keeps
	     // going after a match.
	     IInventory inv = ep.field_71071_by;
	     for (int i = 0; i< inv.func_70302_i_(); i++) { 
	           if(inv.func_70301_a(i) != null) { 
	                ItemStack j = inv.func_70301_a(i);
	                if (j.func_77973_b()!=null) {
		                if(j == removeitem) { 
		                  inv.func_70299_a(i, null); 
		                } 
	                }
	           } 
	     } 
	} 
	
	public void func_77624_a( ItemStack itemstack, EntityPlayer player, List list, boolean extended) {
		list.add(EnumChatFormatting.GREEN + "Play disc in inventory " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY+ "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		list.add(EnumChatFormatting.GREEN + "Pause/Resume disc " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY+ "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		list.add(EnumChatFormatting.GREEN + "Skip to next disc " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY+ "LShift + Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		// The food name is looked up by its translation key, so it shows in the player's language.
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.redstone.name"));
		list.add(EnumChatFormatting.GOLD.toString() + "Utility");
	}
	
	
}
