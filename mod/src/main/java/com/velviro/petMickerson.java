/*
 * A pet item that keeps itself fed while any pet of this kind sits in the player's first nine
 * inventory slots. On each update it reads the player's extended-property pet counters, sets its
 * own counter to 1, writes them all back and grants collection achievements from the totals. On
 * the server side it runs a long countdown, then eats one diamond nugget from anywhere in the
 * first 36 slots, or turns hungry if none is found and pets must eat. A fed pet in the hotbar
 * renews a potion effect on every update. In crafting, a fed pet leaves a hungry copy behind.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Pet item whose damage value is its state: 0 means fed, and the effect applies only then; 1 means
 * hungry. The timer fields only give a new stack its start: each stack keeps its own in its tag
 * (PetState).
 */
public class petMickerson extends Item
{
	private ItemStack emptyItem = null;
	private int ticktime;
	/**
	 * Counts down before the main timer can trigger; a fresh stack's ticktime is at least 8000, so
	 * the feeding point is set by ticktime.
	 */
	private int eattimer = 40;
	/**
	 * Held on the item rather than on the stack, and reset at each feeding before the nugget scan,
	 * so at most one nugget is taken per feeding.
	 */
	private boolean eatFlag = false;
	/**
	 * Set when any pet of this kind is found in slots 0 to 8, not only the stack being updated.
	 */
	private boolean hotbarFlag = false;
	
    public petMickerson()
    {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
        func_77656_e(1);
        func_77625_d(1);
        Random rand = new Random();
		// nextInt(6000) gives 0 to 5999, so the start value runs from 8000 to 13999 updates.
		ticktime = 8000 + rand.nextInt(6000);
    }
    
    @Override
    public void func_94581_a(IIconRegister reg) {
    	this.field_77791_bV = reg.func_94245_a("velviro:mickerson_pet");
    }
    
    /**
    * Always reports a container item, so crafting hands back what getContainerItem returns.
    */
    public boolean func_77634_r() {
        return true;
    }

    
    public void setEmptyItem(ItemStack ei) {
        this.emptyItem = ei;
    }

    @Override
    public ItemStack getContainerItem(ItemStack stack) {
    	// Example: a fed pet (damage 0) yields one copy with damage 1, so the crafting grid gets a
    	// hungry pet back.
    	int dmg = stack.func_77960_j();

    	// A hungry pet (damage 1) leaves nothing behind in crafting.
    	if (dmg==1) {
    		return null;
    	}
    	else {
    		ItemStack tr = copyStack(stack, 1);
    		tr.func_77964_b(dmg+1);
    		return tr;
    	}
    }
    
	/**
	 * Only item, count and damage carry over, so the copy starts without the per-stack timers and
	 * falls back to the field values.
	 */
	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(),n,stack.func_77960_j());
	}
    
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
    	// Per-stack values are read first and written back at the end of the method, so the
    	// countdown continues across calls.
    	int ticktime = PetState.get(stack, "ticktime", this.ticktime), eattimer = PetState.get(stack, "eattimer", this.eattimer);
    	EntityPlayer entityplayer = (EntityPlayer) entity;
    	IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
    	int blackhole = props.getBlackHole();
    	int cloud = props.getCloud();
    	int pufferfish = props.getPufferfish();
    	int slime = props.getSlime();
    	int creeper = props.getCreeper();
    	int enderman = props.getEnderman();
    	int ghast = props.getGhast();
    	int irongolem = props.getIronGolem();
    	int magmacube = props.getMagmaCube();
    	int snowgolem = props.getSnowGolem();
    	int spider = props.getSpider();
    	int wither = props.getWither();
    	int chicken = props.getChicken();
    	int cow = props.getCow();
    	int ocelot = props.getOcelot();
    	int pig = props.getPig();
    	int sheep = props.getSheep();
    	int squid = props.getSquid();
    	int mickerson = props.getMickerson();
    	int pingot = props.getPingot();
    	int pcow = props.getPurpliciousCow();
    	int qcm = props.getQuantumCrystalMonster();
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
    	// Every other counter passes through storeDetails unchanged; only this pet's counter is
    	// forced to 1.
    	mickerson = 1;
    	props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
    	
    	int total1 = blackhole + cloud + pufferfish + slime;
    	int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
    	int total3 = chicken + cow + ocelot + pig + sheep + squid;
    	int total4 = mickerson + pingot + pcow + qcm;
    	int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
    	// Sum of all 32 counters; with every other counter at 0 the total is 1, so only the first
    	// award below fires.
    	int totals = total1 + total2 + total3 + total4 + total5;
    	
    	if (totals>0) {
    		entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
    	}
    	if (totals>4) {
    		entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
    	}
    	if (totals>9) {
    		entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
    	}
    	if (totals>19) {
    		entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
    	}
    	// Reaching 32 takes, for example, every counter at 1.
    	if (totals>=32) {
    		entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
    	}
    	if (blackhole==1 & cloud ==1 & pufferfish == 1 & slime == 1) {
    		entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
    	}
    	// mickerson is always 1 here, so this award depends only on the other three counters of
    	// its group.
    	if (mickerson==1 & pingot ==1 & pcow == 1 & qcm == 1) {
    		entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
    	}
    	if (chicken==1 & cow==1 & ocelot==1 & pig==1 & sheep==1 & squid==1) {
    		entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
    	}
    	if (creeper==1 & enderman==1 & ghast==1 & irongolem==1 & magmacube==1 & snowgolem==1 & spider==1 & wither==1) {
    		entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
    	}
    	if (anvil==1 & bed==1 & brewing==1 & chest==1 & crafting==1 & doublechest==1 & enchant==1 & furnace==1 & jukebox==1 & nether==1) {
    		entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
    	}
    	// Each group needs at least one positive counter, and the sums are checked rather than
    	// single counters.
    	if (total1 > 0 & total2 > 0 & total3 > 0 & total4 > 0 & total5 > 0) {
    		entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
    	}
    	
    	if (entity instanceof EntityPlayer && !world.field_72995_K) {
    		for (int i = 0; i <= 8; ++i) {
    			hotbarFlag = false;
    			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
    		
    			if (itemchk != null) {
    				if (itemchk.func_77973_b()==VelviRo.petMickerson) {
    					hotbarFlag = true;
    					i = 9;
    					break;
    				}
    			}
    		}
    		if (!(entityplayer.field_71075_bZ.field_75098_d)) {
    			if (hotbarFlag) {
    				// eattimer stops at 0, while ticktime keeps falling below 0 until both
    				// conditions hold.
    				if (eattimer > 0) {
    					--eattimer;
    					}
    					
    				--ticktime;
    					
    				// Example: with eattimer 40 and ticktime 8000, eattimer reaches 0 after 40
    				// updates and ticktime after 8000, so feeding happens on update 8000. Both
    				// timers restart at once, even when petsMustEat is false and nothing is eaten.
    				if(ticktime <= 0 & eattimer == 0) {
    					Random rand = new Random();
    					ticktime = 8000 + rand.nextInt(6000);
    					eattimer =40;
    					eatFlag = false;
    					for (int k = 0; k <= 35; ++k) {
    						ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
    						if (s2 != null) {
    							// Once eatFlag is true, later nugget stacks in the scan are
    							// skipped, so only one item is taken. The first match also sets
    							// this stack to damage 0.
    							if (s2.func_77973_b() == VelviRo.diamondNugget & !eatFlag & VelviRo.petsMustEat==true) {
    								if (eatFlag == false) {
    								--s2.field_77994_a;
    								}
    								if (s2.field_77994_a == 0) {
    									// An emptied stack is cleared from the inventory; other
    									// stacks of the same item stay.
    									removeItem(entityplayer, s2);
    								}
    								setDamage(stack, 0);
    								world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
    								eatFlag = true;
    							}
    						}
    					}
    					// Only a fed stack goes to func_77972_a, so an already hungry pet stays at
    					// damage 1; the hey sound plays either way.
    					if (eatFlag == false & VelviRo.petsMustEat == true) {
    						int dmg = stack.func_77960_j();
    						if (dmg==0) {
    							stack.func_77972_a(1, entityplayer);
    							eatFlag = true;
    						}
    						world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:hey", 1.0F, 1.5F);
    					}	
    				}
    			}
    		}
    		// Hungry pets are skipped, so a later fed pet in the hotbar can still give the effect.
    		// Setting i to 9 ends the scan after the first fed pet, so the effect is applied once
    		// per update.
    		for (int i = 0; i <= 8; ++i) {
    			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
    			if (itemchk != null) {
    				if (itemchk.func_77973_b()==VelviRo.petMickerson) {
    					if (itemchk.func_77960_j()==0) {
    						// With a duration of 1, the effect has to be renewed on every update.
    						entityplayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 1, 2));
    					i = 9;
    					}
    				}
    			}
    		}
    	}
    	// Runs even when the side check above was skipped; in that case the values read at the
    	// start are stored again unchanged.
    	PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "eattimer", eattimer);
    }
    
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }
    
    /**
     * Matches the given stack itself, so only its slot is cleared.
     */
    public void removeItem(EntityPlayer ep, ItemStack removeitem) {
    	IInventory inv = ep.field_71071_by;
        for(int i = 0; i < inv.func_70302_i_(); i++) {
        	if (inv.func_70301_a(i) !=null) {
        		ItemStack j = inv.func_70301_a(i);
        		if (j.func_77973_b()!= null & j == removeitem) {
        			inv.func_70299_a(i, null);
        		}
        	}
        }
    }

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    	{
		list.add(EnumChatFormatting.GREEN + "Resistance");
		list.add(EnumChatFormatting.GREEN + "Secret of Life = " + EnumChatFormatting.OBFUSCATED + "Mickerson");
		// The food name is fetched through StatCollector by its key instead of being fixed text.
		String foodname = StatCollector.func_74838_a("item.diamondNugget.name");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + foodname);
		list.add(EnumChatFormatting.BLUE + "Special");
    }

}
