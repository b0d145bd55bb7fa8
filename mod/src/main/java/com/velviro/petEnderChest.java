/*
 * Defines a pet item that opens the player's ender chest and, while petsMustEat is on, has to be
 * fed. Each call of func_77663_a reads this stack's counters from PetState, may open a naming GUI,
 * now and then records this pet's flag in IPExtendedPlayer and grants achievements from the summed
 * flags, then tries to feed hotbar pets, first from feed bags and then from loose inventory items,
 * and finally writes the counters back. Feeding sets a pet's damage to 0, and an unfed pet whose
 * timer has run out is raised to damage 1. func_77659_a feeds a hungry pet and opens the ender
 * chest only when the pet is fed or the feeding rule does not apply. The flag fields are reset
 * before each use within a call.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

public class petEnderChest extends Item {
	private final String name = "ender_chest_pet";
	private ItemStack emptyItem = null;
	private int ticktime;
	private int eattimer = 40;
	private boolean eatFlag = false;
	private boolean complainFlag = false;
	private boolean odFlag = false;
	private int chkAch = 0;
	private int chkEat = 0;
	private boolean hbFlag = false;
	
	public petEnderChest() {
		 super();
		 this.func_77637_a(VelviRo.TabVelviRo);
		 GameRegistry.registerItem(this, name);
		 func_77655_b("VelviRo_" + name);
		 this.func_77656_e(1);
		 field_77777_bU = 1;
		 Random rand = new Random();

		 canRepair = false;
		 // The timer falls between 160*f and 280*f-1, where f is petEatTimerFactor; with f = 2
		 // that is 320 to 559. It is drawn once per item instance and only serves as the start
		 // value for stacks that have no ticktime in PetState yet.
		 ticktime = rand.nextInt(120*VelviRo.petEatTimerFactor)+160*VelviRo.petEatTimerFactor;
	}
	
	@Override
    public boolean func_77634_r() {
		return true;
	}

	public void setEmptyItem(ItemStack ei) {
		emptyItem = ei;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		//At damage 1 returns null (nothing left), otherwise a single copy with the damage raised by one.
		int dmg = stack.func_77952_i();
		if (dmg == 1)
			return null;
		else {
			ItemStack tr = copyStack(stack, 1);
			tr.func_77964_b(dmg + 1);
			return tr;
		}
	}
	
	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
		// This stack's own counters (PetState); the fields give a new stack its start.
		int ticktime = PetState.get(stack, "ticktime", this.ticktime), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
		// The holder must be an EntityPlayer, since any other entity makes this cast throw
		// ClassCastException.
		EntityPlayer entityplayer = (EntityPlayer) entity;
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		
		// The name key flag opens the naming GUI only when a pet of this kind is held, and is then
		// cleared. With an empty hand it is just cleared, and while any other item is held it
		// stays set.
		if ((IPKeyHandler.nflag) && (petchk != null) && (petchk.func_77973_b() == VelviRo.petEnderChest)) {
			entityplayer.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v);
			IPKeyHandler.nflag = false; }
		else 
			if ((IPKeyHandler.nflag) && (petchk == null))
				IPKeyHandler.nflag = false;

		//Achievements check
		chkAch++;
		// Because chkAch goes back to 0 once it passes 20, this check runs at most once every 21
		// calls.
		if ((!entityplayer.field_71075_bZ.field_75098_d) && (!VelviRo.disableAchievements) && (chkAch > 20)) {
			chkAch = 0;
			IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
			int enderchest = props.getEnderChest();
		
			// Once storeDetails has saved enderchest as 1, this block is skipped, so the
			// achievements are only checked when this pet is first recorded.
			if (enderchest != 1) {
				//Pet achievements
				enderchest = 1;
				
				//Read all stored pet flags so they are written back unchanged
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
				int shield = props.getShield();
				int moon = props.getMoon();
				int dubstep = props.getDubstep();
				int heart = props.getHeart();
				int sponge = props.getSponge();
				int banana = props.getBanana();
				int blaze = props.getBlaze();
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
				// storeDetails takes all flags by position, with enderchest placed between blaze
				// and mooshroom, so this order must match its parameter list.
				props.storeDetails(blackhole,  cloud,  pufferfish,  slime,  creeper,  enderman,  ghast,  irongolem,  magmacube,  snowgolem,  spider,  wither,  chicken,  cow,  ocelot,  pig,  sheep,  squid,  mickerson,  pingot,  pcow,  qcm,
			                           anvil,  bed,  brewing,  chest,  crafting,  doublechest,  enchant,  furnace,  jukebox,  nether,  shield,  moon,  dubstep,  heart,  sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);
		
				int total1 = blackhole+cloud+pufferfish+slime;
				int total2= creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither+blaze;
				int total3= chicken+cow+ocelot+pig+sheep+squid+mooshroom;
				int total4= mickerson+pingot+pcow+qcm+banana+loot+sponge+illuminati+juggernaut+grave+quiver;
				int total5= anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether+enderchest;
				int total6= shield+moon+dubstep+heart;
				int total7=apple+pacman+cheetah+silverfish+house+wolf;
				// totals sums 52 flags: the 51 read above plus enderchest.
				int totals = total1+total2+total3+total4+total5+total6+total7;
				//Achievements
				if (totals > 0) entityplayer.func_71064_a(IPAchievements.petAchieve1, 1);
				if (totals > 4) entityplayer.func_71064_a(IPAchievements.petAchieve5, 1);
				if (totals > 9) entityplayer.func_71064_a(IPAchievements.petAchieve10, 1);
				if (totals > 19) entityplayer.func_71064_a(IPAchievements.petAchieve20, 1);
				if (totals >= 52) entityplayer.func_71064_a(IPAchievements.petAchieveAll, 1);
				
				if ((blackhole==1)&&(cloud==1)&&(pufferfish==1)&&(slime==1)) entityplayer.func_71064_a(IPAchievements.petAchieveLegend, 1);
				
				if ((mickerson==1)&&(pingot==1)&&(pcow==1)&&(qcm==1)&&(banana==1)&&(loot==1)&&(sponge==1)&&(illuminati==1)&&(juggernaut==1)&&(grave==1)&&(quiver==1)) 
					entityplayer.func_71064_a(IPAchievements.petAchieveSpecialist, 1);
				
				if ((apple==1)&&(pacman==1)&&(cheetah==1)&&(silverfish==1)&&(house==1)&&(wolf==1)) 
					entityplayer.func_71064_a(IPAchievements.petAchieveFan, 1);
				
				if ((chicken==1)&&(cow==1)&&(ocelot==1)&&(pig==1)&&(sheep==1)&&(squid==1)&&(mooshroom==1)) 
					entityplayer.func_71064_a(IPAchievements.petAchievePacifist, 1);
				
				if ((creeper==1)&&(enderman==1)&&(ghast==1)&&(irongolem==1)&&(magmacube==1)&&(snowgolem==1)&&(spider==1)&&(wither==1)&&(blaze==1)) entityplayer.func_71064_a(IPAchievements.petAchieveMobster, 1);
				if ((anvil==1)&&(bed==1)&&(brewing==1)&&(chest==1)&&(crafting==1)&&(doublechest==1)&&(enchant==1)&&(furnace==1)&&(jukebox==1)&&(nether==1)&&(enderchest==1)) entityplayer.func_71064_a(IPAchievements.petAchieveUtilitarian, 1);
				if ((shield==1)&&(moon==1)&&(dubstep==1)&&(heart==1)) entityplayer.func_71064_a(IPAchievements.petAchieveAOE, 1);
				
				// Generalist needs at least one flag from each of groups total1 through total6;
				// total7 is not part of it.
				if ((total1 > 0)&&(total2 > 0)&&(total3 > 0)&&(total4 > 0)&&(total5 > 0)&&(total6 > 0)) entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist, 1);

			}
		}
		
		//Only while the feed bag is not open
		if (!VelviRo.proxy.feedBagOpen()) {
			// chkEat and ticktime only advance while no feed bag is open, so an open bag pauses
			// both hunger and feeding.
			chkEat++;
			ticktime--;
			// 10 means this stack is not in hotbar slots 0 to 8, the only slots scanned.
			int slotNo = 10;
			for (int i=0;i<=8;i++) {
				ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
				if (itemchk != null) {
					// This is a reference comparison, so slotNo records the slot of this exact
					// stack and not of an equal stack elsewhere.
					if (itemchk == stack) slotNo = i;
				}
			}
			
			// Feeding from a feed bag only happens when the pet is hungry (damage above 0) or the
			// timer has run out, at least 41 ticks have passed since the last feed check,
			// world.field_72995_K is false, and this stack sits in a hotbar slot.
			if (!entityplayer.field_71075_bZ.field_75098_d && (stack.func_77952_i() > 0 || (ticktime <= 0))  && VelviRo.petsMustEat && (chkEat > 40) && (!world.field_72995_K) && slotNo < 10) {
				eatFlag = false;
				// Every inventory slot is checked for feed bags, and each bag found is loaded
				// through FeedBagContainer so its contents can be read and saved.
				for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
					ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
					if (s2 != null)
						if (s2.func_77973_b() == VelviRo.feedBag) {
							FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
							
							int invsize = chesty.inventoryFeedBag.func_70302_i_();
							for (int l =0; l<invsize; l++) {
								
								ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
								// odFlag is recomputed for each bag slot from the nuggetEnder ore
								// dictionary entries, but only when petsEatWholeItems is off.
								if (!VelviRo.petsEatWholeItems) {
									odFlag = false;
									for (ItemStack odItems : OreDictionary.getOres("nuggetEnder")) {
										if (OreDictionary.itemMatches(s3, odItems, true)) odFlag = true;
									}
								}
								// The accepted food is a nuggetEnder match when petsEatWholeItems
								// is off, and Items.field_151079_bi when it is on. eatFlag limits
								// a call to one item eaten.
								if ((s3 != null) && (eatFlag == false) && ((!VelviRo.petsEatWholeItems && odFlag) || (VelviRo.petsEatWholeItems && s3.func_77973_b() == Items.field_151079_bi)))
									{if (eatFlag == false) {s3.field_77994_a--;chesty.saveInventory(entityplayer);}
									// A slot whose count drops to 0 or below is set to null, and
									// the bag is saved again so the empty slot persists.
									if (s3.field_77994_a <= 0) {chesty.inventoryFeedBag.func_70299_a(l, null);chesty.saveInventory(entityplayer);	}
									setDamage(stack,0);
									world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.6F, 1.2F);
									eatFlag = true;
									Random rand = new Random();
									ticktime = rand.nextInt(120*VelviRo.petEatTimerFactor)+160*VelviRo.petEatTimerFactor;	
									
									//exit both loops
									l = invsize;
									k = entityplayer.field_71071_by.func_70302_i_();
									// break leaves the l loop; k was set to the inventory size, so
									// after its increment the outer loop ends too.
									break;
								}
							}
						}	
				}
			}
	
			// This second path feeds pets from loose inventory items, as opposed to feed bags.
			if ((entity instanceof EntityPlayer) && (!world.field_72995_K) && (!entityplayer.field_71075_bZ.field_75098_d) && VelviRo.petsMustEat && !VelviRo.proxy.feedBagOpen()) {
				// The hotbar snapshot holds references to the stacks, so setDamage and
				// func_77972_a below change the real stacks.
				ItemStack [] hotbar = new ItemStack[9];
				for (int i=0;i<=8;i++) {
					hotbar[i] = entityplayer.field_71071_by.func_70301_a(i);
			    }

				hbFlag = false;

				for (int i=0;i<=8;i++) {
					// ticktime is this stack's own counter, but it is tested against every pet in
					// the hotbar. Because chkEat is set to 0 below, at most one hotbar pet is
					// handled per call.
					if ((hotbar[i] != null) && (hotbar[i].func_77973_b() == VelviRo.petEnderChest) && (chkEat > 40) && (ticktime <= 0 || hotbar[i].func_77952_i() > 0))
					{				
												
						// hbFlag marks that the timer ran out, so it is restarted after the loop
						// whether or not food was found.
						if (ticktime <= 0) hbFlag = true;
						
						chkEat = 0;
						eatFlag = false;
						for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)
						{
							ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
							if (!VelviRo.petsEatWholeItems) {
								odFlag = false;
								for (ItemStack odItems : OreDictionary.getOres("nuggetEnder")) {
									if (OreDictionary.itemMatches(s2, odItems, true)) odFlag = true;
								}
							}
							
							// Once eatFlag is set, the rest of the inventory is scanned without
							// effect, so only one item is eaten per pet handled.
							if ((s2 != null) && (eatFlag == false) && ((!VelviRo.petsEatWholeItems && odFlag) || (VelviRo.petsEatWholeItems && s2.func_77973_b() == Items.field_151079_bi)))
							{
								if (eatFlag == false) s2.field_77994_a--; 
								// removeItem clears the slot holding s2 itself.
								if (s2.field_77994_a == 0) removeItem(entityplayer,s2);
								setDamage(hotbar[i],0);
								world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.6F, 1.2F);	
								
								eatFlag = true;						
							}				
						}

						if (!eatFlag && (hotbar[i] != null)) {
							int dmg = hotbar[i].func_77952_i();
							// Only a pet at damage 0 is raised here; a pet that is already hungry
							// is left as it is.
							if (dmg == 0) {
								hotbar[i].func_77972_a(1, entityplayer);
								if (hotbar[i].func_77952_i() == 1) {
										world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:chest", 0.8F, 1.2F);
								}
								eatFlag = true;								
							}
						}
					}
				}
			
				// With f = 1, an expired timer is redrawn between 160 and 279, and chkEat is
				// zeroed again.
				if (hbFlag == true) {
					chkEat = 0;
					Random rand = new Random();
					ticktime = rand.nextInt(120*VelviRo.petEatTimerFactor)+160*VelviRo.petEatTimerFactor;
					hbFlag = false;
				}
			}
		}
		// The counters are saved on the stack so that each stack keeps its own timer between
		// calls.
		PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat);
	}

	@Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}
	
	@Override
    public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player) {
		EntityPlayer entityplayer = player;
		// Only ticktime is read here; chkAch and chkEat stay untouched by a right click.
		int ticktime = PetState.get(stack, "ticktime", this.ticktime);
		
		// Right-click feeding only takes nuggetEnder ore dictionary items, whatever
		// petsEatWholeItems says, and unlike func_77663_a it has no world.field_72995_K check.
		if (!entityplayer.field_71075_bZ.field_75098_d && (stack.func_77952_i() > 0) && VelviRo.petsMustEat) {
			eatFlag = false;
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++)	{
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				odFlag = false;
				for (ItemStack odItems : OreDictionary.getOres("nuggetEnder")) {
					if (OreDictionary.itemMatches(s2, odItems, true)) odFlag = true;
				}
				
				if ((s2 != null) && (odFlag) && (eatFlag == false))
				{
					if (eatFlag == false) s2.field_77994_a--; 
					if (s2.field_77994_a == 0) removeItem(entityplayer,s2);
					setDamage(stack,0);
					world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 1.2F);
					eatFlag = true;
					Random rand = new Random();
					// The new timer is written to PetState at the end, so the next func_77663_a
					// call starts counting from it.
					ticktime = rand.nextInt(120*VelviRo.petEatTimerFactor)+160*VelviRo.petEatTimerFactor;
				}				
			}
		}
		
		// The ender chest opens only where world.field_72995_K is false, when a fed pet is used or
		// field_75098_d is set or petsMustEat is off. Otherwise a hungry pet only plays a sound.
		if ((!world.field_72995_K) && ((stack.func_77952_i() == 0) || entityplayer.field_71075_bZ.field_75098_d || (!VelviRo.petsMustEat)))	{
			InventoryEnderChest inventoryenderchest = player.func_71005_bN();
			player.func_71007_a(inventoryenderchest);
		}
		else {
			// A hungry pet plays the chest sound at pitch 0.6 instead of opening.
			if ((!world.field_72995_K) && (stack.func_77952_i() != 0)) {
				world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:chest", 1.0F, 0.6F);
			}
		}
		
		PetState.put(stack, "ticktime", ticktime);
		return stack;
	}
	
	/**
	 * Clears the slot holding this very stack; other stacks of the same item stay.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem) {
		IInventory inv = ep.field_71071_by;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if ((inv.func_70301_a(i) != null)) { 
				ItemStack j = inv.func_70301_a(i);
				if ((j.func_77973_b() != null) && (j == removeitem) )
					{inv.func_70299_a(i, null);
					break;
					}
			}
		}
	}

	public String getName() {
		return name;
	}
	
	@Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // func_149739_a of the clicked block is tested for the substring "ducttape".
        Block chkblock = world.func_180495_p(pos).func_177230_c();
        if ((chkblock != null) && (chkblock.func_149739_a().contains("ducttape"))) {
        	world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5F, 1.0F);
        	// A matching block is removed with func_175698_g after the sound plays.
        	world.func_175698_g(pos);
        	}
        
		// Returning false in every case lets the normal use handling go on afterwards.
		return false;
	}
	
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		// Three fixed lines are added, and the food name comes from StatCollector's translation of
		// the given key.
		list.add(EnumChatFormatting.GREEN + "Open " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY  + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + (StatCollector.func_74838_a("item.VelviRo_nugget_ender.name")));
		list.add(EnumChatFormatting.GOLD + "Utility");
	}
}
