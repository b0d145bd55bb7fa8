/*
 * Defines a pet item that eats iron and spends durability to give its holder a timed potion effect
 * on right-click, with damage running from 0 (fed) to 3 (hungry). While it sits in a player's
 * inventory, the update reads the stack's counters from PetState, handles the naming-GUI key flag,
 * marks this pet in the player's pet record and grants collection achievements. Once the pet is
 * hungry, the update feeds it from a feed bag before loose inventory food, then writes the
 * counters back. Right-click feeds a hungry pet, fires the shield if the pet is fed and more than
 * 40 updates have passed, and may feed it again once the shield has cost damage. The eatFlag field
 * is shared by every stack and is reset at the start of each feeding pass.
 */
package com.velviro;

import java.util.List;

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

public class petIronGolem extends Item {

	/**
	 * These fields belong to the single registered item. slowDelay, chkAch, chkEat and
	 * complainFlag only give a new stack its start: each stack keeps its own in its tag (PetState).
	 */
	private final String name = "iron_golem_pet";
	private ItemStack emptyItem = null;
	private int dmg = 0;
	private float time;
	private int slowDelay = 0;
	/**
	 * One flag for the whole item, not for each stack: each feeding pass clears it first and sets
	 * it on a meal, so later matches in the same pass are skipped.
	 */
	private boolean eatFlag;
	private boolean slowFlag;
	private int slowTimer;
	private boolean complainFlag = false;
	private int chkAch = 0;
	private int chkEat = 0;

	/**
	 * Building the item also registers it. Max damage 3 gives the four hunger states 0 to 3, and
	 * stack size 1 means a stack never holds more than one pet.
	 */
	public petIronGolem() {
		super();
		func_77637_a(VelviRo.TabVelviRo);
		GameRegistry.registerItem(this, name);
		func_77655_b("VelviRo_" + name);
		func_77656_e(3);
		field_77777_bU = 1;
		this.canRepair = false;
	}

    @Override
    public void func_94581_a(IIconRegister reg)
    {
      this.field_77791_bV = reg.func_94245_a("velviro:iron_golem_pet");
    }

	/**
	 * Returning true makes crafting ask getContainerItem for what to leave behind.
	 */
	@Override
	public boolean func_77634_r() {
		return true;
	}

	public void setEmptyItem(ItemStack ei) {
		emptyItem = ei;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		int dmg = stack.func_77952_i();
		if (dmg == 3) {
			// At damage 3 nothing is left (null). Otherwise it is one copy a step more damaged,
			// e.g. damage 1 gives damage 2.
			return null;
		}
		ItemStack tr = copyStack(stack, 1);
		tr.func_77964_b(dmg + 1);
		return tr;
	}

	/**
	 * Builds a fresh stack of n from the item and damage alone. No tag is copied, so the leftover
	 * from getContainerItem starts its PetState counters from the field defaults.
	 */
	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
	}

	/**
	 * Runs for this stack on each inventory update. The cast below assumes the holder is a player.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		// This stack's own counters (PetState); the fields give a new stack its start.
		int slowDelay = PetState.get(stack, "slowDelay", this.slowDelay), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
		boolean complainFlag = PetState.get(stack, "complainFlag", this.complainFlag);
		// slowDelay counts updates since the last shield, and right-click needs it above 40.
		slowDelay++;
		EntityPlayer entityplayer = (EntityPlayer) entity;
		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		// The key handler sets nflag. It is cleared when the GUI opens with this pet in hand or
		// when the hand is empty, and it stays set while any other item is held.
		if (IPKeyHandler.nflag && petchk != null && petchk.func_77973_b() == VelviRo.petIronGolem) {
			entityplayer.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v );
			IPKeyHandler.nflag = false;
		} else {
			if (IPKeyHandler.nflag == true && petchk == null) {
				IPKeyHandler.nflag = false;
			}
		}
		// Achievement check
		chkAch++;
		// chkAch must run past 20, so there is one check per 21 updates. In creative, or with
		// achievements off, it keeps counting and is not reset.
		if (entityplayer.field_71075_bZ.field_75098_d == false && VelviRo.disableAchievements == false && chkAch > 20) {
			chkAch = 0;
			IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
			int irongolem = props.getIronGolem();
			// Runs only while this pet is not yet marked. Every other flag is read back so that
			// storeDetails rewrites the record with irongolem now 1, and the achievements are
			// judged on that new record. Once the pet is marked, later checks skip all of this.
			if (irongolem != 1) {
			irongolem = 1;
			int blackhole = props.getBlackHole();
			int cloud = props.getCloud();
			int pufferfish = props.getPufferfish();
			int slime = props.getSlime();
			int creeper = props.getCreeper();
			int enderman = props.getEnderman();
			int ghast = props.getGhast();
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
			props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart, sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);
			// The totals group the flags. The generalist test below uses total1 to total6 but not
			// total7.
			int total1 = blackhole + cloud + pufferfish + slime;
			int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither + blaze;
			int total3 = chicken + cow + ocelot + pig + sheep + squid + mooshroom;
			int total4 = mickerson + pingot + pcow + qcm + banana + loot + sponge + illuminati + juggernaut + grave + quiver;
			int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether + enderchest;
			int total6 = shield + moon + dubstep + heart;
			int total7 = apple + pacman + cheetah + silverfish + house + wolf;
			int totals = total1 + total2 + total3 + total4 + total5 + total6 + total7;
			// Example: with totals 7, petAchieve1 (above 0) and petAchieve5 (above 4) are granted,
			// and petAchieve10 is not.
			if (totals > 0) {
				entityplayer.func_71064_a(IPAchievements.petAchieve1, 1);
			}
			if (totals > 4) {
				entityplayer.func_71064_a(IPAchievements.petAchieve5, 1);
			}
			if (totals > 9) {
				entityplayer.func_71064_a(IPAchievements.petAchieve10, 1);
			}
			if (totals > 19) {
				entityplayer.func_71064_a(IPAchievements.petAchieve20, 1);
			}
			// petAchieveAll needs totals of 52 or more, the number of flags summed here.
			if (totals >= 52) {
				entityplayer.func_71064_a(IPAchievements.petAchieveAll, 1);
			}
			if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchieveLegend, 1);
			}
			if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1 && banana == 1 && loot == 1 && sponge == 1 && illuminati == 1 && juggernaut == 1 && grave == 1 && quiver == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchieveSpecialist, 1);
			}
			if (apple == 1 && pacman == 1 && cheetah == 1 && silverfish == 1 && house == 1 && wolf == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchieveFan, 1);
			}
			if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1 && mooshroom == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchievePacifist, 1);
			}
			if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1 && blaze == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchieveMobster, 1);
			}
			if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1 && enderchest == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchieveUtilitarian, 1);
			}
			if (shield == 1 && moon == 1 && dubstep == 1 && heart == 1) {
				entityplayer.func_71064_a(IPAchievements.petAchieveAOE, 1);
			}
			if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0 && total6 > 0) {
				entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist, 1);
			}
			}
		}
		// eating from feedbag
		chkEat++;
		// The feed bag is tried first. It runs only when the pet is hungry (damage 3 or more),
		// outside creative, on the server, and after more than 40 updates. A meal sets damage 0,
		// which keeps the inventory pass below from running on this update.
		if (entityplayer.field_71075_bZ.field_75098_d == false && stack.func_77952_i() >= 3 && VelviRo.petsMustEat == true && chkEat > 40 && !world.field_72995_K) {
			eatFlag = false;
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				if (s2 != null && s2.func_77973_b() == VelviRo.feedBag) {
					// Each bag stack is wrapped so its slots can be read, and saveInventory writes
					// each change back to the bag.
					FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
					int invsize = chesty.inventoryFeedBag.func_70302_i_();
					for (int l = 0; l < invsize; l++) {
						ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
						// Food is the ingot item, or the block item when petsEatWholeItems is set.
						// Nothing is eaten while the proxy reports a feed bag open.
						if (((s3 != null && s3.func_77973_b() == Items.field_151042_j && VelviRo.petsEatWholeItems == false) || (s3 != null && s3.func_77973_b() == func_150898_a(Blocks.field_150339_S) && VelviRo.petsEatWholeItems == true)) && VelviRo.proxy.feedBagOpen() == false) {
							if (!eatFlag) {
								--s3.field_77994_a;
								chesty.saveInventory(entityplayer);
							}
							// A slot brought to zero or below is emptied and saved again.
							if (s3.field_77994_a <= 0) {
								chesty.inventoryFeedBag.func_70299_a(l, null);
								chesty.saveInventory(entityplayer);
							}
							setDamage(stack, 0);
							world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 0.7F);
							eatFlag = true;
							// Pushing l and k past their bounds ends both loops after the first
							// meal.
							l = invsize + 1;
							k = entityplayer.field_71071_by.func_70302_i_() + 1;
						}
					}
				}
			}
		}
		// eating iron
		if (VelviRo.petsMustEat == true && !world.field_72995_K && entityplayer.field_71075_bZ.field_75098_d == false && stack.func_77952_i() >= 3 && chkEat > 40) {
			// chkEat is reset only here. After a feed-bag meal the damage is 0 and this block is
			// skipped, so chkEat stays above 40 and the next hungry update eats at once.
			chkEat = 0;
			eatFlag = false;
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				if (((s2 != null && s2.func_77973_b() == Items.field_151042_j && VelviRo.petsEatWholeItems == false) || (s2 != null && s2.func_77973_b() == func_150898_a(Blocks.field_150339_S) && VelviRo.petsEatWholeItems == true)) && eatFlag == false) {
					// This loop has no break, but eatFlag keeps every later match out, so only the
					// first match is eaten.
					if (!eatFlag) {
						--s2.field_77994_a;
					}
					// Only a stack brought exactly to zero is removed, through removeItem.
					if (s2.field_77994_a == 0) {
						removeItem(entityplayer, s2);
					}
					setDamage(stack, 0);
					world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 0.7F);
					complainFlag = false;
					eatFlag = true;
				}
			}
			// With no food found, the complaint sound plays once. complainFlag then stays set,
			// kept for this stack in PetState, until a meal clears it.
			if (eatFlag == false) {
				int dmg = stack.func_77952_i();
				if (dmg == 0) {
					stack.func_77972_a(1, entityplayer);
					eatFlag = true;
					complainFlag = false;
				}
				if (complainFlag == false) {
					world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:iron_golem", 0.3F, 1.7F);
					complainFlag = true;
				}
			}
		}
		// The counters go back to the stack last, and the reads at the top pick them up on the
		// next update.
		PetState.put(stack, "slowDelay", slowDelay); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat); PetState.put(stack, "complainFlag", complainFlag);
	}

	/**
	 * Both block-use hooks return false, so clicking a block with the pet does nothing here.
	 */
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		   return false;
	  }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
    	return false;
    }
	  
	/**
	 * Runs three passes in order: feed, shield, feed again. Example with petsMustEat set: damage 2
	 * and slowDelay 50 skip the first pass, fire the shield and raise damage to 3. The last pass
	 * then eats an ingot and sets damage back to 0, or complains.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player) {
		EntityPlayer entityplayer = player;
		// Only slowDelay is read here. onUpdate raises it, and this method resets it when the
		// shield fires.
		int slowDelay = PetState.get(stack, "slowDelay", this.slowDelay);
		// The first right-click feeding pass runs whether or not petsMustEat is set. That setting
		// only decides the hunger damage and the sound; the pass after the shield needs it.
		if (worldObj.field_72995_K == false && entityplayer.field_71075_bZ.field_75098_d == false && stack.func_77952_i() >= 3) {
			eatFlag = false;
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); k++) {
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				if (((s2 != null && s2.func_77973_b() == Items.field_151042_j && VelviRo.petsEatWholeItems == false) || (s2 != null && s2.func_77973_b() == func_150898_a(Blocks.field_150339_S) && VelviRo.petsEatWholeItems == true)) && eatFlag == false) {
					if (!eatFlag) {
						--s2.field_77994_a;
					}
					if (s2.field_77994_a == 0) {
						removeItem(entityplayer, s2);
					}
					setDamage(stack, 0);
					worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 0.7F);
					eatFlag = true;
				}
			}
			// With no food found and petsMustEat set, the complaint plays on every click, because
			// this pass has no complainFlag.
			if (eatFlag == false && VelviRo.petsMustEat == true) {
				int dmg = stack.func_77952_i();
				if (dmg == 0) {
					stack.func_77972_a(1, entityplayer);
					eatFlag = true;
				}
				worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:iron_golem", 0.3F, 1.7F);
			}
		}
		// The shield needs damage below 3 (or creative) and slowDelay above 40. A meal in the
		// first pass sets damage 0, so one click can both feed and shield.
		if (worldObj.field_72995_K == false && (stack.func_77952_i() < 3 || entityplayer.field_71075_bZ.field_75098_d) && slowDelay > 40) {
			worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:shields_up", 0.7F, 0.9F);
			{
				// 2420 ticks is 121 seconds at 20 ticks a second, and amplifier 4 is level V.
				entityplayer.func_70690_d(new PotionEffect(Potion.field_76444_x.field_76415_H, 2420, 4));
			}
			slowDelay = 0;
			if (VelviRo.petsMustEat == true) {
				// Each shield costs one damage step, so from a fresh meal (0) three shields bring
				// the pet to 3, hungry.
				stack.func_77972_a(1, entityplayer);
			}
		}
    	// This pass reads the metadata rather than the damage and scans slots 0 to 35 only. It
    	// takes only the ingot item and runs only with petsMustEat, so a block item is never eaten
    	// here, even with petsEatWholeItems set.
    	if (!worldObj.field_72995_K && !entityplayer.field_71075_bZ.field_75098_d && stack.func_77960_j()>=3) {
    		eatFlag = false;
    		for (int k = 0; k <= 35; ++k )
    			{
    				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
    				if (s2 != null && s2.func_77973_b() == Items.field_151042_j && eatFlag == false && VelviRo.petsMustEat) {
    					if (eatFlag == false){
    						s2.field_77994_a--;
    					}
    					if (s2.field_77994_a == 0){
    						this.removeItem(entityplayer,s2);
    					}
			            this.setDamage(stack,0);
                		worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 0.7F);
			            eatFlag = true;
    				}
    			}
    	 		if (eatFlag == false && VelviRo.petsMustEat) {
        			int dmg = stack.func_77960_j();
        		
        			if (dmg==0){	
    				      stack.func_77972_a( 1, entityplayer );
    		    		  eatFlag = true;
        			}
                    worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:iron_golem", 1.0F, 1.5F);
        		}
    	}
		PetState.put(stack, "slowDelay", slowDelay);
		return stack;
	}

	/**
	 * Clears the first inventory slot that holds the same item as removeitem and stops there. It
	 * matches by item only, not by damage or slot.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem) {
		IInventory inv = ep.field_71071_by;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (inv.func_70301_a(i) != null) {
				ItemStack j = inv.func_70301_a(i);
				if (j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b()) {
					inv.func_70299_a(i, null);
					break;
				}
			}
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * A block whose unlocalized name contains "ducttape" is removed with a sound. Returning false
	 * lets the normal use go on.
	 */
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		Block chkblock = world.func_180495_p(pos).func_177230_c();
		if (chkblock != null) {
			String chkblock2 = chkblock.func_149739_a();
			if (chkblock2.contains("ducttape")) {
				world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5F, 1.0F);
				world.func_175698_g(pos);
			}
		}
		return false;
	}

	// extended description
		public void func_77624_a(ItemStack itemstack, EntityPlayer player, @SuppressWarnings("rawtypes") List list, boolean advanced) {
			// The food line takes the localized name of the iron ingot key, so it follows the
			// game's language.
			list.add(EnumChatFormatting.GREEN + "Temporary shield " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
			list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.ingotIron.name"));
			list.add(EnumChatFormatting.RED + "Mob");
		}
		
}
