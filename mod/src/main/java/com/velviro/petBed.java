/*
 * A carried item that drives a pet's sleep, hunger and achievements, with counters and flags kept
 * per stack through PetState. Each tick func_77663_a reads the stack's state and may open the
 * naming screen. It mirrors the sleep flag into SleepExtendedPlayer and checks achievements every
 * 21 ticks. Once damage reaches 2 with hunger on, it feeds from a feed bag, then from loose
 * inventory food. Right-click feeds the same way, then, if the pet is fed or hunger is off, runs
 * trytoSleep under the player and records the outcome. Both methods read state at their start and
 * put it back at their end.
 */
package com.velviro;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Every field below lives on the one registered item instance. sleepDelay, sleepFlag,
 * complainFlag, chkAch and chkEat only give a new stack its start: each stack keeps its own in its
 * tag (PetState).
 */
public class petBed extends Item
{
	private final String name="bed_pet";
	private ItemStack emptyItem = null;
	private int dmg = 0;
    private float time;
    private int sleepDelay = 0;
    /**
     * eatFlag is one field shared by every stack and all three feeding passes; each pass clears it
     * before scanning and sets it once food is taken.
     */
    private boolean eatFlag;
    private boolean sleepFlag = true;
    private boolean complainFlag = false;
    private int chkAch = 0;
    private int chkEat = 0;
    private boolean feedbagFlag = false;
    /**
     * Recomputed before every sleep attempt in func_77659_a and read only there.
     */
    private boolean allSleeping = false;

    /**
     * Construction sets the creative tab, registers this instance under name and gives it the
     * prefixed name VelviRo_bed_pet.
     */
    public petBed()
    {
    	func_77637_a(VelviRo.TabVelviRo);
    	GameRegistry.registerItem(this,name);
		func_77655_b("VelviRo_" + name);
        // 2 is also the damage at which getContainerItem hands back nothing and at which hunger
        // feeding starts.
        func_77656_e(2);
        field_77777_bU=1;
    }

    @Override
    public boolean func_77634_r()
    {
        return true;
    }
    
    public void setEmptyItem(ItemStack ei)
    {
    	emptyItem=ei;
    }
    
    public ItemStack getContainerItem(ItemStack stack) //for making the item stay in the player's inventory when used
    {
    	int dmg=stack.func_77952_i();
    	// At damage 2 nothing is handed back (null).
    	if(dmg==2)
    		return null;
    	else
    	{
    		// Below 2 a single copy one step higher comes back: damage 0 gives 1, and 1 gives 2.
    		ItemStack tr = copyStack(stack, 1);
    		tr.func_77964_b(dmg+1);
    		return tr;
    	}
    }
    
    public static ItemStack copyStack(ItemStack stack, int n)
    {
        // Only item, count n and damage go into the new stack, so the state PetState keeps in the
        // stack's tag is not carried by this copy.
        return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
    }
    
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) 
    //this is a vanilla item method - so it gets called every tick while this item is in the player's inventory
    {
    	// This stack's own counters and flags (PetState); the fields give a new stack its start.
    	int sleepDelay = PetState.get(stack, "sleepDelay", this.sleepDelay), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
    	boolean sleepFlag = PetState.get(stack, "sleepFlag", this.sleepFlag), complainFlag = PetState.get(stack, "complainFlag", this.complainFlag);
    	// Counts ticks held; func_77659_a tries to sleep only once it exceeds 20, and resets it to
    	// 0 after a sleep that succeeded with hunger on.
    	sleepDelay ++;
        // The cast assumes the holder is a player; any other entity would throw
        // ClassCastException.
        EntityPlayer entityplayer = (EntityPlayer)entity;
        ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
        
        // nflag is consumed only when the held item is a petBed (opening the naming screen) or the
        // hand is empty; holding anything else leaves it set for a later tick.
        if (IPKeyHandler.nflag == true && petchk != null && petchk.func_77973_b() == VelviRo.petBed) 
        {
            
            entityplayer.openGui(VelviRo.instance,VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v);
        	IPKeyHandler.nflag = false;
        }
        else if (IPKeyHandler.nflag == true && petchk == null) {IPKeyHandler.nflag = false;}
        
        SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get((EntityPlayer)entity);
        boolean sleepok = sleepprops.getOKSleep();
        // With sleepFlag set, true is stored, but the second branch only on the server; when both
        // false on the client and sleepok false, nothing is stored this tick.
        if (sleepFlag && sleepok)
        {
        	sleepok = true;
        	sleepprops.storeDetails(sleepok);
        }
        else if (sleepFlag && !sleepok && !world.field_72995_K)
        {
            sleepok = true;
        	sleepprops.storeDetails(sleepok);
        	sleepFlag = true;
        }
        else if (!sleepFlag)  
        {
        	// A failed attempt in func_77659_a leaves sleepFlag false, so this tick stores false
        	// once and re-arms the flag; the next tick stores true again.
        	sleepok = false;
        	sleepFlag = true;
        	sleepprops.storeDetails(sleepok);
        }
       
        
        // Checked when the counter passes 20, then reset to 0, so the block runs about every 21
        // ticks.
        chkAch ++;
        if((entityplayer.field_71075_bZ.field_75098_d == false) && (VelviRo.disableAchievements == false) && (chkAch > 20)) //achievement stuff - only checked once in a while, not every tick
        {    
        	 chkAch = 0;
        	 IPExtendedPlayer props = IPExtendedPlayer.get((EntityPlayer) entity);
        	 int bed = props.getBed(); //only do this if the player doesn't already have the achievement
        	 
        	 // Since bed is stored as 1 in this block, the checks below run once per player and
        	 // later passes skip them.
        	 if(bed != 1)
        	 {
        		 //for all of the achievements, we need to check what is already done and what is done now. (to not reset the values already there)
        		 bed = 1;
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
        	     int brewing = props.getBrewingStand();
        	     int chest = props.getChest();
        	     int crafting = props.getCraftingTable();
        	     int doublechest = props.getDoubleChest();
        	     int enchant = props.getEnchantTable();
        	     int furnace = props.getFurnace();
        	     int jukebox = props.getJukebox();
        	     int nether = props.getNether();
        	     int shield = props.getShield();
        	     int moon = props.getMoon();
        	     int dubstep = props.getDubstep();
        	     int heart = props.getHeart();
        	     int sponge = props.getSponge();
        	     int banana = props.getBanana();
        	     int blaze = props.getBlaze();
        	     int enderchest = props.getEnderChest();
        	     int mooshroom = props.getMooshroom();
        	     int loot = props.getLoot();
        	     int illuminati = props.getIlluminati();
        	     int juggernaut = props.getJuggernaut();
        	     int grave = props.getGrave();
        	     int apple = props.getApple(); 
        	     int pacman = props.getPacMan();
        	     int quiver = props.getQuiver();
        	     int cheetah = props.getCheetah();
        	 	 int silverfish = props.getSilverfish();
        	 	 int house = props.getHouse();
        	 	 int wolf = props.getWolf();
             	 
             	 // Every value goes back unchanged except bed, so the argument order must match
             	 // storeDetails' parameter order.
             	 props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider,
             			wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, 
             			brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart,
            			 sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver,
            			 cheetah, silverfish, house, wolf);
        	   
        	   // The 52 values read are split into seven groups; each sum feeds the count and the
        	   // group achievements below.
        	   int total1 = blackhole + cloud + pufferfish + slime;        		   
        	   int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither + blaze;
        	   int total3 = chicken + cow + ocelot + pig + sheep + squid + mooshroom;
        	   int total4 = mickerson + pingot + pcow + qcm + banana + loot + sponge + illuminati + juggernaut + grave + quiver;        		   
        	   int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether + enderchest;
        	   int total6 = shield + moon + dubstep + heart;        		   
        	   int total7 = apple + pacman + cheetah + silverfish + house + wolf;
        	   
        	   int totals = total1 + total2 + total3 + total4 + total5 + total6 + total7;
        	   
        	   if(totals > 0)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieve1, 1);
        	   }
        	   if(totals > 4)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieve5, 1);
        	   }
        	   if(totals > 9)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieve10, 1);
        	   }
        	   if(totals > 19)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieve20, 1);
        	   }
        	   // The threshold equals the number of values added, so with each at 1 all 52 are
        	   // needed; 51 leaves it unawarded.
        	   if(totals >= 52)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveAll, 1);
        	   }
        	   
        	   if(blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveLegend, 1);
        	   }
        	   if(mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1 && banana == 1 && loot == 1 && sponge == 1 && illuminati == 1 && juggernaut == 1 && grave == 1 && quiver == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveSpecialist, 1);
        	   }
        	   if(apple == 1 && pacman == 1 && cheetah == 1 && silverfish == 1 && house == 1 && wolf == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveFan, 1);
        	   }
        	   if(chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1 && mooshroom == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchievePacifist, 1);
        	   }
        	   if(creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1 && blaze == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveMobster, 1);
        	   }
        	   if(anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1 && enderchest == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveUtilitarian, 1);
        	   }        		   
        	   if(shield == 1 && moon == 1 && dubstep == 1 && heart == 1)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveAOE, 1);
        	   }
        	   // Only groups one to six must each be non-zero; total7 is not required.
        	   if(total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0 && total6 > 0)
        	   {
        		   entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist, 1);
        	   }        	   
        	}
        	    
        }
        // Checked when the counter passes 40; only the server pass below resets it to 0.
        chkEat ++;
        if((entityplayer.field_71075_bZ.field_75098_d == false) && (stack.func_77952_i() >= 2) && (VelviRo.petsMustEat == true) && (chkEat > 40)) //is hunger turned on?
        {
        	//have to check everything in the inventory to see if there is food...
        	feedbagFlag = false;
            eatFlag = false;
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
            {
            	ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
                
            	//first chk the feedbag
            	if (s2 != null && s2.func_77973_b() == VelviRo.feedBag)
            	{
            		// The container wraps the bag stack's inventory so its slots can be read and
            		// written back with saveInventory.
            		FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
            		
            		int invsize = chesty.inventoryFeedBag.func_70302_i_();

            		for (int l = 0; l < invsize; ++l)
            		{
            			ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
            			
            			if((s3 != null &&  s3.func_77973_b() == Item.func_150898_a(Blocks.field_150325_L) && !VelviRo.petsEatWholeItems) || (s3 != null && s3.func_77973_b() == Item.func_150898_a(Blocks.field_150364_r) && VelviRo.petsEatWholeItems))
            			{
            				// Nothing is taken from the bag while the proxy reports it open.
            				if(VelviRo.proxy.feedBagOpen() == false)
            				{
            					if(eatFlag == false)
            					{
            						// One item is taken and saved at once; an emptied slot is then
            						// cleared and saved again.
            						s3.field_77994_a--;
            						chesty.saveInventory(entityplayer); //should save immediately
            					}
            					if(s3.field_77994_a <= 0)
            					{
            						chesty.inventoryFeedBag.func_70299_a(l, null);
            						chesty.saveInventory(entityplayer); //should save immediately
            					}
            					
            					// With damage now 0 the server pass below, which needs damage of
            					// at least 2, skips this tick, and chkEat keeps counting past 40.
            					setDamage(stack, 0); //make it zero instead of removing max uses
            					world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 0.8F);
            					eatFlag = true;
            					// Pushing l and k to their limits plus the break ends both loops
            					// after a single item.
            					l = invsize;
            					k = entityplayer.field_71071_by.func_70302_i_();
            					break;
            				}
            			}
            		}
            	}
            }
        }
        
        // Server-only pass over loose inventory food, run after the feed bag had its chance.
        if(!world.field_72995_K && (entityplayer.field_71075_bZ.field_75098_d == false) && (stack.func_77952_i() >= 2) && (VelviRo.petsMustEat == true) && (chkEat > 40)) //is hunger turned on?
        {   
        	chkEat = 0;
        	eatFlag = false;
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
            {
            	ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
        	    // The food is one block item when petsEatWholeItems is off and another when it is
        	    // on; both come from the same two Blocks fields in every pass and in the tooltip.
        	    if(((s2 != null && s2.func_77973_b() == Item.func_150898_a(Blocks.field_150325_L) && !VelviRo.petsEatWholeItems) || (s2 != null && s2.func_77973_b() == Item.func_150898_a(Blocks.field_150364_r) && VelviRo.petsEatWholeItems)) && eatFlag == false)
        	    {
        	    	// eatFlag keeps later stacks out, so only the first matching stack is eaten.
        	    	if(eatFlag == false)
        	    	{
        	    		s2.field_77994_a--;
        	    	}
        	    	// removeItem clears the first slot holding the same item; this scan also takes
        	    	// the first match in the same order, so that slot is this one.
        	    	if(s2.field_77994_a == 0)
        	    	{
        	    		removeItem(entityplayer, s2);
        	    	}
        	    	setDamage(stack, 0); //make it zero instead of removing max uses
        	    	world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 0.8F);
        	    	complainFlag = false;
        	    	eatFlag = true;
        	    }
            }
            
            // With no food found the yawn plays, then complainFlag keeps it silent until a later
            // meal clears the flag.
            if(!eatFlag)
            {
            	int dmg = stack.func_77952_i();
            	if(dmg == 0)
            	{
            		stack.func_77972_a(1, entityplayer);
            		eatFlag = true;
            		complainFlag = false;
            	}
            	if(complainFlag == false) {world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:bed_yawn", 0.8F, 1.6F); complainFlag = true;}
            }
        }
        // Only these five values reach the stack; eatFlag stays on the shared field.
        PetState.put(stack, "sleepDelay", sleepDelay); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat); PetState.put(stack, "sleepFlag", sleepFlag); PetState.put(stack, "complainFlag", complainFlag);
    }

	/**
	 * Clicking a block always reports not used; the duct-tape case is handled in onItemUseFirst.
	 */
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) 
	{
		return false;
	}
	
    /**
     * Right-click feeds a hungry pet on the server, then tries to sleep and stores the result in
     * SleepExtendedPlayer and the stack's sleepFlag.
     */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        EntityPlayer entityplayer = player;
        int sleepDelay = PetState.get(stack, "sleepDelay", this.sleepDelay);
        boolean sleepFlag = PetState.get(stack, "sleepFlag", this.sleepFlag), complainFlag = PetState.get(stack, "complainFlag", this.complainFlag);
        // The casts truncate toward zero, so an x of -3.7 becomes -3; sleep is tried one block
        // below this point.
        int x = (int)entityplayer.field_70165_t;
	    int y = (int)entityplayer.field_70163_u;
	    int z = (int)entityplayer.field_70161_v;

        // The same server feeding pass as on tick, but without the chkEat wait.
        if(!world.field_72995_K && (entityplayer.field_71075_bZ.field_75098_d == false) && (stack.func_77952_i() >= 2) && (VelviRo.petsMustEat == true))
        {
        	eatFlag = false;
        	
        	for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
        	{
        		ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
        		if(((s2 != null && s2.func_77973_b() == Item.func_150898_a(Blocks.field_150325_L) && !VelviRo.petsEatWholeItems) || (s2 != null && s2.func_77973_b() == Item.func_150898_a(Blocks.field_150364_r) && VelviRo.petsEatWholeItems)) && eatFlag == false)
        		{
        			if(eatFlag == false)
        			{
        				s2.field_77994_a--;  //but make sure the itemstack isn't the bag
        			}
        			
        			eatFlag = true;
        			if(s2.field_77994_a == 0)
        			{
        				removeItem(entityplayer, s2);
        			}
        			// A meal sets damage 0, so the sleep test below (damage under 2) can pass in
        			// the same click.
        			setDamage(stack, 0); //make it zero instead of removing max uses
        			
        			world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 0.8F);
        			complainFlag = false;
        		}
        	}
        	
        	if(eatFlag == false)
        	{
        		int dmg = stack.func_77952_i();
        		if(dmg == 0)
        		{
        			stack.func_77972_a(1, entityplayer);
        			eatFlag = true;
        			complainFlag = false;
        		}
        		
        		// Unlike the tick pass, the yawn here plays on every click without food, with no
        		// complainFlag check.
        		world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:bed_yawn", 0.8F, 1.7F);
        	}
        }
        
        // Sleep needs the server, a fed pet or hunger off, more than 20 held ticks and the world
        // provider's check to pass.
        if (!world.field_72995_K && (stack.func_77952_i() < 2 || !VelviRo.petsMustEat) && sleepDelay > 20 && world.field_73011_w.func_76567_e()) //only checks for day/night on server
        {   
        	allSleeping = true;
        	EntityPlayer entityplayer2 = null;
        	// Any other player for whom func_70608_bn() is false clears allSleeping; the clicking
        	// player is skipped.
        	Iterator iterator = world.field_73010_i.iterator();
        	while (iterator.hasNext())
        	{
        		entityplayer2 = (EntityPlayer) iterator.next();
        		
        		if (entityplayer2 != entityplayer && !entityplayer2.func_70608_bn())
        		{
        			allSleeping = false;
        		}
        	}
        	
        	EntityPlayer.EnumStatus enumstatus = trytoSleep(entityplayer, new BlockPos(x, y-1, z));
        	// This branch needs hunger on and every other player passing the check; with hunger
        	// off, an OK result only reaches the block further down.
        	if (enumstatus == EntityPlayer.EnumStatus.OK && VelviRo.petsMustEat && allSleeping)
        	{
        		SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get(entityplayer);
        		boolean sleepok = sleepprops.getOKSleep();
        		{
        			sleepok = true;
        			
        			sleepFlag = true; 
        			
        			sleepprops.storeDetails(sleepok);
        		}
        		
        		sleepDelay = 0;
        		
        		// Each such sleep adds one damage step, moving the pet toward the feeding
        		// threshold of 2.
        		stack.func_77972_a(1, entityplayer);
        	}
        	else if (enumstatus == EntityPlayer.EnumStatus.NOT_POSSIBLE_NOW)
        	{
        		SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get(entityplayer);
        		boolean sleepok = sleepprops.getOKSleep();
        		{
        			sleepok = false;
        			sleepFlag = false;
        		}   
        		sleepprops.storeDetails(sleepok);
        		
        		player.func_146105_b(new ChatComponentTranslation("tile.bed.noSleep", new Object[0]));
        	}
        	else if (enumstatus == EntityPlayer.EnumStatus.NOT_SAFE)
        	{
        		SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get(entityplayer);
        		boolean sleepok = sleepprops.getOKSleep();
        		{
        			sleepok = false;
        			sleepFlag = false;
        		}
        		sleepprops.storeDetails(sleepok);
        		
        		player.func_146105_b(new ChatComponentTranslation("tile.bed.notSafe", new Object[0]));
        	}
        	else if (enumstatus == EntityPlayer.EnumStatus.NOT_POSSIBLE_HERE)
        	{
        		SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get(entityplayer);
        		boolean sleepok = sleepprops.getOKSleep();
        		{
        			sleepok = false;
        			sleepFlag = false;
        		}
        		
        		sleepprops.storeDetails(sleepok);
        		
        		player.func_146105_b(new ChatComponentTranslation("tile.bed.notHere", new Object[0]));
        	}                                
        	
        	// Runs on every OK result; the sleepFlag set here reaches the stack through the put
        	// below.
        	if (!world.field_72995_K && enumstatus == EntityPlayer.EnumStatus.OK)
        	{
        		SleepExtendedPlayer sleepprops = SleepExtendedPlayer.get(entityplayer);
        		boolean sleepok = sleepprops.getOKSleep();
        		
        		sleepprops.storeDetails(sleepok);
        		
        		{
        			world.func_72854_c();
        			sleepok = true; 
        			
        			sleepFlag = true;  
        		}
        	}
        }
        
        // Only these three values are written back; chkAch and chkEat are left as the tick method
        // last stored them.
        PetState.put(stack, "sleepDelay", sleepDelay); PetState.put(stack, "sleepFlag", sleepFlag); PetState.put(stack, "complainFlag", complainFlag);
        return stack;
    }
    
    
    /**
     * A non-null result from the Forge event wins; otherwise the server checks run in order:
     * already in the sleeping state or not alive, the provider test, the time test, then hostile
     * mobs near bedLocation.
     */
    public EntityPlayer.EnumStatus trytoSleep(EntityPlayer entityplayer, BlockPos bedLocation)
    {
	    EntityPlayer.EnumStatus ret = ForgeEventFactory.onPlayerSleepInBed(entityplayer, bedLocation);
        if (ret != null) return ret;
        // On the client none of the checks run and the result is OK unless the event gave one.
        if (!entityplayer.field_70170_p.field_72995_K)
        {
            if (entityplayer.func_70608_bn() || !entityplayer.func_70089_S())
            {
                return EntityPlayer.EnumStatus.OTHER_PROBLEM;
            }

            if (!entityplayer.field_70170_p.field_73011_w.func_76569_d())
            {
                return EntityPlayer.EnumStatus.NOT_POSSIBLE_HERE;
            }

            if (entityplayer.field_70170_p.func_72935_r())
            {
                return EntityPlayer.EnumStatus.NOT_POSSIBLE_NOW;
            }

            // The box spans 8 blocks each way horizontally and 5 vertically; for bedLocation (100,
            // 64, -20) it covers x 92 to 108, y 59 to 69 and z -28 to -12.
            double d0 = 8.0D;
            double d1 = 5.0D;
            List list = entityplayer.field_70170_p.func_72872_a(EntityMob.class, new AxisAlignedBB(bedLocation.func_177958_n() - d0, bedLocation.func_177956_o() - d1, bedLocation.func_177952_p() - d0, bedLocation.func_177958_n() + d0, bedLocation.func_177956_o() + d1, bedLocation.func_177952_p() + d0));

            if (!list.isEmpty())
            {
                return EntityPlayer.EnumStatus.NOT_SAFE;
            }
        }
        // Only on the server, and only once every check has passed, the world call runs before OK
        // is returned.
        if (!entityplayer.field_70170_p.field_72995_K)
        {
        	 entityplayer.field_70170_p.func_72854_c();
        }

        return EntityPlayer.EnumStatus.OK;
    }
    
    /**
     * Matches by item alone and clears the whole first matching slot, whatever its count.
     */
    public void removeItem(EntityPlayer ep, ItemStack removeitem) 
    {
       IInventory inv = ep.field_71071_by;
       int i = 0;
       for(i=0; i < inv.func_70302_i_(); i++) 
       {
          if(inv.func_70301_a(i) != null)
          {
             ItemStack j = inv.func_70301_a(i);
             if(j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b()) 
             {
                inv.func_70299_a(i, null); //only the first matching stack is removed
                return;
             }
          }
       }
    }

    public String getName()
    {
        return name;
    }
    
    
    //removes a duct tape block when it is right-clicked with the bed
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
    {
    	// A block whose unlocalized name contains ducttape is removed with a sound; the method
    	// returns false in both cases.
    	Block chkblock = world.func_180495_p(pos).func_177230_c();
    	
    	if(chkblock != null && chkblock.func_149739_a().contains("ducttape"))
    	{
    		world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5F, 1.0F);
    		world.func_175698_g(pos);
	        return false;
    	}
    	else 
    	{
    		return false;
    	}
    }    

       
    /**
     * The tooltip shows the sleep hint, the food the current petsEatWholeItems setting selects,
     * and a category line.
     */
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(EnumChatFormatting.GREEN + "Sleep " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
        
        if(!VelviRo.petsEatWholeItems) list.add(EnumChatFormatting.GRAY + "Favorite Food: " + Blocks.field_150325_L.func_149732_F());
        else list.add(EnumChatFormatting.GRAY + "Favorite Food: " + Blocks.field_150364_r.func_149732_F());
        list.add(EnumChatFormatting.GOLD + "Utility");
    }

    
}
