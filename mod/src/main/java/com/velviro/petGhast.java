/*
 * Makes a ghast pet item that shoots a large fireball on right click on the server and uses its
 * damage, 0 to 3, as hunger when VelviRo.petsMustEat is set. At damage 3 a non-creative player's
 * pet stops shooting until it eats one food item from the first 36 inventory slots, which sets
 * damage back to 0. While the pet sits in the inventory, each tick marks the ghast entry in the
 * player's IPExtendedPlayer record and grants collection achievements from all 32 stored pet
 * values. The shot cooldown counts inventory ticks and is kept per stack through PetState; the
 * tick path increments it and the right-click path reads and resets it.
 */
package com.velviro;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class petGhast extends Item
{

	private ItemStack emptyItem = null;
    private int dmg = 0;
    private float time;
    /**
     * Counts inventory ticks between shots. Only a new stack's start: each stack keeps its own
     * counter in its tag (PetState).
     */
    private int fireballDelay = 0;
    /**
     * Shared by every stack of this item; each feeding search sets it to false first, so it only
     * marks whether food was found within one call.
     */
    private boolean eatFlag;

    public petGhast()
    {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
        // Damage doubles as hunger: 0 is fully fed and 3 is the value at which the right-click
        // code stops shooting and tries to feed.
        this.func_77656_e( 3 );
        // One pet per slot, so each stack's tag holds exactly one pet's cooldown.
        this.field_77777_bU = 1;
        
    }

    @Override
    public void func_94581_a(IIconRegister reg)
    {
      this.field_77791_bV = reg.func_94245_a("velviro:ghast_pet");
    }
    
    /**
     * Returning true makes crafting ask getContainerItem for a leftover, so the pet comes back
     * from the grid one step hungrier instead of being used up.
     */
    public boolean func_77634_r(){ 
    	return( true );
    }
   
    public void setEmptyItem( ItemStack ei ){ 
    	this.emptyItem = ei;
    }
    /**
     * Each use as a crafting container gives back a single copy one step hungrier, e.g. damage 1
     * gives a pet at damage 2. At damage 3 the result is null, so nothing is left.
     */
    public ItemStack getContainerItem( ItemStack stack ){ 
    	int dmg = stack.func_77960_j();
    	if( dmg == 3 ){ 
          return null;
    	}
    	// Only item, count and damage carry over, so the copy has no stored cooldown and falls
    	// back to the field's start value.
    	ItemStack tr = copyStack( stack, 1);
    	tr.func_77964_b( dmg + 1);
    	return( tr );	
    }
    public static ItemStack copyStack( ItemStack stack, int n){ 
      return new ItemStack( stack.func_77973_b(), n, stack.func_77960_j() );
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
    	// Uses the stack's stored count, or the field's start value 0 for a stack with none yet;
    	// every inventory tick adds 1.
    	int fireballDelay = PetState.get(stack, "fireballDelay", this.fireballDelay);
    	fireballDelay++;
 
		// The holder must be a player; any other entity makes this cast throw.
		EntityPlayer entityplayer = (EntityPlayer)entity;		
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

		// Holding this item marks the ghast as owned; storeDetails writes all 32 values back each
		// tick with only this one forced to 1.
		ghast = 1;
		
		props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
		
		int total1 = blackhole+cloud+pufferfish+slime;
		int total2 = creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither;
		int total3 = chicken+cow+ocelot+pig+sheep+squid;
		int total4 = mickerson+pingot+pcow+qcm;
		int total5 = anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether;
		// Sums all 32 counters; with only this ghast set, totals is 1 and only the first threshold
		// below is met.
		int totals = total1+total2+total3+total4+total5;
		
		if (totals > 0){
			entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
		}
		if (totals > 4){
			entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
		}
		if (totals > 9){
			entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
		}
		if (totals > 19){
			entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
		}
		// 32 matches the number of counters summed above.
		if (totals >= 32){
			entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
		}
		// Each group achievement needs every counter in that group to equal exactly 1.
		if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1){
			entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
		}
		if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1){
			entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
		}
		if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1){
			entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
		}
		if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1){
			entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
		}
		if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1){
			entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
		}
		// Needs at least one nonzero counter in each of the five groups.
		if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0){
			entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
		}
		// Saved after the checks so the next tick and the right-click path see this tick's count.
		PetState.put(stack, "fireballDelay", fireballDelay);
    }
    
    

    @Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
    	// Using the pet on a block takes no block action.
    	return false;
    }
    
    
    @Override
    public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player)
    {
    	EntityPlayer entityplayer = player;		
    	// Only read here; the right-click path never increments it, so shots depend on ticks
    	// counted while in the inventory.
    	int fireballDelay = PetState.get(stack, "fireballDelay", this.fireballDelay);

    	// Feeding runs first, on the server, for a non-creative player whose pet is at damage 3 or
    	// more.
    	if (!worldObj.field_72995_K && !entityplayer.field_71075_bZ.field_75098_d && stack.func_77960_j()>=3) {
    		eatFlag = false;
    		for (int k = 0; k <= 35; ++k )
    			{
    				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
    				// Because eatFlag is part of the test, only the first matching slot is eaten
    				// from; later matching slots are skipped.
    				if (s2 != null && s2.func_77973_b() == Items.field_151065_br && eatFlag == false && VelviRo.petsMustEat) {
    					if (eatFlag == false){
    						s2.field_77994_a--;
    					}
    					if (s2.field_77994_a == 0){
    						// A stack emptied to size 0 is removed by identity, so its slot does
    						// not keep a zero-size stack.
    						this.removeItem(entityplayer,s2);
    					}
			            this.setDamage(stack,0);
                		worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
			            eatFlag = true;
    				}
    			}
    		if (eatFlag == false&& VelviRo.petsMustEat) {
    			int dmg = stack.func_77960_j();
    		
    			if (dmg==0){	
				      stack.func_77972_a( 1, entityplayer );
				      eatFlag = true;
    			}
                // The scream plays whenever no food was found while feeding is required.
                worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:ghast_scream", 0.5F, 1.1F);
    		}		
    	}
    	
        // Creative players shoot at any damage; others shoot only below 3.
        if(!worldObj.field_72995_K && (stack.func_77960_j()<3 || entityplayer.field_71075_bZ.field_75098_d))
        {
            // Needs more than 10 ticks since the last shot: after a reset to 0, eleven inventory
            // ticks reach 11 and allow the next one.
            if(fireballDelay > 10)
            {

                worldObj.func_72889_a(null, 1008, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v, 0);
                Vec3 look = entityplayer.func_70040_Z();

                EntityLargeFireball entityfireball = new EntityLargeFireball(worldObj, entityplayer, 0.0D, 0.0D, 0.0D);
                // Sets the explosion strength of the fireball's impact to 3.
                entityfireball.field_92057_e = 3;
                // Spawns two blocks along the look direction and one block higher, away from the
                // player's own position.
                entityfireball.func_70107_b(entityplayer.field_70165_t + look.field_72450_a * 2.0D, entityplayer.field_70163_u + look.field_72448_b * 2.0D + 1D, entityplayer.field_70161_v + look.field_72449_c * 2.0D);
                // The acceleration is the look vector scaled by 0.2, so the fireball keeps
                // speeding up in the direction the player faced.
                entityfireball.field_70232_b = look.field_72450_a * 0.2D;
                entityfireball.field_70233_c = look.field_72448_b * 0.2D;
                entityfireball.field_70230_d = look.field_72449_c * 0.2D;
                worldObj.func_72838_d(entityfireball);
                fireballDelay = 0;
	    		if (VelviRo.petsMustEat){
	            // Each shot adds one hunger; from 0, three shots reach 3, and the check above then
	            // blocks firing until the pet is fed.
	            stack.func_77972_a(1, entityplayer);
			   }
            }
        }

    	// A second feeding pass after the shot, so a shot that raises damage to 3 is fed in the
    	// same click if food is present.
    	if (!worldObj.field_72995_K && !entityplayer.field_71075_bZ.field_75098_d && stack.func_77960_j()>=3) {
    		eatFlag = false;
    		for (int k = 0; k <= 35; ++k )
    			{
    				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
    				if (s2 != null && s2.func_77973_b() == Items.field_151065_br && eatFlag == false && VelviRo.petsMustEat) {
    					if (eatFlag == false){
    						s2.field_77994_a--;
    					}
    					if (s2.field_77994_a == 0){
    						this.removeItem(entityplayer,s2);
    					}
			            this.setDamage(stack,0);
                		worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
			            eatFlag = true;
    				}
    			}
    	 		if (eatFlag == false && VelviRo.petsMustEat) {
        			int dmg = stack.func_77960_j();
        		
        			if (dmg==0){	
    				      stack.func_77972_a( 1, entityplayer );
    		    		  eatFlag = true;
        			}
                    worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:ghast_scream", 0.5F, 1.1F);
        		}
    	}
 
    	// Written back so the tick path counts up from 0 after a shot.
    	PetState.put(stack, "fireballDelay", fireballDelay);
        return stack;
    }
    
    /**
     * Removes this very stack from the player's inventory; other stacks of the same item stay
     */
    public void removeItem(EntityPlayer ep, ItemStack removeitem)
    {
        IInventory inv = ep.field_71071_by;

        // Scans every slot the inventory reports, not only the 36 searched for food.
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            if (inv.func_70301_a(i) != null)
            {
                ItemStack j = inv.func_70301_a(i);

                // Compares by reference, so an equal but separate stack in another slot is left
                // alone.
                if (j.func_77973_b() != null && j == removeitem)
                {
                    inv.func_70299_a(i, null);
                }
            }
        }
    }
    
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    { 
		// Tooltip lines show the right-click action, the favorite food by its localized name, and
		// the Mob category.
		list.add(EnumChatFormatting.GREEN + "Shoots Fireballs "+EnumChatFormatting.DARK_GREEN+"[" +EnumChatFormatting.DARK_GRAY+"Right Click"+EnumChatFormatting.DARK_GREEN+"]");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: "+StatCollector.func_74838_a("item.blazePowder.name"));
    	list.add(EnumChatFormatting.RED + "Mob");
    }

    
}
