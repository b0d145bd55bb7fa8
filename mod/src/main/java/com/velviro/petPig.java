/*
 * A pet pig item kept in the player's hotbar, with a hunger cycle driven by its per-tick update:
 * damage 0 means fed and damage 1 means hungry. Each stack's countdown (ticktime) and its two tick
 * counters are read through PetState at the start of each update and written back at the end. When
 * the countdown runs out or the pig is hungry, the update feeds it a carrot from a feed bag or
 * from the inventory, or else marks it hungry. A fed pig in the hotbar clears two potion effects
 * and can drop a porkchop. The same update opens the naming screen on a key flag and grants pet
 * achievements from the player's stored pet flags.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * One instance serves every pet pig stack, so its mutable fields are shared by all of them.
 */
public class petPig extends Item
{
	/**
	 * These fields live on the single registered item object. ticktime, chkAch and chkEat only
	 * give a new stack its start: each stack keeps its own in its tag (PetState).
	 */
	private final String name = "pig_pet";
    private ItemStack emptyItem = null;
    private int ticktime;
    private int eattimer = 40;
    /**
     * eatFlag and hbFlag are shared by every stack and reset before each use within one update, so
     * they carry nothing between ticks.
     */
    private boolean eatFlag = false;
    private boolean hbFlag = false;
    private boolean complainFlag = false;
    private int chkAch = 0;
    private int chkEat = 0;
    
    public petPig()
    {
    	this.func_77637_a(VelviRo.TabVelviRo);
        GameRegistry.registerItem(this, name);
        this.func_77655_b("VelviRo_" + name);
	    this.func_77656_e(1);
	    this.field_77777_bU = 1;
	    Random rand = new Random();
	    this.canRepair = false;
	    // The start countdown is petEatTimerFactor*80 plus 0 to petEatTimerFactor*60-1 ticks; with
	    // a factor of 1 that gives 80 to 139. The same formula restarts it after eating.
	    this.ticktime = rand.nextInt(VelviRo.petEatTimerFactor*60) + VelviRo.petEatTimerFactor*80;
    }
    
    public boolean func_77634_r()
    {
        return true;
    }
    
    public void setEmptyItem(ItemStack ei) {
        this.emptyItem = ei;
    }
    
    public ItemStack getContainerItem(ItemStack stack) {
        // Damage 0 yields a one-item copy at damage 1, and damage 1 yields nothing (null).
        int dmg = stack.func_77952_i();
        //nothing is left at the highest damage
        if (dmg == 1) {
            return null;
        }
        
        ItemStack tr = copyStack(stack, 1);   //always a damaged version
        //increment damage by 1
        tr.func_77964_b(dmg + 1);
        
        return tr;
    }
    
    /**
     * Builds a new stack of n from the source's item and damage only, so no tag, and with it no
     * PetState counters, is carried into the copy.
     */
    public static ItemStack copyStack(ItemStack stack, int n)
    {
    	return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
    }

	/**
     * Called each tick as long the item is on a player inventory. Uses by maps to check if is on a player hand and
     * update it's contents.
     */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
    	// This stack's own counters (PetState); the fields give a new stack its start.
    	int ticktime = PetState.get(stack, "ticktime", this.ticktime), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
    	EntityPlayer entityplayer = (EntityPlayer)entity;
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		
		// nflag is a shared key flag. Holding a pet pig opens the naming screen at the player's
		// position and clears the flag, and an empty hand also clears it. Holding anything else
		// leaves it set for a later tick.
		if (IPKeyHandler.nflag && petchk!=null && petchk.func_77973_b() == VelviRo.petPig) {
	
			entityplayer.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v);
		
			IPKeyHandler.nflag = false;
		}
		else if (IPKeyHandler.nflag && petchk==null) {
			IPKeyHandler.nflag = false;
		}
		
		// In creative mode or with achievements off, chkAch keeps climbing and is not reset here.
		chkAch++;
		if (!entityplayer.field_71075_bZ.field_75098_d && !VelviRo.disableAchievements) {
		// Runs at most once every 21 updates: chkAch must pass 20 and is then set back to 0.
		if (chkAch > 20) {
			chkAch = 0;
			
			IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
	        int pig = props.getPig();
		
			// Works only while this player's pig flag is not 1. If getPig returns what
			// storeDetails stored, later passes skip the whole block, so the awards below are
			// checked once, when the pig is first recorded.
			if (pig != 1) {
				pig = 1;
				int blackhole = props.getBlackHole(); int cloud = props.getCloud(); int pufferfish = props.getPufferfish(); int slime = props.getSlime(); int creeper = props.getCreeper(); int enderman = props.getEnderman(); int ghast = props.getGhast(); int irongolem = props.getIronGolem(); int magmacube = props.getMagmaCube(); int snowgolem = props.getSnowGolem(); int spider = props.getSpider(); int wither = props.getWither(); int chicken = props.getChicken(); int cow = props.getCow(); int ocelot = props.getOcelot(); int sheep = props.getSheep(); int squid = props.getSquid(); int mickerson = props.getMickerson(); int pingot = props.getPingot(); int pcow =  props.getPurpliciousCow(); int qcm = props.getQuantumCrystalMonster(); int anvil = props.getAnvil(); int bed = props.getBed(); int brewing = props.getBrewingStand(); int chest = props.getChest(); int crafting = props.getCraftingTable(); int doublechest = props.getDoubleChest(); int enchant = props.getEnchantTable(); int furnace = props.getFurnace(); int jukebox = props.getJukebox(); int nether = props.getNether(); int shield = props.getShield(); int moon = props.getMoon(); int dubstep = props.getDubstep(); int heart = props.getHeart(); int sponge = props.getSponge(); int banana = props.getBanana(); int blaze = props.getBlaze(); int enderchest = props.getEnderChest(); int mooshroom = props.getMooshroom(); int loot = props.getLoot(); int illuminati = props.getIlluminati(); int juggernaut = props.getJuggernaut(); int grave = props.getGrave(); int apple = props.getApple(); int pacman = props.getPacMan(); int quiver = props.getQuiver(); int cheetah = props.getCheetah(); int silverfish = props.getSilverfish(); int house = props.getHouse(); int wolf = props.getWolf();
				// Every flag is read so that storeDetails can write them all back with only pig
				// changed to 1.
				props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart, sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);
				
				int total1 = blackhole + cloud + pufferfish + slime;
				int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither + blaze;
				int total3 = chicken + cow + ocelot + pig + sheep + squid + mooshroom;
				int total4 = mickerson + pingot + pcow + qcm + banana + loot + sponge + illuminati + juggernaut + grave + quiver;
				int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether + enderchest;
				int total6 = shield + moon + dubstep + heart;
				int total7 = apple + pacman + cheetah + silverfish + house + wolf;
				// The seven groups cover all 52 flags, each once. With 0/1 flags, totals >= 52
				// means every flag is set. For example, 5 set flags pass the 0 and 4 thresholds,
				// giving petAchieve1 and petAchieve5.
				int totals = total1 + total2 + total3 + total4 + total5 + total6 + total7;

				if (totals > 0) {entityplayer.func_71064_a(IPAchievements.petAchieve1, 1);}
				if (totals > 4) {entityplayer.func_71064_a(IPAchievements.petAchieve5, 1);}
				if (totals > 9) {entityplayer.func_71064_a(IPAchievements.petAchieve10, 1);}
				if (totals > 19) {entityplayer.func_71064_a(IPAchievements.petAchieve20, 1);}
				if (totals >= 52) {entityplayer.func_71064_a(IPAchievements.petAchieveAll, 1);}
				if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1) {entityplayer.func_71064_a(IPAchievements.petAchieveLegend, 1);}
				if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1 && banana == 1 && loot == 1 && sponge == 1 && illuminati == 1 && juggernaut == 1 && grave == 1 && quiver == 1) {entityplayer.func_71064_a(IPAchievements.petAchieveSpecialist, 1);}
				if (apple == 1 && pacman == 1 && cheetah == 1 && silverfish == 1 && house == 1 && wolf == 1) {entityplayer.func_71064_a(IPAchievements.petAchieveFan, 1);}
				if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1 && mooshroom == 1) {entityplayer.func_71064_a(IPAchievements.petAchievePacifist, 1);}
				if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1 && blaze == 1) {entityplayer.func_71064_a(IPAchievements.petAchieveMobster, 1);}
				if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1 && enderchest == 1) {entityplayer.func_71064_a(IPAchievements.petAchieveUtilitarian, 1);}
				if (shield == 1 && moon == 1 && dubstep == 1 && heart == 1) {entityplayer.func_71064_a(IPAchievements.petAchieveAOE, 1);}
				// Generalist needs one flag from each of the first six groups; the seventh group
				// is not required.
				if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0 && total6 > 0) {entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist, 1);}

			}
		}
		}
		
		// While the proxy reports the feed bag open, the counters stand still and no feeding,
		// hunger or gift happens this tick.
		if (!VelviRo.proxy.feedBagOpen()) {
	
		chkEat++;
		ticktime--;
		// 10 means this stack is not in hotbar slots 0 to 8; otherwise it holds its slot.
		int slotNo = 10;
		// Identity (==), not item type, decides whether this exact stack is in the hotbar. If it
		// is in none of slots 0 to 8, slotNo stays 10 and the feed-bag step is skipped.
		for (int i=0; i <= 8; i++) {
			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
			if (itemchk!=null && itemchk == stack) {
				slotNo = i;
    		}
		}
		
		// The feed-bag step needs survival mode, a hungry pig or an expired countdown,
		// petsMustEat, more than 40 ticks since chkEat was last zeroed, the server side, and this
		// stack in the hotbar. It never zeroes chkEat itself.
		if (!entityplayer.field_71075_bZ.field_75098_d && (stack.func_77952_i() > 0 || ticktime <= 0) && VelviRo.petsMustEat && chkEat > 40 && !world.field_72995_K && slotNo < 10) {
			eatFlag = false;
        	
        	//Eat a carrot from a feed bag
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
    			ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
    			if (s2!=null && s2.func_77973_b() == VelviRo.feedBag) {
    				// Each feed bag is read through a container built on its stack, and each
    				// change is written back with saveInventory.
    				FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
    				int invsize = chesty.inventoryFeedBag.func_70302_i_();
    				for (int l = 0; l < invsize; l++)
    				{
    					ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
    					if (s3!=null && s3.func_77973_b() == Items.field_151172_bF && !eatFlag) {
    						if (!eatFlag) {
    							s3.field_77994_a--;
    		    				chesty.saveInventory(entityplayer);
    						}
    						// A slot emptied by the bite is cleared to null before saving again.
    						if (s3.field_77994_a <= 0) {
    							chesty.inventoryFeedBag.func_70299_a(l, null);
    			    			chesty.saveInventory(entityplayer);
    						}
	        				// Feeding heals this stack and restarts its countdown. Left at damage
	        				// 0 with a positive timer, this pig no longer meets the hotbar step's
	        				// test this tick.
	        				setDamage(stack, 0);       					

	        				world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8f, 1.2f);
        					eatFlag = true;
        					
        					Random rand = new Random();
        				    ticktime = rand.nextInt(VelviRo.petEatTimerFactor*60) + VelviRo.petEatTimerFactor*80;
		    				// Pushing l and k to their limits and breaking ends both loops, so at
		    				// most one carrot is eaten across all bags.
		    				l = invsize;
        					k = entityplayer.field_71071_by.func_70302_i_();
        					break;
    					}
    				}
    			}
    		}
		}
		
		if (entity instanceof EntityPlayer && !world.field_72995_K) { 
		//Hotbar check
		if (!entityplayer.field_71075_bZ.field_75098_d && VelviRo.petsMustEat && !VelviRo.proxy.feedBagOpen()) {

		// The copy holds the original stack references, so a slot nulled by removeItem during
		// feeding does not change which pigs are looked at.
		ItemStack[] hotbar = new ItemStack[9];
	    for (int i=0; i <= 8; i++) {
    		hotbar[i] = entityplayer.field_71071_by.func_70301_a(i); 
	    }

	    	hbFlag = false;
            for (int i=0; i <= 8; i++) {
                // Any pet pig in the hotbar may qualify, but the test uses this stack's ticktime
                // and chkEat. Zeroing chkEat at once makes later slots fail chkEat > 40, so at
                // most one pig is handled per update.
                if (hotbar[i]!=null && hotbar[i].func_77973_b() == VelviRo.petPig && chkEat > 40 && (ticktime <= 0 || hotbar[i].func_77952_i() > 0)) {
                	// hbFlag records that the countdown ran out, so the timer is restarted after
                	// the loop even if no carrot turns up.
                	if (ticktime <= 0) {hbFlag = true;}
                    chkEat = 0;
                    
        			eatFlag = false;
    					
	    				//Eat a carrot from the inventory
	    				for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
			    			ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
			    			// The first carrot stack found loses one. eatFlag then blocks every
			    			// later carrot stack in the same scan.
			    			if (s2!=null && (s2.func_77973_b() == Items.field_151172_bF && !eatFlag)) {
			    				if (!eatFlag) {
			    					s2.field_77994_a--;
			    				}
			    				if (s2.field_77994_a == 0) {
		    	    				// When the bitten stack reaches zero, removeItem clears the
		    	    				// first slot holding the same item.
		    	    				removeItem(entityplayer, s2);	    				
		    	    			}
	            				setDamage(hotbar[i], 0);       					

	            				world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8f, 1.2f);
	        					eatFlag = true;
			    			}
			    		}
		    		
    				//No food found: the pet gets hungry
    				if (!eatFlag && hotbar[i]!=null) {
    					// A pig already at damage 1 is left as it is. One at 0 is damaged by one,
    					// and the oink plays only when that lands on 1.
    					int dmg = hotbar[i].func_77952_i();
    					if (dmg == 0) {
    						hotbar[i].func_77972_a(1, entityplayer);
    						if (hotbar[i].func_77952_i() == 1){
    							world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:oink", 1f, 1.5f);
    						}
    						eatFlag = true;
    					}
    				}
                }         
            }
                
            // Example with factor 1: the countdown hits 0, no carrot is found and the pig goes to
            // damage 1. chkEat is then zeroed and ticktime redrawn in 80 to 139, so the next try
            // waits more than 40 updates.
            if (hbFlag) {
            	chkEat = 0;
                Random rand = new Random();
                ticktime = rand.nextInt(VelviRo.petEatTimerFactor*60) + VelviRo.petEatTimerFactor*80;
            	hbFlag = false;
            }
		}
            
            // The first fed pig (damage 0) in the hotbar triggers checkEating and a possible gift,
            // and two potion effects are removed from the player. Setting i = 9 ends the scan
            // there.
            for (int i=0; i <= 8; i++) {
    			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
    			if (itemchk!=null && itemchk.func_77973_b() == VelviRo.petPig) {
            		if (itemchk.func_77952_i() == 0 && !world.field_72995_K) {
            			
						VelviRo.proxy.checkEating(entityplayer);
			    					
                    	// ticktime falls by one per counted update, so it reaches 10 once per
                    	// countdown. The porkchop spawns just above the player's position only if
                    	// a fed pig is in the hotbar on that tick.
                    	if (ticktime == 10 && !VelviRo.disablePetsGiveItems) { 	
                            	ItemStack porkchop = new ItemStack(Items.field_151147_al, 1);
            					EntityItem entityitem = new EntityItem(entityplayer.field_70170_p, entityplayer.field_70165_t + 0.5, entityplayer.field_70163_u + 0.5, entityplayer.field_70161_v + 0.5, porkchop);
                            	world.func_72838_d(entityitem);
                    	}
                            			
                    	entityplayer.func_82170_o(Potion.field_76436_u.func_76396_c());
                    	entityplayer.func_82170_o(Potion.field_76438_s.func_76396_c());
	        					
            			i = 9;
        			}
    			}
    		}
		}
		}
		// The counters are written back on every update, whichever branches ran, which keeps each
		// stack's timer apart from the others'.
		PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat);
    }
    
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
	      return false;
	}
    
    /**
     * Clears the first inventory slot whose item matches removeitem's item and stops there. It
     * matches by item type, not by stack identity, and does nothing if no slot matches.
     */
    public void removeItem(EntityPlayer ep, ItemStack removeitem)
    {
        IInventory inv = ep.field_71071_by;
        
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            if (inv.func_70301_a(i) != null) 
            {
                ItemStack j = inv.func_70301_a(i);
                if (j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b()) {
                    inv.func_70299_a(i, null);
                    return;
                }
            }
        }
        
    }
    
    public String getName()
    {
        return name;
    }

    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	Block chkblock = world.func_180495_p(pos).func_177230_c();
    	// A block whose unlocalized name contains "ducttape" plays the blech sound and has
    	// func_175698_g called on its position. The method returns false in every case.
    	if (chkblock!= null && chkblock.func_149739_a().contains("ducttape")) {
        	world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5f, 1.0f);
        	world.func_175698_g(pos);
    	}
    	return false;
    }

    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
		
		
			list.add(EnumChatFormatting.GREEN + "Bonus hunger saturation");
			list.add(EnumChatFormatting.GREEN + "Can eat poisoned foods");
        
			// The porkchop line follows the same disablePetsGiveItems setting as the drop in the
			// update. The favorite food name is looked up through StatCollector.
			if (!VelviRo.disablePetsGiveItems) {
        		list.add(EnumChatFormatting.GREEN + "Gives you Porkchops");
			}
           list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.carrots.name"));
           list.add(EnumChatFormatting.DARK_GREEN + "Peaceful");
    }
}
