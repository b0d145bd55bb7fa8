/*
 * Defines a pet item that, on right-click, gives every other living entity in the world two potion
 * effects and starts a countdown on the stack; while it runs, each func_77663_a call freezes mobs
 * and slows projectiles. func_77663_a also advances a use cooldown, sets this pet's counter in the
 * holder's IPExtendedPlayer data and checks the 32 pet counters against achievement thresholds.
 * func_77659_a reads the same per-stack slowDelay, slowTimer and slowFlag through PetState and
 * writes them back, so the cooldown and countdown carry over between calls only because both
 * methods save them. When VelviRo.petsMustEat is set, use depends on the stack's damage staying
 * below 3, and eating an obsidianNugget from inventory slots 0 to 35 resets the damage to 0.
 */
package com.velviro;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class petBlackHole extends Item
{
    private ItemStack emptyItem = null;

    private int dmg = 0;
    private float time;
    /**
     * Start value for a stack's cooldown; each stack then keeps its own count, and use needs it
     * above 40.
     */
    private int slowDelay = 0;

    /**
     * Shared by all stacks but reset to false before each nugget scan and set once a nugget is
     * eaten, so one scan takes at most one nugget.
     */
    private boolean eatFlag;
    private boolean slowFlag;
    private int slowTimer;
    
    public petBlackHole()
    {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
        // The 3 here matches the damage at which getContainerItem returns null and at which use
        // needs field_75098_d.
        this.func_77656_e(3);
        field_77777_bU = 1;
    }
    
	public void func_94581_a(IIconRegister reg){
		field_77791_bV = reg.func_94245_a("velviro:black_hole_pet"); 
	}
    
    //Containers

    public boolean func_77634_r()
    {
        return true;
    }
    
    public void setEmptyItem(ItemStack ei)
    {
        this.emptyItem = ei;
    }
    
    public ItemStack getContainerItem(ItemStack stack)
    {
    	// At damage 3 nothing is left (null). Otherwise it is one item one step higher, e.g.
    	// damage 1 gives a copy at 2.
    	int dmg = stack.func_77960_j();
    	if (dmg == 3)
    		return null;
    	ItemStack tr = copyStack(stack, 1);
    	tr.func_77964_b(dmg+1);
    	return tr;
    }
    
    
    //Convenience

    public static ItemStack copyStack(ItemStack stack, int n)
    {
    	return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
    }
    
    //Actions

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean isSelected)
    {
        // This stack's own timers (PetState); the fields give a new stack its start.
        int slowDelay = PetState.get(stack, "slowDelay", this.slowDelay), slowTimer = PetState.get(stack, "slowTimer", this.slowTimer);
        boolean slowFlag = PetState.get(stack, "slowFlag", this.slowFlag);
        // Counts calls since the last use; func_77659_a resets it to 0 and fires again only once
        // it exceeds 40, so on the 41st call after a use.
        slowDelay += 1;
        
        EntityPlayer entityplayer = (EntityPlayer) holder;
        IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
        
        // All 32 counters are read so that storeDetails can write them back unchanged, apart from
        // blackhole.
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
        
        blackhole = 1;
        // Each argument is a bare int, so the order must match storeDetails' parameters exactly or
        // counters land in the wrong pets.
        props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
        
        int total1,total2,total3,total4,total5,totals;
        
        total1 = blackhole + cloud + pufferfish + slime;
        total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
        total3 = chicken + cow + ocelot + pig + sheep + squid;
        total4 = mickerson + pingot + pcow + qcm;
        total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
        // With each counter at 0 or 1, totals counts owned pets out of 32; for example, 5 owned
        // pets pass the > 0 and > 4 checks but not > 9.
        totals = total1 + total2 + total3 + total4 + total5;
        
        if (totals > 0)
        	entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
        
        if (totals > 4)
        	entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
        
        if (totals > 9)
        	entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
        
        if (totals > 19)
        	entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
        
        // With 0/1 counters, reaching 32 means every counter across the five groups is set.
        if (totals >= 32)
        	entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
        
        // Unlike the sums above, these group checks need each counter in the group to equal
        // exactly 1.
        if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1)
        	entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);

        if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1)
        	entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);

        if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1)
        	entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);

        if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1)
        	entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);

        if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1)
        	entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
        
        // Needs a positive sum in each of the five groups; blackhole was just set to 1, which adds
        // 1 to total1.
        if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0)
        	entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
        
        // slowFlag and slowTimer are this stack's own. This call still applies the slowdown on the
        // tick the timer reaches 0.
        if (slowFlag && slowTimer > 0)
        {
        	// A use sets the timer to 1500, so the slowdown runs on 1500 calls in a row unless
        	// another use sets it back to 1500.
        	slowTimer--;
        	if (slowTimer <= 0)
        	{
        		slowFlag = false;
        	}
            
            // The size is read once before the loop, which changes only entity motion and does not
            // alter the list.
            int esize = world.field_72996_f.size(); 
            
            for(int k = 0; k <= (esize - 1); k++)
        	{
        		Entity entity = (Entity) world.field_72996_f.get(k);
        		double chkX, chkY, chkZ;
        		
        		if(entity != null && entity instanceof EntityFireball || entity instanceof IProjectile)
        		{
        			chkX = entity.field_70159_w;
        			chkY = entity.field_70181_x;
        			chkZ = entity.field_70179_y;
        			
        			// Keeps only the sign of each horizontal component, at 0.01. For example, 0.8
        			// becomes 0.01 and -0.3 becomes -0.01, so projectiles crawl on in their old
        			// direction.
        			if(chkX > 0) 
        			{
        				chkX = 0.01;
        			} 
        			else if(chkX < 0)
        			{
        				chkX = -0.01;
        			} 
                    else 
                    {
                        chkX = 0;
                    }
        			
                    if(chkY > 0) 
                    {
                        chkY = 0.01;
                    } 
                    else if(chkY < 0)
                    {
                        chkY = -0.01;
                    } 
                    else 
                    {
                        chkY = 0;
                    }
                    
                    if(chkZ > 0) 
                    {
                        chkZ = 0.01;
                    } 
                    else if(chkZ < 0)
                    {
                        chkZ = -0.01;
                    } 
                    else 
                    {
                        chkZ = 0;
                    } 
                    
                    // Vertical motion is set to 0, so these projectiles drift level at 0.01 per
                    // horizontal axis.
                    entity.field_70159_w = chkX;
                    entity.field_70181_x = 0;
                    entity.field_70179_y = chkZ;
        		}
        		else if(entity != null && (entity instanceof EntitySpider || entity instanceof EntitySlime || entity instanceof EntityMagmaCube))
        		{
        			// Spiders, slimes and magma cubes are matched before the general EntityLiving
        			// case, so instead of hanging still they are pushed down at -1 with no
        			// sideways motion.
        			entity.field_70181_x = -1;
        			entity.field_70159_w = 0;
                    entity.field_70179_y = 0;
        		}
                else if(entity instanceof EntityLiving) 
                {
                    chkX = entity.field_70159_w;
                    chkY = entity.field_70181_x;
                    chkZ = entity.field_70179_y;

                    // All other EntityLiving mobs have their motion zeroed on each call while
                    // slowFlag lasts, which holds them in place. EntityPlayer does not extend
                    // EntityLiving, so players are not caught here.
                    entity.field_70159_w = 0;
                    entity.field_70181_x = 0;
                    entity.field_70179_y = 0;
        		}
        	}
        }
        // Without this write-back, the decremented timer and the raised cooldown would be lost
        // when the call ends.
        PetState.put(stack, "slowDelay", slowDelay); PetState.put(stack, "slowTimer", slowTimer); PetState.put(stack, "slowFlag", slowFlag);
    }

	/**
	 * Returns false for any block, side or hit point, so clicking on a block does nothing here.
	 */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
    
    public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player)
    {
    	EntityPlayer entityplayer = player;
    	int slowDelay = PetState.get(stack, "slowDelay", this.slowDelay), slowTimer = PetState.get(stack, "slowTimer", this.slowTimer);
    	boolean slowFlag = PetState.get(stack, "slowFlag", this.slowFlag);
    	
    	// Runs before the use step, so a pet at damage 3 or more can eat a nugget, drop to damage
    	// 0 and still act on this same click.
    	if(VelviRo.petsMustEat && !worldObj.field_72995_K && !entityplayer.field_71075_bZ.field_75098_d && stack.func_77960_j() >= 3)
    	{
	    	eatFlag = false;
			
			// Scans slots 0 to 35 and eats one nugget from the first obsidianNugget stack found;
			// eatFlag stops later slots from being touched.
			for(int k = 0; k <= 35; k++)
			{
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				
				if (s2 != null && s2.func_77973_b() == VelviRo.obsidianNugget && !eatFlag)
				{
					if (!eatFlag)
						s2.field_77994_a--;
					
					// removeItem clears only this emptied stack's slot.
					if (s2.field_77994_a == 0)
						removeItem(entityplayer, s2);
					
					setDamage(stack, 0);
					
					worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1, 1.20F);
					eatFlag = true;
				}
			}
			
			// No nugget was found, so the time_warp sound plays and the pet stays unable to act
			// without field_75098_d.
			if (!eatFlag)
			{
				int dmg = stack.func_77960_j();
				
				if (dmg == 0)
				{
					stack.func_77972_a(1, entityplayer);
					eatFlag = true;
				}
				worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:time_warp", 1, 0.80F);
			}
		}
    	
    	// Use needs damage below 3 or the field_75098_d capability flag, plus more than 40 update
    	// calls since the last use. Each stack keeps its own slowDelay cooldown in its tag
    	// (PetState).
    	if(!worldObj.field_72995_K && (stack.func_77960_j() < 3 || entityplayer.field_71075_bZ.field_75098_d) && slowDelay > 40)
    	{
    		worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:black_hole", 0.9F, 1);
            int esize = worldObj.field_72996_f.size(); 
            
            for(int k = 0; k <= (esize - 1); k++)
        	{
        		Entity entity = (Entity) worldObj.field_72996_f.get(k);
        		
        		// Every living entity except the user gets two effects lasting 410, at amplifiers
        		// 8 and 0. slowFlag and slowTimer are set only if at least one such entity exists.
        		if (entity != null && entity instanceof EntityLivingBase && entity != entityplayer)
        		{
	    			((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 410, 8));
	    			((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 410, 0));
	    			slowFlag = true;
	    			slowTimer = 1500;
        		}
        	}
            
			// The cooldown is reset even when no entity was affected, so the next use needs 41
			// more func_77663_a calls.
			slowDelay = 0;
			
			if (VelviRo.petsMustEat)
				stack.func_77972_a(1, entityplayer);
    	}
    	
    	// Repeats the feeding step after use, so if this use left damage at 3 or more, the pet
    	// eats at once when a nugget is present.
    	if(!worldObj.field_72995_K && VelviRo.petsMustEat && !entityplayer.field_71075_bZ.field_75098_d && stack.func_77960_j() >= 3)
    	{
	    	eatFlag = false;
			
			for(int k = 0; k <= 35; k++)
			{
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				
				if (s2 != null && s2.func_77973_b() == VelviRo.obsidianNugget && !eatFlag)
				{
					if (!eatFlag)
						s2.field_77994_a--;
					
					if (s2.field_77994_a == 0)
						removeItem(entityplayer, s2);
					
					setDamage(stack, 0);
					
					worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1, 1.20F);
					eatFlag = true;
				}
			}
			
			if (!eatFlag)
			{
				int dmg = stack.func_77960_j();
				
				if (dmg == 0)
				{
					stack.func_77972_a(1, entityplayer);
					eatFlag = true;
				}
				worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:time_warp", 1, 0.80F);
			}
		}
    	
    	PetState.put(stack, "slowDelay", slowDelay); PetState.put(stack, "slowTimer", slowTimer); PetState.put(stack, "slowFlag", slowFlag);
        return stack;
    }
    
	/**
	 * Scans every slot of the player's inventory and empties any slot holding this exact stack
	 * object; it is called once a nugget stack's count reaches 0.
	 */
	public void removeItem(EntityPlayer player, ItemStack removeitem) 
	{
        IInventory inv = player.field_71071_by;

        // Matches this very stack, so other stacks of the same item stay.
        for (int i = 0; i < inv.func_70302_i_(); i++) 
        {
            if (inv.func_70301_a(i) != null) 
            {
                ItemStack j = inv.func_70301_a(i);
                
                if (j.func_77973_b() != null && j == removeitem) 
                {
                    inv.func_70299_a(i, null);
                }
            }
        }
    }
	
	/**
	 * Adds three fixed tooltip lines; the food line looks up item.obsidianNugget.name through
	 * StatCollector, so it follows the loaded language.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.GREEN + "Slow Time " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]"); 

    	list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.obsidianNugget.name"));
    	
    	list.add(EnumChatFormatting.LIGHT_PURPLE + "Legendary");
	}
}
