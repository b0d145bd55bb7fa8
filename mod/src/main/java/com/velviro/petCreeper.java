/*
 * Turns a creeper pet item into a source of pet achievements and a right-click explosion. Each
 * call of func_77663_a marks the creeper flag in the player's IPExtendedPlayer record, grants
 * achievements from the sum of all 32 flags, and raises the stack's explosion count held in
 * PetState. func_77659_a reads that count. On the server it feeds the pet from the inventory when
 * its dmg is 2 or more, explodes at the player once more than 10 calls have passed (if the pet is
 * fed or field_75098_d is set), then feeds again. getContainerItem hands back the pet one dmg step
 * further on.
 */
package com.velviro;

import java.util.List;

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

/**
 * Fields belong to this item object, not to a stack, so anything kept per stack goes through
 * PetState and the fields only give starting values or scratch state.
 */
public class petCreeper extends Item {
	private ItemStack emptyItem = null;
	private int dmg = 0;
	private float time;
	/**
	 * Counts calls to func_77663_a since the last explosion; a new explosion needs more than 10.
	 * Only a new stack's start: each stack keeps its own in its tag (PetState).
	 */
	private int explosionDelay = 0;
	/**
	 * Scratch flag for one inventory scan in func_77659_a: reset to false before each scan and set
	 * once food is taken, so at most one item is eaten per scan.
	 */
	private boolean eatFlag;
	
	public petCreeper() {
		this.func_77637_a(VelviRo.TabVelviRo);
		this.func_77656_e(2);
		this.field_77777_bU = 1;
	}

	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("velviro:creeper_pet");
	}
	//Required for Container Item
	public boolean func_77634_r(){
		return true;
	}
	
    public void setEmptyItem(ItemStack ei)
    {
       this.emptyItem = ei;
    }
    //Required for Container Item
    public ItemStack getContainerItem(ItemStack stack) {

		// Each call returns the next step: dmg 0 gives a one-item copy at 1, dmg 1 gives one at 2,
		// and dmg 2 gives null, leaving nothing.
		int dmg = stack.func_77960_j();

		if (dmg == 2) {
			return null;
		}

		ItemStack tr = copyStack(stack, 1);
		tr.func_77964_b(dmg + 1);
		return tr;
	}
    
    /**
     * Builds a new stack of n items with only the source's item and dmg; the ItemStack constructor
     * gives it no tag, so the copy carries no tag from the source.
     */
    public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
	}
	
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) 
	{
		// The local shadows the field: it is the stack's own count from PetState, with the field's
		// 0 as the start for a stack that has none yet.
		int explosionDelay = PetState.get(itemStack, "explosionDelay", this.explosionDelay);
		explosionDelay++;
		
		// The entity must be an EntityPlayer; any other entity makes this cast throw
		// ClassCastException.
		EntityPlayer player = (EntityPlayer) entity;
		// storeDetails below takes all 32 flags in this order, so each is read first and passed
		// back unchanged except the creeper flag.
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
		
		// Set before the totals are summed, so this pet always counts toward total2.
		creeper = 1;
		props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, 
				snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, 
				qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
		
		// Groups of 4, 8, 6, 4 and 10 flags, 32 in all; with every flag at 1, totals is 32 and
		// meets the petAchieveAll check.
		int total1 = blackhole + cloud + pufferfish + slime;
		int total2 = creeper + enderman  + ghast + irongolem + magmacube + snowgolem + spider + wither;
		int total3 = chicken + cow + ocelot + pig + sheep + squid;
		int total4 = mickerson + pingot + pcow + qcm;
		int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
		
		int totals = total1 + total2 + total3 + total4 + total5;
		
		// Thresholds above 0, 4, 9 and 19 mean at least 1, 5, 10 and 20 flags; for example, totals
		// 7 grants petAchieve1 and petAchieve5 only. These calls repeat on every call of this
		// method.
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
		
		// Each group award needs every flag in that group equal to exactly 1; a flag stored as 2
		// fails it even though it raises totals.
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
		
		// Needs at least one flag above zero in each of the five groups; total2 already holds the
		// creeper's 1.
		if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0)
		{
			player.func_71064_a(VelviRo.petAchieveGeneralist, 1);
		}
		// Writes the raised count back so the next call continues from it; func_77659_a sets it to
		// 0 after an explosion.
		PetState.put(itemStack, "explosionDelay", explosionDelay);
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
		// Only read here, never raised; the explosion check below needs more than 10 calls of
		// func_77663_a since the last reset, for example 11.
		int explosionDelay = PetState.get(itemStack, "explosionDelay", this.explosionDelay);
		{
			// First feeding pass. It runs on the server only and is skipped when field_75098_d is
			// set. A pet at dmg 2 or more eats one Items.field_151016_H from slots 0 to 35 and
			// resets to dmg 0, so the explosion check below can pass in this same click.
			if (!world.field_72995_K && !player.field_71075_bZ.field_75098_d && itemStack.func_77960_j() >= 2)
			{
				eatFlag = false;
				for (int slot = 0; slot <= 35; slot++)
        		{
        	        ItemStack slotStack = player.field_71071_by.func_70301_a(slot);
        	        if (slotStack != null)
        			{	
        	        	if (slotStack.func_77973_b() == Items.field_151016_H && eatFlag == false && VelviRo.petsMustEat == true)
        	        	{
        	        		if (eatFlag == false)
        	        		{
        		        		// Takes one item from the first matching stack only, since eatFlag
        		        		// is true from then on and later stacks fail the check.
        		        		slotStack.field_77994_a--;
        	        		}
        	        		if (slotStack.field_77994_a == 0)
        	        		{
        	        			// A stack emptied to 0 is cleared from its slot by reference, so
        	        			// the slot does not keep an empty stack.
        	        			removeItem(player, slotStack);
        	        		}
        		        	setDamage(itemStack, 0);
        					world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:nomnom", 1.0F, 0.8F);
        					eatFlag = true;
        	        	}
        			}
        		}
        		// No food was found, so the pet is not fed and the velviro:creeper sound plays.
        		if (eatFlag == false && VelviRo.petsMustEat == true)
        		{
        			int dmg = itemStack.func_77960_j();
        			
        			if (dmg == 0)
        			{
        				itemStack.func_77972_a(1, player);
            			eatFlag = true;
        			}
    				world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:creeper", 1.0F, 1.3F);
        		}
			}
			// Explodes only on the server, when the pet is below dmg 2 or field_75098_d is set,
			// and only after the delay. world.func_72876_a gets the player, the player's position,
			// 5.0F and the mobGriefing game rule value.
			if (!world.field_72995_K && (itemStack.func_77960_j() < 2 || player.field_71075_bZ.field_75098_d == true) && explosionDelay > 10)
			{				
				world.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 5.0F, world.func_82736_K().func_82766_b("mobGriefing"));
				// Resets the per-stack count, so the next explosion needs another 11 calls of
				// func_77663_a.
				explosionDelay = 0;
				if (VelviRo.petsMustEat == true)
				{
					// With petsMustEat on, each explosion costs one func_77972_a step; a pet
					// pushed to dmg 2 this way meets the feeding pass below.
					itemStack.func_77972_a(1, player);
				}
			}
			// Same pass as above, run again after the explosion so a pet that just reached dmg 2
			// can eat at once and return to dmg 0 within this same click.
			if (!world.field_72995_K && !player.field_71075_bZ.field_75098_d && itemStack.func_77960_j() >= 2)
			{
				eatFlag = false;
				for (int slot = 0; slot <= 35; slot++)
        		{
        	        ItemStack slotStack = player.field_71071_by.func_70301_a(slot);
        	        if (slotStack != null)
        			{	
        	        	if (slotStack.func_77973_b() == Items.field_151016_H && eatFlag == false && VelviRo.petsMustEat == true)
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
        					world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:nomnom", 1.0F, 0.8F);
        					eatFlag = true;
        	        	}
        			}
        		}
        		if (eatFlag == false && VelviRo.petsMustEat == true)
        		{
        			int dmg = itemStack.func_77960_j();
        			
        			if (dmg == 0)
        			{
        				itemStack.func_77972_a(1, player);
            			eatFlag = true;
        			}
    				world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:creeper", 1.0F, 1.3F);
        		}
			}
		}
		// Saves the count: 0 after an explosion, unchanged otherwise.
		PetState.put(itemStack, "explosionDelay", explosionDelay);
		return itemStack;
	}
	
	public void removeItem(EntityPlayer player, ItemStack toRemove)
	{
		// Scans every slot of the player's inventory and clears the slot holding toRemove itself;
		// other stacks of the same item stay.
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
		// Four fixed tooltip lines; the food line passes the key item.sulphur.name to
		// StatCollector.func_74838_a rather than using fixed text.
		list.add(EnumChatFormatting.GREEN + "Explodes " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		list.add(EnumChatFormatting.GREEN + "Immune to explosions");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.sulphur.name"));
		list.add("" + EnumChatFormatting.RED + "Mob");
	}

}
