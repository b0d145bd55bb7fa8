/*
 * Implements a pet item whose stack damage records hunger, 0 for fed and 1 for hungry, with
 * per-stack counters kept in PetState. Each call to func_77663_a loads this stack's timer,
 * counters and lava flag, then handles the naming key flag and records the pet to award collection
 * achievements. It holds the player above lava on the client, and on the server feeds a due pet
 * from a feed bag or loose food or else makes it hungry. A fed pet anywhere in slots 0 to 8 then
 * grants fire resistance, and the updated values are stored back on the stack at the end of every
 * call.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Pet item that grants fire resistance from the hotbar while fed, and needs feeding on a random
 * timer, which each stack keeps in its own tag (PetState).
 */
public class petMagmaCube extends Item
{
    /**
     * The registry call repeats this text as a literal, the unlocalized name adds the "VelviRo_"
     * prefix to it, and getName returns it unchanged.
     */
    private final String name = "magma_cube_pet";
    private ItemStack emptyItem = null;
    /**
     * These fields live on the item object. ticktime, chkAch, chkEat and walkonlavaFlag only give
     * a new stack its start: each stack keeps its own in its tag (PetState).
     */
    private int ticktime;
    private int eattimer = 40;
    /**
     * Shared by every stack of this item because it lives on the item object; each food search
     * resets it to false and sets it once one food item has been used.
     */
    private boolean eatFlag=false;
    private boolean walkonlavaFlag=false;
    /**
     * Set when a hotbar pet was handled because this stack's timer ran out, so the timer is
     * redrawn after the loop; reset at the start of each hotbar pass.
     */
    private boolean hbFlag=false;
    private boolean complainFlag = false;
    private int chkAch=0;
    private int chkEat=0;
    private boolean hotbarFlag = false;

	public petMagmaCube()
	{
	    super();
	    
	    this.func_77637_a(VelviRo.TabVelviRo);
		GameRegistry.registerItem(this, "magma_cube_pet");
	    this.func_77655_b("VelviRo_" + this.name);
	    // With a maximum damage of 1 the damage value serves as the hunger state: 0 is fed and 1
	    // is hungry.
	    this.func_77656_e(1); //set "damage"
	    this.field_77777_bU = 1;
	    
	    Random rand = new Random();
	    
	    this.canRepair = false; //no anvil repairs
	    // The timer starts between 80 and 140 times petEatTimerFactor, upper bound excluded; with
	    // a factor of 1 that is 80 to 139 calls. It is drawn once per item object, so every stack
	    // without a stored timer starts from the same number.
	    this.ticktime=rand.nextInt(60*VelviRo.petEatTimerFactor)+80*VelviRo.petEatTimerFactor;
    }

	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("velviro:magma_cube_pet");
	}
	
	
	//the pet leaves a container item behind in the crafting grid
	@Override
	public boolean func_77634_r()
	{
	    return true;
	}
	
	
	public void setEmptyItem(ItemStack ei)
	{
	    emptyItem = ei;
	}
	
	
	@Override
	public ItemStack getContainerItem(ItemStack stack)
	{
        int dmg = stack.func_77952_i();
        // At damage 1 nothing is left (null); otherwise it is a one-item copy with dmg+1 applied.
        if(dmg == 1)
            return null;
        // The copy is built from item and damage alone, so any PetState tag is left behind and the
        // copy restarts from the field defaults. A pet at damage 0 thus leaves a hungry copy at
        // damage 1.
        ItemStack tr = copyStack(stack, 1);
        tr.func_77964_b(dmg+1);

        return tr;
	}
	    
	
	/**
	 * Builds a new stack with count n that keeps only the item and damage value of the given
	 * stack.
	 */
	public static ItemStack copyStack(ItemStack stack, int n)
	{
        return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
	}
	
	
	/**
	 * Both block-use overloads return false, so using the pet on a block does nothing through
	 * these methods.
	 */
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
	    return false;
	}

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
        float hitX, float hitY, float hitZ) {
        return false;
    }
	
	
	@Override
	public void func_77663_a (ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		// This stack's own counters and flag (PetState); the fields give a new stack its start.
		int ticktime = PetState.get(stack, "ticktime", this.ticktime), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
		boolean walkonlavaFlag = PetState.get(stack, "walkonlavaFlag", this.walkonlavaFlag);
		EntityPlayer entityplayer = (EntityPlayer)entity;
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		
		// nflag is static and shared by every stack's update. It opens the naming GUI only while
		// the selected stack is this pet, is cleared when the hand is empty, and stays set while
		// some other item is selected.
		if (IPKeyHandler.nflag== true && petchk != null && petchk.func_77973_b() == VelviRo.petMagmaCube)
		{
			
			entityplayer.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v);
			IPKeyHandler.nflag=false;
		}
		else if (IPKeyHandler.nflag==true && petchk == null)
		{
			IPKeyHandler.nflag=false;
		}
		
		// The block below runs at most once per 21 calls: chkAch reaches 21, passes the >20 test
		// and drops back to 0. In creative mode or with achievements disabled it is never reset.
		chkAch++;
		
		if (!entityplayer.field_71075_bZ.field_75098_d && !VelviRo.disableAchievements &&  chkAch>20)
			{
			chkAch=0;
			IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
			
			int magmacube=props.getMagmaCube();
			
			// Once the magma cube entry reads 1 the whole block is skipped, so achievements are
			// checked only on the call that records this pet.
			if (magmacube != 1)
			{
			magmacube=1;
			
			int blackhole=props.getBlackHole();
			int cloud=props.getCloud();
			int pufferfish=props.getPufferfish();
			int slime=props.getSlime();
					
			int creeper=props.getCreeper();
			int enderman=props.getEnderman();
			int ghast=props.getGhast();
			int irongolem=props.getIronGolem();
			int snowgolem=props.getSnowGolem();
			int spider=props.getSpider();
			int wither=props.getWither();
			
			int chicken=props.getChicken();
			int cow=props.getCow();
			int ocelot=props.getOcelot();
			int pig=props.getPig();
			int sheep=props.getSheep();
			int squid=props.getSquid();

			int mickerson=props.getMickerson();
			int pingot=props.getPingot();
			int pcow=props.getPurpliciousCow();
			int qcm=props.getQuantumCrystalMonster();
			int anvil=props.getAnvil();
			int bed=props.getBed();
			int brewing=props.getBrewingStand();
			int chest=props.getChest();
			int crafting=props.getCraftingTable();
			int doublechest=props.getDoubleChest();
			int enchant=props.getEnchantTable();
			int furnace=props.getFurnace();
			int jukebox=props.getJukebox();
			int nether=props.getNether();
			int shield=props.getShield();
			int moon=props.getMoon();
			int dubstep=props.getDubstep();
			int heart=props.getHeart();
			int sponge=props.getSponge();
			int banana=props.getBanana();
			int blaze=props.getBlaze();
			int enderchest=props.getEnderChest();
			int mooshroom=props.getMooshroom();
			int loot=props.getLoot();
			
			int illuminati=props.getIlluminati();
			int juggernaut=props.getJuggernaut();
			int grave=props.getGrave();
			int apple=props.getApple();
			int pacman=props.getPacMan();
			int quiver=props.getQuiver();
			int cheetah=props.getCheetah();
			int silverfish=props.getSilverfish();
			int house=props.getHouse();
			int wolf=props.getWolf();
		
			// Every value except magmacube goes back as read, so only this pet's entry changes;
			// the arguments are positional, and magmacube sits between irongolem and snowgolem.
			props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart, sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);

			// The seven groups add up all 52 values read, so with each entry at 1 the total is 52,
			// the threshold for the all-pets award.
			int total1=blackhole+cloud+pufferfish+slime;
			int total2=creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither+blaze;
			int total3=chicken+cow+ocelot+pig+sheep+squid+mooshroom;
			int total4=mickerson+pingot+pcow+qcm+banana+loot+sponge+illuminati+juggernaut+grave+quiver;
			int total5=anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether+enderchest;
			int total6=shield+moon+dubstep+heart;
			int total7=apple+pacman+cheetah+silverfish+house+wolf;
			int totals=total1+total2+total3+total4+total5+total6+total7;
			
			// The count thresholds are cumulative: a total of 12 awards the 1, 5 and 10
			// achievements but not the 20 one.
			if (totals >0)
			{entityplayer.func_71064_a(IPAchievements.petAchieve1,1);}
			if (totals >4)
			{entityplayer.func_71064_a(IPAchievements.petAchieve5,1);}
			if (totals >9)
			{entityplayer.func_71064_a(IPAchievements.petAchieve10,1);}
			if (totals >19)
			{entityplayer.func_71064_a(IPAchievements.petAchieve20,1);}
			if (totals>=52)
			{entityplayer.func_71064_a(IPAchievements.petAchieveAll,1);}				
			
			if (blackhole==1&&cloud==1&&pufferfish==1&&slime==1)
			{entityplayer.func_71064_a(IPAchievements.petAchieveLegend,1);}	
			if (mickerson==1&&pingot==1&&pcow==1&&qcm==1&&banana==1&&loot==1&&sponge==1&&illuminati==1&&juggernaut==1&&grave==1&&quiver==1)
			{entityplayer.func_71064_a(IPAchievements.petAchieveSpecialist,1);}
			if (apple==1&&pacman==1&&cheetah==1&&silverfish==1&&house==1&&wolf==1)
			{entityplayer.func_71064_a(IPAchievements.petAchieveFan,1);}
			
			if (chicken==1&&cow==1&&ocelot==1&&pig==1&&sheep==1&&squid==1&&mooshroom==1)
			{entityplayer.func_71064_a(IPAchievements.petAchievePacifist,1);}
			if (creeper==1&& enderman==1&& ghast==1&& irongolem==1&& magmacube==1&& snowgolem==1&& spider==1&& wither==1&& blaze==1)
			{entityplayer.func_71064_a(IPAchievements.petAchieveMobster,1);}
			if (anvil==1&&bed==1&&brewing==1&&chest==1&&crafting==1&&doublechest==1&&enchant==1&&furnace==1&&jukebox==1&&nether==1&&enderchest==1)
			{entityplayer.func_71064_a(IPAchievements.petAchieveUtilitarian,1);}
			
			if (shield==1&&moon==1&&dubstep==1&&heart==1)
			{entityplayer.func_71064_a(IPAchievements.petAchieveAOE,1);}
			
			// Only groups one to six are required here; the seventh group does not take part.
			if (total1>0&&total2>0&&total3>0&&total4>0&&total5>0&&total6>0)
			{entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist,1);}
			}
		
		}
        // Walk on lava
        if (walkonlavaFlag && world.field_72995_K) {
            // Runs only on the client; the block checked is two below the player's position,
            // truncated to whole coordinates.
            final Block lavaChk = world
                .func_147439_a((int) entityplayer.field_70165_t, (int) entityplayer.field_70163_u - 2, (int) entityplayer.field_70161_v);
            // Lava is recognised by its unlocalized name text, not by block identity.
            if (lavaChk.func_149739_a().toString().contains("tile.lava")) {
                // Undoing this tick's vertical motion and zeroing it holds the player at the same
                // height, and clearing fall distance keeps fall damage from building up while
                // standing there.
                entityplayer.field_70163_u += -entityplayer.field_70181_x;
                entityplayer.field_70181_x = 0.0D;
                entityplayer.field_70143_R = 0.0F;
            }
        }
		//  ----------------------------------- CHECK IF PET IS HUNGRY -----------------------
		
		if (VelviRo.proxy.feedBagOpen()==false)
		{
			// While the feed bag screen is open the counters and timer stay frozen and no feeding
			// happens.
			chkEat++;
			// The timer drops by one per call; from 100 it reaches 0 after 100 calls, which makes
			// a feed due even for a fed pet.
			ticktime--;
			
			
			// 10 means this stack is not in hotbar slots 0 to 8, and eating from the feed bag
			// needs it there.
			int slotNo=10;
			for (int i=0; i<=8; i++)
			{
				ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
				// The test compares the exact stack object, not the item type, so slotNo finds
				// this very stack and not another magma cube pet.
				if (itemchk !=null && itemchk == stack)
				{slotNo=i;	
				}	
			}
		
		// Needs survival mode, a hungry pet or expired timer, the petsMustEat setting, more than
		// 40 calls since chkEat was last reset, the server side, and this stack in slots 0 to 8.
		if (!entityplayer.field_71075_bZ.field_75098_d && (stack.func_77952_i() > 0 || ticktime<=0) && VelviRo.petsMustEat==true && chkEat>40 && !world.field_72995_K && slotNo<10)
		{
		
		eatFlag=false;
		
			
		
		for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
   			{
   			final ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);  
    		// A container is built around each feed bag stack found, and its inventory is saved
    		// back through saveInventory after every change.
    		if (s2 != null && s2.func_77973_b() == VelviRo.feedBag)
    			{
    			//found a feed bag!
    			FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
    			int invsize=chesty.inventoryFeedBag.func_70302_i_();
    			
    				for (int l = 0; l < invsize; l++)
      				{
      				final ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l); 	
      		        // Because && binds tighter than ||, this reads as the Items.field_151128_bU
      		        // item when petsEatWholeItems is false, or the item form of
      		        // Blocks.field_150371_ca when it is true.
      		        if (s3 != null && s3.func_77973_b() == Items.field_151128_bU && VelviRo.petsEatWholeItems==false || s3 != null && s3.func_77973_b() == func_150898_a(Blocks.field_150371_ca) && VelviRo.petsEatWholeItems==true)
      		        	{
      		        	//found food!
      		        	if (eatFlag==false)
      		        		{
      		        		s3.field_77994_a--;
      		        		chesty.saveInventory(entityplayer);
      		        		}
      		        	// A slot emptied by the decrement is cleared so the bag keeps no
      		        	// zero-count stack.
      		        	if (s3.field_77994_a <= 0)
      		        		{
      		        		chesty.inventoryFeedBag.func_70299_a(l, null);
      		        		chesty.saveInventory(entityplayer);
      		        		}
      		        	
      		            //reset pet damage to 0 so it doesn't eat again
      		            setDamage(stack, 0);
      		            
      		            //play nom sound
      		            world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.6F, 1.8F);
      		              
      		            eatFlag=true;
      		            
      		            //reset tick ticktime
      		            Random rand = new Random();
      		            ticktime=rand.nextInt(60*VelviRo.petEatTimerFactor)+80*VelviRo.petEatTimerFactor;
      		        
      		            //clear loop
      		            l=invsize;
      		            k= entityplayer.field_71071_by.func_70302_i_();
      		        	}
      				}
    			}
   			}		
		}
		// ------------------------------   MAGMA IMMUNITIES --------------------------
		
        if (entity instanceof EntityPlayer && !world.field_72995_K)
        { 
       
           
// ---------------- CHECK PET HOTBAR TO SEE IF EATS ------------------------
 
         
         
         if(!entityplayer.field_71075_bZ.field_75098_d && VelviRo.petsMustEat==true && VelviRo.proxy.feedBagOpen()==false)
         {
    		// The array holds the inventory's own stack objects, so damage changes made through it
    		// land on the real hotbar stacks.
    		final ItemStack[] hotbar = new ItemStack[9];
    		
    		//add hotbar items to array in slot locations
    		for (int i=0; i<=8; i++)
    		{
    			hotbar[i] = entityplayer.field_71071_by.func_70301_a(i);
    		}
         
         
         hbFlag=false;
        	
        	for (int i=0; i<=8; i++)
        	{
         
         
        	// A pet is fed when it is hungry (nonzero damage) or this stack's timer ran out. chkEat
        	// allows this at most once every 41 calls.
        	if(hotbar[i] != null && hotbar[i].func_77973_b() == VelviRo.petMagmaCube && chkEat>40 && (ticktime<=0 || hotbar[i].func_77952_i() > 0) )
        			{
        			    	
        			if (ticktime<=0)
	        			{hbFlag=true;}
        			
        			// The timer and chkEat tested here belong to the stack running this update but
        			// are applied to every magma cube pet in the hotbar; zeroing chkEat on the
        			// first match makes the test fail for later slots, so at most one pet is
        			// handled per call.
        			chkEat=0;
        			
            		eatFlag=false;
            		
            		// Unlike the feed bag path, this scans every inventory slot for loose food of
            		// the same kind.
            		for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
            		{
            			final ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);  
                
             		if (eatFlag==false && (s2 != null && s2.func_77973_b() == Items.field_151128_bU && VelviRo.petsEatWholeItems==false || s2 != null && s2.func_77973_b() == func_150898_a(Blocks.field_150371_ca) && VelviRo.petsEatWholeItems==true))
             		{
               
               			// Only the first matching stack is eaten; eatFlag keeps later matches out.
               			if(eatFlag==false){s2.field_77994_a--;}
               			// A stack that hits exactly 0 is handed to removeItem, which clears the
               			// first slot holding the same item type.
               			if (s2.field_77994_a == 0)
               					{
               					
               					this.removeItem(entityplayer, s2);
               					
               					} 
               
            			    	setDamage(hotbar[i], 0);
            			        world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.6F, 1.8F);
           		            
            			        eatFlag=true;
             			    	
               
           	   			}
           			}
                   
                       
                   
            		// With no food found, a fed pet is damaged by one point up to the maximum of 1
            		// and the hungry sound plays; a pet already at 1 is left as it is.
            		if (eatFlag==false && hotbar[i]!=null)
            			{
            			
            			int dmg = hotbar[i].func_77952_i();	
            			
            			if (dmg == 0)
            				{
            				//pet gets hungry
            				hotbar[i].func_77972_a(1, entityplayer);
            			
            				if(hotbar[i].func_77952_i()==1)
            					{world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:magmacube", 1F, 1.5F);}
            				eatFlag=true;
            				}
            			
            			}
        			}
        		
        		
        		
        		
        	}
            // This stack's timer is reset once after the loop, not per pet.
            if(hbFlag){ chkEat=0;   
            		    //reset tick ticktime
		    			Random rand = new Random();
		    			// Redrawn in the same range as in the constructor.
		    			ticktime=rand.nextInt(60*VelviRo.petEatTimerFactor)+80*VelviRo.petEatTimerFactor;
        		    	hbFlag=false;}
         }
       
       
       
        	// Cleared on each server pass and set only while some fed magma cube pet is in slots 0
        	// to 8, which need not be this stack.
        	walkonlavaFlag=false;
        	
        	
    		
    		//look for a fed pet in the hotbar
    		for (int i=0; i<=8; i++)
    		{
    			ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
    			if (itemchk !=null && itemchk.func_77973_b() == VelviRo.petMagmaCube && itemchk.func_77952_i()==0)
    			{
    				// The effect lasts one tick and is renewed on every call while a fed pet stays
    				// in the hotbar, so it stops soon after the pet leaves it or gets hungry; the
    				// player is also extinguished.
    				entityplayer.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 1, 1,false,false)); // Potion, Duration, Amplifier
    				entityplayer.func_70066_B();
    				walkonlavaFlag=true;
    				// Setting i to 9 ends the loop at the first fed pet found.
    				i=9;
    			}
    		}
    		
        
        
        }
    	}
		// Runs on both sides at the end of every call, so each counter change above persists on
		// this stack.
		PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat); PetState.put(stack, "walkonlavaFlag", walkonlavaFlag);
	}
	//-----------------------------
	///  REMOVE ITEM FROM INV
	//-------------------------------
	
	public void removeItem(EntityPlayer ep, ItemStack removeitem)
	{
		//get player's inventory
        final IInventory inv = ep.field_71071_by;
        
        // Scans from slot 0 and clears only the first slot whose item type matches removeitem,
        // whatever its count; nothing changes when no slot matches.
        for (int i = 0; i < inv.func_70302_i_(); i++)
         	{
         	if (inv.func_70301_a(i)!=null)	
             	{
         			
            		final ItemStack j = inv.func_70301_a(i);
            		
            		
             	
             	
            		if (j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b())
            		{
            			inv.func_70299_a(i, null);
            			return;
            			
            		}
            				
             	}
         		
         	}		
	}

	
	public String getName()
	{
	    return this.name;
	}
	
	
	
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		  // The clicked block is removed, with a sound, when its unlocalized name contains
		  // "ducttape"; returning false lets normal item use go on.
		  final Block chkblock = world.func_180495_p(pos).func_177230_c();
	
		  if (chkblock !=null && chkblock.func_149739_a().contains("ducttape"))
		  	{world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5F, 1.0F);
		  	 world.func_175698_g(pos);
		  	
		  	}   
		  	
		return false;
	}

	
	
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced)
	{
		// The tooltip lines are fixed and ignore the stack's hunger state; the food name is looked
		// up from a translation key.
		list.add(EnumChatFormatting.GREEN + "Fire resistance");
		list.add(EnumChatFormatting.GREEN + "Walk on Lava");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.netherquartz.name"));
		list.add(EnumChatFormatting.RED + "Mob");
	}
}
