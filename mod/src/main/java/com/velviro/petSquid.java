/*
 * A pet item that, on each update while a player holds it, marks the squid as collected in the
 * player's extended properties and grants collection achievements from the 32 stored flags. On the
 * server it also runs a hunger cycle. The cycle's two countdowns live in the stack's tag through
 * PetState: each update reads them, with the item's fields as fallback, changes them and writes
 * them back. When both countdowns reach zero, the pet eats one fish item from the inventory and
 * returns to damage 0. If there is no fish, it takes one point of damage, and getContainerItem
 * turns a damage-0 pet into a damage-1 copy.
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
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class petSquid extends Item
{ 
	private ItemStack emptyItem = null;
	/**
	 * Counts down to the next feeding round. It starts between 8000 and 13999, because
	 * nextInt(6000) gives 0 to 5999. This and eattimer only give a new stack its start: each
	 * stack keeps its own in its tag (PetState).
	 */
	private int ticktime;
	/**
	 * Start value for a stack's short countdown. Feeding waits until both this and the long
	 * countdown have reached zero.
	 */
	private int eattimer = 40;
	/**
	 * eatFlag and hotbarFlag belong to the one item instance that all stacks share, so each update
	 * resets them before reading them.
	 */
	private boolean eatFlag = false;
	private boolean swimmingFlag = false;
	private boolean hotbarFlag = false;
	
	/**
	 * Max damage 1 and stack size 1 leave one pet per slot with two states: damage 0 after a meal,
	 * and damage 1 after a missed one.
	 */
	public petSquid()
    {
		super();
		this.func_77637_a(VelviRo.TabVelviRo);
		this.func_77656_e(1);
		this.field_77777_bU = 1;
		Random rand = new Random();
		// Serves only as the fallback passed to PetState.get, so it sets the first wait of a stack
		// whose tag has none yet.
		this.ticktime = rand.nextInt(6000) + 8000;
        
    }
	
	@Override
	public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("velviro:squid_pet");
    }
    
	/**
	 * Paired with getContainerItem below, which supplies the stack left behind.
	 */
	@Override
    public boolean func_77634_r()
    {
        return true;
    }
	
    public void setEmptyItem(ItemStack ei)
        {
        	this.emptyItem = ei;
        }
        
    /**
     * Damage 0 yields one copy at damage 1, and damage 1 yields nothing (null).
     */
    public ItemStack getContainerItem(ItemStack stack)
        {
        	int dmg = stack.func_77960_j();
        	if(dmg == 1)
        		return null;
        	ItemStack tr = copyStack(stack,1);
        	tr.func_77964_b(dmg + 1);
        	return tr;
        }
    
    /**
     * Builds a fresh stack of the same item and damage with count n. The constructor used carries
     * no tag, so the PetState countdowns are not copied.
     */
    public static ItemStack copyStack(ItemStack stack, int n)
        {
        	
        	return new ItemStack(stack.func_77973_b(),n,stack.func_77960_j());
        }
        
    /**
     * The collection and achievement part runs on both client and server, because it comes before
     * the side check. The hunger cycle runs only on the server.
     */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
    	// Stack-local copies of the countdowns. They must be put back into the tag, or the next
    	// update starts from the same values.
    	int ticktime = PetState.get(stack, "ticktime", this.ticktime), eattimer = PetState.get(stack, "eattimer", this.eattimer);
    	
    	EntityPlayer entityplayer = (EntityPlayer)entity;
    	IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
    	
    	int blackhole   =  props.getBlackHole();
    	int cloud   =  props.getCloud();
    	int pufferfish   =  props.getPufferfish();
    	int slime   =  props.getSlime();
    	int creeper   =  props.getCreeper();
    	int enderman   =  props.getEnderman();
    	int ghast   =  props.getGhast();
    	int irongolem   =  props.getIronGolem();
    	int magmacube   =  props.getMagmaCube();
    	int snowgolem   =  props.getSnowGolem();
    	int spider   =  props.getSpider();
    	int wither   =  props.getWither();
    	int chicken   =  props.getChicken();
    	int cow   =  props.getCow();
    	int ocelot   =  props.getOcelot();
    	int pig   =  props.getPig();
    	int sheep   =  props.getSheep();
    	int squid   =  props.getSquid();
    	int mickerson   =  props.getMickerson();
    	int pingot   =  props.getPingot();
    	int pcow   =  props.getPurpliciousCow();
    	int qcm   =  props.getQuantumCrystalMonster();
    	int anvil   =  props.getAnvil();
    	int bed   =  props.getBed();
    	int brewing   =  props.getBrewingStand();
    	int chest   =  props.getChest();
    	int crafting   =  props.getCraftingTable();
    	int doublechest   =  props.getDoubleChest();
    	int enchant   =  props.getEnchantTable();
    	int furnace   =  props.getFurnace();
    	int jukebox   =  props.getJukebox();
    	int nether   =  props.getNether();
    	
    	
    	// Only this kind's flag is overwritten. The other 31 are written back as read, in the
    	// order storeDetails takes them.
    	squid = 1; // Mark squid collected
    	props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);	// Save to player
    	
    	// Example: a player holding only the squid has total3 = 1 and totals = 1. Only petAchieve1
    	// fires, and Generalist does not, since it needs every group sum above 0.
    	int total1 = blackhole + cloud + pufferfish + slime;
    	int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
    	int total3 = chicken + cow + ocelot + pig + sheep + squid;
    	int total4 = mickerson + pingot + pcow + qcm;
    	int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
    	int totals = total1 + total2 + total3 + total4 + total5;
    	
    	if (totals > 0)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieve1, 1);	// Gained at least 1 pet!
        }
    	if (totals > 4)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieve5, 1);	// 5 pet achieve
        }
    	if (totals > 9)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieve10, 1);	// 10 pet achieve
        }
    	if (totals > 19)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieve20, 1);	// 20 pet achieve
        }
    	// If each flag is 0 or 1, a total of 32 means every flag is set.
    	if (totals >= 32)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);	// 32 pet achieve
        }
    	// Group achievements need every flag in the group equal to 1, not just a positive sum.
    	if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
        }
    	if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
        }
    	if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1)
        {
    		entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
        }
    	if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
        }
    	if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
        }
    	if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0)
        {
    		entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);	// 1 of every kind
        }
        
        if (entity instanceof EntityPlayer)
        {
			// Writing the tag before the client-side return puts the countdowns into the tag from
			// the first update, even on the client, where the rest is skipped.
			PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "eattimer", eattimer);
			if(world.field_72995_K) return; // server side only
			
			// Matches any stack of this pet item in hotbar slots 0 to 8, not necessarily this one.
			// A pet in the main inventory therefore still counts down while another sits in the
			// hotbar.
			for(int i = 0; i <= 8; i++)
			{
				this.hotbarFlag = false;
				ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
				if (itemchk != null && itemchk.func_77973_b() == VelviRo.petSquid)
				{
					this.hotbarFlag = true;
					i = 9;
					break;
				}
			}
			
			// The countdowns stop in creative mode and when no pet of this kind is on the hotbar,
			// then resume later from the stored values.
			if (!entityplayer.field_71075_bZ.field_75098_d && this.hotbarFlag)
            {
				if(eattimer > 0)
					eattimer--;
				//timer
				ticktime--;
				// Example: from ticktime 9000 and eattimer 40, eattimer hits 0 after 40 updates
				// and the meal check happens on the 9000th. After a reset ticktime is at least
				// 8000, so it never reaches 0 before eattimer does.
				if(ticktime <= 0 && (eattimer == 0))
				{
					Random rand = new Random();
					ticktime = rand.nextInt(6000) + 8000 ;
					eattimer = 40;
					this.eatFlag = false;
					
					// Scans slots 0 to 35. eatFlag lets only the first matching stack lose one
					// item. With petsMustEat off, the countdowns still reset but nothing is eaten
					// or damaged.
					for(int k = 0; k <= 35; k++)
					{
						ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
						if(s2 != null && s2.func_77973_b() == Items.field_151115_aP && this.eatFlag == false && VelviRo.petsMustEat == true)
						{
							if(!this.eatFlag)
							{
								s2.field_77994_a--;
							}
							
							// An emptied stack goes through removeItem, which clears its slot
							// only.
							if(s2.field_77994_a == 0)
							{
								removeItem(entityplayer,s2);
							}
							// A meal sets the pet back to damage 0 whatever its damage was.
							setDamage(stack,0);
							world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
							this.eatFlag = true;
						}
						
					}
					
					// No fish was found. A damage-0 pet takes one point of damage, and the second
					// sound plays even when the pet is already at damage 1.
					if(!this.eatFlag && VelviRo.petsMustEat == true)
					{
						int dmg = stack.func_77960_j();
						if(dmg == 0)
						{
							stack.func_77972_a(1,entityplayer);
							this.eatFlag = true;
						}
						world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:jet", 1.0F, 1.5F);	
						
					}
				}
            }
			}
			// Saves the changed countdowns. The client returns at the side check and never reaches
			// this line.
			PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "eattimer", eattimer);
		}
    
    /**
     * Using the pet on a block does nothing and reports no action.
     */
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        
		return false;
    }
    
    /**
     * Clears the inventory slot holding this very stack; other stacks of the same item stay.
     */
    public void removeItem(EntityPlayer ep,ItemStack removeitem)
    {
    	IInventory inv = ep.field_71071_by;
    	for (int i = 0; i < inv.func_70302_i_(); i++)
    	{
    		if (inv.func_70301_a(i) != null)
    		{
    			ItemStack j = inv.func_70301_a(i);
    			if (j.func_77973_b() != null && j == removeitem)
    				inv.func_70299_a(i,null);
    		}
    	}
    }

    /**
     * The tooltip text is fixed, except the food name, which is translated for the current
     * language.
     */
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
		
		    	list.add(EnumChatFormatting.GREEN + "Water breathing");
		    	list.add(EnumChatFormatting.GREEN + "Underwater vision");
		    	list.add(EnumChatFormatting.GREEN + "Swim boost");
		    	list.add(EnumChatFormatting.GRAY + "" + "Favorite Food: " + StatCollector.func_74838_a("item.fish.cod.raw.name"));
		    	list.add(EnumChatFormatting.DARK_GREEN + "" + "Peaceful");		
    }
}
