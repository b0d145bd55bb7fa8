/*
 * Implements a snow golem pet item whose inventory tick, func_77663_a, does three jobs in turn.
 * First it marks this pet in the player's IPExtendedPlayer record and grants pet-collection
 * achievements from the 32 stored counters. Then, on the server only, it runs a hunger countdown,
 * and finally it hands out an item from a fed pet. The counters ticktime and eattimer are read
 * from the held stack through PetState at the start of each call and written back at the end, with
 * this Item's fields as defaults. Damage holds the fed state: 0 after a meal, 1 after a missed
 * one.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * A pet item. The timers below live on this Item object but only give a new stack its start: each
 * stack keeps its own in its tag (PetState).
 */
public class petSnowGolem extends Item
{
    private ItemStack emptyItem = null;
    /**
     * Default for the per-stack ticktime that PetState.get falls back to; it is drawn once per
     * Item object in the constructor.
     */
    private int ticktime;
    /**
     * Default eat delay: the meal cannot fire until this has also counted down to 0, so a fresh
     * stack needs at least 40 qualifying calls.
     */
    private int eattimer = 40;
    /**
     * These flags live on the Item, so every stack and player shares them; each is reset before it
     * is read within a call, so no value leaks between calls.
     */
    private boolean eatFlag = false;
    private boolean hotbarFlag = false;

   public petSnowGolem()
    {
	this.func_77637_a(VelviRo.TabVelviRo);
	// func_77656_e(1) caps damage at 1, so a stack is always at damage 0 or 1, which
	// getContainerItem and the hunger code rely on.
	this.func_77656_e(1);
	field_77777_bU = 1;
	Random rand = new Random();
	// nextInt(6000) gives 0 to 5999, so the start lies between 8000 and 13999.
	ticktime = rand.nextInt(6000) + 8000;
    }
    
    public void func_94581_a(IIconRegister reg) {
	this.field_77791_bV = reg.func_94245_a("velviro:snow_golem_pet");
    }	
	@Override
	public boolean func_77634_r()
	{
		// Returning true makes the game ask getContainerItem what is left behind when the pet is
		// consumed in crafting.
		return true;
	}

    public void setEmptyItem(ItemStack ei) {
	emptyItem = ei;
    }

    /**
     * Damage 1 yields nothing (null). Any other damage yields one copy with its damage raised by
     * one. For example, damage 0 returns count 1 at damage 1.
     */
    public ItemStack getContainerItem(ItemStack stack) {
    	int dmg = stack.func_77960_j();
	    if (dmg == 1)
		{
			return null;
		}

	    ItemStack tr = copyStack(stack, 1);

	    tr.func_77964_b(dmg+1);
	    return tr;
    }

    /**
     * Builds a fresh stack of the same item and damage with count n; the new stack gets no NBT tag
     * from the original, so tag-held counters start over in the copy.
     */
    public static ItemStack copyStack(ItemStack stack, int n) {
        return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
    }
    public void func_77663_a(ItemStack heldStack, World world, Entity entity, int slot, boolean selected)
    {
		// These locals shadow the fields, so the rest of the method works on this stack's own
		// counters and the fields only supply defaults.
		int ticktime = PetState.get(heldStack, "ticktime", this.ticktime), eattimer = PetState.get(heldStack, "eattimer", this.eattimer);
		EntityPlayer entityplayer = (EntityPlayer)entity;
		// Petdex achievements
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


		// Holding this pet sets its own Petdex entry; the other 31 values are passed back
		// unchanged.
		snowgolem = 1;


		// Arguments follow the getter order above, and this runs on every call on both sides,
		// because nothing before it checks world.field_72995_K.
		props.storeDetails(blackhole,cloud,pufferfish,slime,creeper,enderman,ghast,irongolem,magmacube,snowgolem,spider,wither,chicken,cow,ocelot,pig,sheep,squid,mickerson,pingot,pcow,qcm,anvil,bed,brewing,chest,crafting,doublechest,enchant,furnace,jukebox,nether);

		// calc achievements
		int total1 = blackhole+cloud+pufferfish+slime;
		int total2 = creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither;
		int total3 = chicken+cow+ocelot+pig+sheep+squid;
		int total4 = mickerson+pingot+pcow+qcm;
		int total5 = anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether;
		// Raw values are summed; for example, with only the snow golem and spider entries at 1,
		// totals is 2 and only the first threshold below passes.
		int totals = total1+total2+total3+total4+total5;

		// check achievements
		if (totals > 0)
			entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
		if (totals > 4)
			entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
		if (totals > 9)
			entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
		if (totals > 19)
			entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
		// With every entry at 1, totals is exactly 32.
		if (totals >= 32)
			entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
		// The group awards need each member equal to exactly 1, unlike the thresholds above, which
		// use the sums.
		if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1 )
			entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
		if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1 )
			entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
		if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1 )
			entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
		if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1 )
			entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
		if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1 )
			entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
		// Generalist needs at least one entry in each of the five groups.
		if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0)
			entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);

		// field_72995_K is true on the client, so the hunger and gift logic runs only on the
		// server.
		if(entity instanceof EntityPlayer && !world.field_72995_K){
			//	to check if we have pet in hotbar or not
			for (int i = 0; i <= 8; i++) {
				// Reset on every pass and left on the first match, so the flag ends true exactly
				// when any of hotbar slots 0 to 8 holds this pet.
				hotbarFlag = false;
				ItemStack itemchk = ((EntityPlayer)entity).field_71071_by.func_70301_a(i);
		     		if(itemchk != null && itemchk.func_77973_b() == VelviRo.petSnowGolem) {
					hotbarFlag = true;
					i = 9;
					break;
				}
			}

			// field_75098_d is the creative-mode flag, so pets of creative players never count
			// down or get hungry.
			if((!((EntityPlayer)entity).field_71075_bZ.field_75098_d) && (hotbarFlag == true)) {

				if (eattimer > 0) {
					--eattimer;
				}

				// Example: starting from 8000 and 40, eattimer reaches 0 on call 40 and ticktime
				// on call 8000, so the meal fires on call 8000.
				ticktime--;
           			if ((ticktime <= 0) && (eattimer == 0)) {
                     			Random rand = new Random();
					// Reset counters
					ticktime = rand.nextInt(6000) + 8000;
					eattimer = 40;
					eatFlag = false;

					// Scans slots 0 to 35; once eatFlag is set, later matches are skipped, so at
					// most one item is eaten per meal.
					for(int k = 0; k <= 35; k++) {
						ItemStack s2 = ((EntityPlayer)entity).field_71071_by.func_70301_a(k);
						if(s2 != null && s2.func_77973_b() == func_150898_a(Blocks.field_150423_aK) && eatFlag == false && VelviRo.petsMustEat == true) {
							
							if(eatFlag == false) s2.field_77994_a--;
							// An emptied stack goes through removeItem, which clears its slot
							// only.
							if(s2.field_77994_a == 0) {
								this.removeItem((EntityPlayer)entity, s2);
							}
							// A meal puts the pet back at damage 0, the only state in which it
							// gives items.
							this.setDamage(heldStack, 0);
							world.func_72908_a(((EntityPlayer)entity).field_70165_t, ((EntityPlayer)entity).field_70163_u, ((EntityPlayer)entity).field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
							eatFlag = true;
						}		
					}
					// With no food found, a pet at damage 0 takes one point of damage, up to its
					// cap of 1; the sound plays even when it was already at 1.
					if(eatFlag == false && VelviRo.petsMustEat == true) {
						int dmg = heldStack.func_77960_j();
						if (dmg == 0)
						{
						heldStack.func_77972_a(1, ((EntityPlayer)entity));
						eatFlag = true;
						}

						world.func_72908_a(((EntityPlayer)entity).field_70165_t, ((EntityPlayer)entity).field_70163_u, ((EntityPlayer)entity).field_70161_v, "velviro:fizz", 1.0F, 1.5F);
					}
				}
			}

			for (int i = 0; i <= 8; i++) {
		     		ItemStack itemchk = ((EntityPlayer)entity).field_71071_by.func_70301_a(i);
		     		// Only the first hotbar pet at damage 0 is considered; i = 9 ends the loop
		     		// after it.
		     		if((itemchk != null && itemchk.func_77973_b() == VelviRo.petSnowGolem) && itemchk.func_77960_j() == 0) {
					// ticktime only changes in the branch above, so the field_75098_d test adds the
					// item only on calls where it moved: once at 7000 and once at 10 per countdown.
					if((!((EntityPlayer)entity).field_71075_bZ.field_75098_d) && (ticktime == 7000 || ticktime == 10)) {
			     			((EntityPlayer)entity).field_71071_by.func_70441_a(new ItemStack(Items.field_151126_ay, 1, 0));
	     					}
					i = 9;
				}
			}
		}
		// Stores both counters in the stack on every call and on both sides, even when they did
		// not change.
		PetState.put(heldStack, "ticktime", ticktime); PetState.put(heldStack, "eattimer", eattimer);
    }
    /**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS
     */
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }
	/**
	 * Clears the inventory slot holding this very stack; other stacks of the same item stay.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem) {

		IInventory inv = ep.field_71071_by;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
		     if (inv.func_70301_a(i) != null) {
			ItemStack j = inv.func_70301_a(i);
			if (j.func_77973_b() != null && j == removeitem) inv.func_70299_a(i, null);
		    }
		}
	}

	@Override
        public void func_77624_a(ItemStack itemstack, EntityPlayer player, java.util.List list, boolean advanced)
        {
                list.add(EnumChatFormatting.GREEN + "Knockback");
                list.add(EnumChatFormatting.GREEN + "Gives you Snowballs");
		// The name is looked up by translation key when the tooltip is built, so it follows the
		// game's language.
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("tile.pumpkin.name"));
                list.add(EnumChatFormatting.RED + "Mob");
	}
}
