/*
 * Makes a double chest pet item that opens a GUI on right click and, when petsMustEat is on, gets
 * hungry on a timer. Each call of func_77663_a saves an open ContainerdbChestPet into the held
 * stack when it asks, marks the double chest flag in IPExtendedPlayer and grants achievements from
 * all 32 flags. It also counts down the stack's ticktime and eattimer held in PetState; when both
 * reach zero the pet eats one Blocks.field_150344_f item from slots 0 to 35, or with none is
 * damaged and plays a sound. func_77659_a feeds a damaged pet and opens the GUI only at dmg 0,
 * unless field_75098_d is set or feeding is off.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Fields belong to the item object: ticktime and eattimer here only seed a new stack's PetState
 * values, while eatFlag is scratch state for one scan.
 */
public class petDoubleChest extends Item {
	private ItemStack emptyItem = null;
	private int ticktime;
	/**
	 * Start of a stack's eattimer, so at least 40 calls of func_77663_a pass before the pet can
	 * get hungry.
	 */
	private int eattimer = 40;
	private boolean eatFlag = false;
	public petDoubleChest() 
	{
		this.func_77637_a(VelviRo.TabVelviRo);
		this.func_77656_e(1);
		this.field_77777_bU = 1;
		
		Random rand = new Random();
		// nextInt(6000) gives 0 to 5999, so the start lies from 8000 to 13999; it is drawn once
		// per item object and given to every new stack.
		ticktime = rand.nextInt(6000) + 8000;
	}

	public void func_94581_a(IIconRegister reg) 
	{
		this.field_77791_bV = reg.func_94245_a("velviro:double_chest_pet");
	}
	//Required for Container Item
	public boolean func_77634_r()
	{
		return true;
	}
	
    public void setEmptyItem(ItemStack ei)
    {
       this.emptyItem = ei;
    }
    //Required for Container Item
    public ItemStack getContainerItem(ItemStack stack) 
    {

		// dmg 0 gives a one-item copy at 1; dmg 1 gives null, leaving nothing.
		int dmg = stack.func_77960_j();

		if (dmg == 1) {
			return null;
		}

		ItemStack tr = copyStack(stack, 1);
		tr.func_77964_b(dmg + 1);
		return tr;
	}
    
    /**
     * Only the item and dmg go to the new stack; the ItemStack constructor gives it no tag, so
     * nothing from the source's tag is carried over.
     */
    public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
	}
	
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) 
	{
		// This stack's own timers (PetState); the fields give a new stack its start.
		int ticktime = PetState.get(itemStack, "ticktime", this.ticktime), eattimer = PetState.get(itemStack, "eattimer", this.eattimer);
		// The entity must be an EntityPlayer or this cast throws ClassCastException before any
		// later check.
		EntityPlayer player = (EntityPlayer) entity;
		// When this is the held stack, the one the player's own open ContainerdbChestPet was built
		// over, calls that container's saveToNBT on it once per set notify flag, then clears the
		// flag so later calls skip it.
		if (player.field_71070_bA instanceof ContainerdbChestPet && ((ContainerdbChestPet) player.field_71070_bA).notify == true && itemStack == player.field_71071_by.func_70448_g())
		{
			((ContainerdbChestPet) player.field_71070_bA).saveToNBT(itemStack);
			((ContainerdbChestPet) player.field_71070_bA).notify = false;
		}
		
		// All 32 flags are read so storeDetails can write them back unchanged except the double
		// chest flag.
		IPExtendedPlayer props = IPExtendedPlayer.get(player);
		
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
		
		// Set before the totals are summed, so this pet always counts toward total5.
		doublechest = 1;
		props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, 
				snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, 
				qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
		
		// 4+8+6+4+10 = 32 flags; with all 32 at 1 totals is 32 and meets the petAchieveAll check,
		// while 31 of them gives 31 and misses it.
		int total1 = blackhole + cloud + pufferfish + slime;
		int total2 = creeper + enderman  + ghast + irongolem + magmacube + snowgolem + spider + wither;
		int total3 = chicken + cow + ocelot + pig + sheep + squid;
		int total4 = mickerson + pingot + pcow + qcm;
		int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
		
		int totals = total1 + total2 + total3 + total4 + total5;
		
		// At least 1, 5, 10 and 20 flags pass these four checks, and the calls repeat on each call
		// of this method.
		if (totals > 0)
		{
			player.func_71064_a(VelviRo.petAchieve1, 1);		
		}
		
		if (totals > 4)
		{
			player.func_71064_a(VelviRo.petAchieve5, 1);
		}
		
		if (totals > 9)
		{
			player.func_71064_a(VelviRo.petAchieve10, 1);
		}
		
		if (totals > 19)
		{
			player.func_71064_a(VelviRo.petAchieve20, 1);
		}
		
		if (totals >= 32)
		{
			player.func_71064_a(VelviRo.petAchieveAll, 1);
		}
		
		// The group awards test each flag for exactly 1, so a flag stored as 2 blocks them.
		if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1)
		{
			player.func_71064_a(VelviRo.petAchieveLegend, 1);
		}
		
		if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1)
		{
			player.func_71064_a(VelviRo.petAchieveSpecialist, 1);
		}
		
		if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1)
		{
			player.func_71064_a(VelviRo.petAchievePacifist, 1);
		}
		
		if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1)
		{
			player.func_71064_a(VelviRo.petAchieveMobster, 1);
		}
		
		if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1)
		{
			player.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
		}
		
		// total5 already holds this pet's 1, so this needs only the other four groups.
		if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0)
		{
			player.func_71064_a(VelviRo.petAchieveGeneralist, 1);
		}
		
		
		// Hunger runs only on the server, with petsMustEat on, and not while field_75098_d is set;
		// otherwise the timers are stored unchanged.
		if (entity instanceof EntityPlayer && !world.field_72995_K && VelviRo.petsMustEat == true)
		{
			if (!player.field_71075_bZ.field_75098_d)
			{
				// eattimer stops at 0 while ticktime keeps falling below 0. Both must be at or
				// under 0, so with ticktime 9000 and eattimer 40 the check passes on the 9000th
				// call.
				if (eattimer > 0)
				{
					eattimer =  eattimer - 1;
				}
				
				ticktime = ticktime - 1;
				if (ticktime <= 0 && eattimer <= 0)
				{
					// Draws a fresh value from 8000 to 13999 and restarts eattimer at 40 before
					// the scan, whether or not food is found.
					Random rand = new Random();
					ticktime = rand.nextInt(6000) + 8000;
					eattimer = 40;
					eatFlag = false;
					for (int slotIndex = 0; slotIndex <= 35; slotIndex++)
	        		{
	        	        ItemStack slotStack = player.field_71071_by.func_70301_a(slotIndex);
	        	        if (slotStack != null)
	        			{	
	        	        	// Takes one item from the first stack of Blocks.field_150344_f's item;
	        	        	// eatFlag then blocks every later slot.
	        	        	if (slotStack.func_77973_b() == Item.func_150898_a(Blocks.field_150344_f) && eatFlag == false)
	        	        	{
	        	        		if (eatFlag == false)
	        	        		{
	        		        		slotStack.field_77994_a--;
	        	        		}
	        	        		if (slotStack.field_77994_a == 0)
	        	        		{
	        	        			// A stack emptied to 0 is cleared from its slot by reference.
	        	        			removeItem(player, slotStack);
	        	        		}
	        		        	// Eating resets dmg to 0 even when the pet was not damaged.
	        		        	setDamage(itemStack, 0);
	        					world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
	        					eatFlag = true;
	        	        	}
	        			}
	        		}
					// Without food, a pet at dmg 0 takes one func_77972_a step, and at any dmg the
					// velviro:chest sound plays.
					if (eatFlag == false)
					{
						int dmg = itemStack.func_77960_j();
						
						if (dmg == 0)
						{
							itemStack.func_77972_a(1, player);
							eatFlag = true;
						}
						world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:chest", 1.0F, 0.8F);
					}
				}
			}
		}		
		// Both timers go back into this stack so the next call resumes the count.
		PetState.put(itemStack, "ticktime", ticktime); PetState.put(itemStack, "eattimer", eattimer);
	}

	/**
	 * Returns false for any block use, so clicking a block does nothing here.
	 */
	@Override
	public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) 
	{
		return false;
	}
	
	@Override
	/**
	 * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
	 */
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Only ticktime is read here; eattimer is left as stored.
		int ticktime = PetState.get(itemStack, "ticktime", this.ticktime);

		{
			// Feeds only a damaged pet, one with dmg above 0, and takes one food item at most.
			if (!player.field_71075_bZ.field_75098_d && itemStack.func_77960_j() > 0 && VelviRo.petsMustEat == true)
			{
				eatFlag = false;
				for (int slot = 0; slot <= 35; slot++)
        		{
        	        ItemStack slotStack = player.field_71071_by.func_70301_a(slot);
        	        if (slotStack != null)
        			{	
        	        	if (slotStack.func_77973_b() == Item.func_150898_a(Blocks.field_150344_f) && eatFlag == false )
        	        	{

        	        		if (eatFlag == false)
        	        		{
        		        		slotStack.field_77994_a--;
        	        		}
        	        		if (slotStack.field_77994_a == 0)
        	        		{
        	        			
        	        			removeItem(player, slotStack);
        	        		}
        		    		
        		        	setDamage(itemStack, 0);
        	        		world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
        					eatFlag = true;
        					// Feeding here also draws a new ticktime from 8000 to 13999, pushing
        					// the next hunger check back.
        					Random rand = new Random();
        					ticktime = rand.nextInt(6000) + 8000;
        	        	}
        			}
        		}
			}
			// Runs after the feeding above, so a pet fed in this call can open in the same click.
			// Opens on the server only.
			if (!world.field_72995_K && (itemStack.func_77960_j() == 0 || player.field_71075_bZ.field_75098_d == true || VelviRo.petsMustEat == false))
			{
				// Opens VelviRo.petDoubleChestGUI_ID at the player's position cast to whole
				// numbers. For example, a pet at dmg 1 with food in the inventory is fed above to
				// 0 and opens here.
				player.openGui(VelviRo.instance, VelviRo.petDoubleChestGUI_ID, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);	
			}
			else if (!world.field_72995_K && itemStack.func_77960_j() != 0)
			{
				world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:chest", 1.0F, 0.8F);
			}
		}
		// Saves ticktime: new after a feed, unchanged otherwise.
		PetState.put(itemStack, "ticktime", ticktime);
		return itemStack;
	}
	
	/**
	 * Clears the one slot whose stack is toRemove by reference, leaving other stacks of the same
	 * item in place.
	 */
	public void removeItem(EntityPlayer player, ItemStack toRemove)
	{
		IInventory inv = player.field_71071_by;
		
		for (int index = 0; index < inv.func_70302_i_(); index++)
		{
			if (inv.func_70301_a(index) != null)
			{
				ItemStack invStack = inv.func_70301_a(index);
				if (invStack.func_77973_b() != null)
				{
					if (invStack == toRemove)
					{
						inv.func_70299_a(index, null);
					}
				}
			}
		}

	}
	
	/**
	 * allows items to add custom lines of information to the mouseover description
	 */
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		// Three fixed tooltip lines; the food line takes its name from Blocks.field_150344_f
		// itself via func_149732_F.
		list.add(EnumChatFormatting.GREEN + "Open " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + Blocks.field_150344_f.func_149732_F());
		list.add("" + EnumChatFormatting.GOLD + "Utility");
	}

}
