/*
 * Implements a pet item that sits in a player's inventory, gets hungry, eats from the inventory or
 * a feed bag, and on right-click gives nearby teammates a potion effect. Its damage value tracks
 * hunger from 0, fed, to 4, hungry: each heal adds one when pets must eat, and each meal sets it
 * back to 0. The per-tick update keeps per-stack timers in PetState, opens a naming GUI when a key
 * flag is set, awards collection achievements from the player's extended properties, and feeds the
 * pet. The right-click handler reads the same stored heartDelay and complainFlag, so a heal is
 * only ready once the update has counted the delay past 1240.
 */
package com.velviro;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class petHeart extends Item {
	private final String name = "heart_pet";
	private ItemStack emptyItem=null;
	private int dmg=0;
	/**
	 * These fields live on the one registered item. heartDelay, complainFlag, chkAch and chkEat
	 * only give a new stack its start: each stack keeps its own in its tag (PetState).
	 */
	private float time;
	/**
	 * This field is shared by every pet stack because it lives on the one item. Each feeding pass
	 * clears it first, so it only records whether the current pass has eaten.
	 */
	private boolean eatFlag;
	private int heartDelay=1240;
	private boolean complainFlag=false;
	private int chkAch=0;
	private int chkEat=0;

	/**
	 * Max damage 4 is the hunger scale. Stack size 1 keeps each pet in its own stack, and so with
	 * its own PetState counters.
	 */
	public petHeart() {
		super();
		this.func_77637_a(VelviRo.TabVelviRo);
		GameRegistry.registerItem(this, name);
		this.func_77655_b("VelviRo_"+name);
		
        this.func_77656_e(4);
        canRepair = false;
        field_77777_bU = 1;

	}




	public boolean func_77634_r() {
		return true;
	} 
	public void setEmptyItem(ItemStack ei){
		this.emptyItem=ei;
	}
	@Override
	public ItemStack getContainerItem(ItemStack stack)
	{
		// At 4 nothing is left. Otherwise it is a single copy one step on, so a value of 2 gives a
		// copy at 3.
		int dmg=stack.func_77952_i();
		if(dmg==4){
			return null;
		}
		ItemStack tr=copyStack(stack,1);
		tr.func_77964_b(dmg+1);
		return tr;
	}
	/**
	 * Builds a new stack from only the item, count and damage. No NBT tag comes with it, so the
	 * copy's PetState counters start from the field defaults.
	 */
	public static ItemStack copyStack(ItemStack stack,int n){
		return new ItemStack(stack.func_77973_b(),n,stack.func_77952_i());
	}
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean selected){
		// This stack's own counters (PetState); the fields give a new stack its start.
		int heartDelay = PetState.get(stack, "heartDelay", this.heartDelay), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
		boolean complainFlag = PetState.get(stack, "complainFlag", this.complainFlag);
		// The counter goes up by one per update call, and a heal needs it above 1240. A stack
		// reset to 0 needs 1241 updates; a new stack starting at 1240 is ready after one.
		heartDelay++;
		// Precondition: the holder must be a player, or this cast fails.
		EntityPlayer entityplayer = (EntityPlayer)holder;

		ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
		// The key handler raises nflag. It is cleared here only when the selected slot holds a
		// pet, which also opens the naming GUI, or when the slot is empty. With any other item
		// selected, the flag stays set for a later tick.
		if (IPKeyHandler.nflag == true && petchk != null && petchk.func_77973_b() == VelviRo.petHeart) {
			entityplayer.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int) entityplayer.field_70165_t, (int) entityplayer.field_70163_u, (int) entityplayer.field_70161_v);
			IPKeyHandler.nflag=false;
		} else {
			if (IPKeyHandler.nflag == true && petchk == null) {
				IPKeyHandler.nflag=false;
			}
		}


		// The achievement check runs once every 21 update calls, because chkAch resets only after
		// passing 20. It is skipped for creative players and when achievements are disabled.
		chkAch++;
		if (entityplayer.field_71075_bZ.field_75098_d == false && VelviRo.disableAchievements == false && chkAch > 20) {
				chkAch = 0;
				IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
				int heart = props.getHeart();
				// This runs only while the stored heart entry isn't 1. It is stored as 1 below, so
				// later passes skip the whole block for this player.
				if (heart != 1) {
					heart = 1;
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
					// storeDetails takes every value in one call, so each value is read first and
					// passed back unchanged, except heart, which is now 1.
					props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart, sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);
					// The seven group sums cover all 52 values once. With each value at 1 the
					// groups give 4, 9, 7, 11, 11, 4 and 6, which adds up to the 52 needed for
					// petAchieveAll.
					int total1 = blackhole + cloud + pufferfish + slime;
					int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither + blaze;
					int total3 = chicken + cow + ocelot + pig + sheep + squid + mooshroom;
					int total4 = mickerson + pingot + pcow + qcm + banana + loot + sponge + illuminati + juggernaut + grave + quiver;
					int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether + enderchest;
					int total6 = shield + moon + dubstep + heart;
					int total7 = apple + pacman + cheetah + silverfish + house + wolf;
					int totals = total1 + total2 + total3 + total4 + total5 + total6 + total7;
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
					// Generalist needs a nonzero sum in each of the first six groups; total7 isn't
					// checked.
					if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0 && total6 > 0) {
						entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist, 1);
					}
				}
		}
		chkEat++;
		// Feed-bag pass: it runs on the server for a non-creative player once damage is 4 and
		// chkEat has passed 40. chkEat isn't reset here, so after a bag meal it keeps counting,
		// and the next hunger check fires as soon as damage reaches 4 again.
		if(entityplayer.field_71075_bZ.field_75098_d == false && stack.func_77952_i() >= 4 && VelviRo.petsMustEat && chkEat>40 && world.field_72995_K == false){
				
				eatFlag = false;
	
				
	
				for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
					ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
					
					if(s2 != null && s2.func_77973_b() == VelviRo.feedBag){
						// Each feed bag found is wrapped in an InventoryFeedBag. saveInventory is
						// called after every change made to it.
						FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
						int invsize = chesty.inventoryFeedBag.func_70302_i_();
						for (int l =0; l < invsize; l++){
						
							ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
							// The food is the item of one of two blocks, chosen by
							// petsEatWholeItems. The tooltip names poppy as the favorite food.
							if ((s3 != null && s3.func_77973_b() == this.func_150898_a(Blocks.field_150328_O) && VelviRo.petsEatWholeItems == false) || (s3 != null && s3.func_77973_b() == this.func_150898_a(Blocks.field_150382_bo) && VelviRo.petsEatWholeItems == true)){
								// Nothing is taken from a bag while feedBagOpen reports true.
								if(VelviRo.proxy.feedBagOpen() == false){
								if(eatFlag == false){s3.field_77994_a--;
								chesty.saveInventory(entityplayer);}
								// A slot emptied by the meal is set to null instead of being left
								// as a zero-size stack.
								if (s3.field_77994_a <= 0)
	                            {
									chesty.inventoryFeedBag.func_70299_a(l, null);
									chesty.saveInventory(entityplayer);
	                            }
								
								// Damage 0 marks the pet as fed. It also makes the loose-food pass
								// below skip this tick, because that pass needs damage 4.
								this.setDamage(stack, 0);
								world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 1.3F);
								eatFlag=true;
								// Moving both loop indexes past their ends stops the search after
								// the first meal, so at most one item from one bag is eaten.
								l=invsize+1;
								k=entityplayer.field_71071_by.func_70302_i_()+1;}
								
							}
						}
					}
				}
		}
		// eat loose food from the inventory, or complain when there is none
		if (VelviRo.petsMustEat && world.field_72995_K == false && entityplayer.field_71075_bZ.field_75098_d == false && stack.func_77952_i() >= 4 && chkEat > 40) {
			// Resetting chkEat here spaces the loose-food checks about 41 updates apart while the
			// pet stays hungry.
			chkEat = 0;
			eatFlag = false;

			// Only the first matching stack loses an item: eatFlag stops later matches.
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);

				if (eatFlag == false && ((s2 != null && s2.func_77973_b() == this.func_150898_a(Blocks.field_150328_O) && VelviRo.petsEatWholeItems == false) || (s2 != null && s2.func_77973_b() == this.func_150898_a(Blocks.field_150382_bo) && VelviRo.petsEatWholeItems == true))){
					if(eatFlag == false){s2.field_77994_a--;}
					// When the stack runs out, removeItem clears the first slot holding that item.
					// That is this slot, since the scan stops at the first match.
					if (s2.field_77994_a == 0)
					{   removeItem(entityplayer,s2);
					}
					this.setDamage(stack, 0);
					world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 1.3F);
					complainFlag=false;
					eatFlag=true;
				}
			}
			if(eatFlag==false){
				int dmg=stack.func_77952_i();
				if(dmg==0){
				stack.func_77972_a(1, entityplayer);
				eatFlag=true;
				complainFlag=false;}
				// complainFlag limits the squeak to once per hungry spell; it is cleared again
				// when the pet eats.
				if(complainFlag==false){
					world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:squeak", 0.4F, 1.0F);
					complainFlag=true;
				}
			}
		}
		// The local counters are written back so the next update, and a right-click, see them.
		PetState.put(stack, "heartDelay", heartDelay); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat); PetState.put(stack, "complainFlag", complainFlag);
	}
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ){
		return false;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player){
		EntityPlayer entityplayer = player;
		int heartDelay = PetState.get(stack, "heartDelay", this.heartDelay);
		boolean complainFlag = PetState.get(stack, "complainFlag", this.complainFlag);
		// A hungry pet, meaning damage 4 on the server for a non-creative player, first tries to
		// eat loose food the same way the update pass does. A pet fed here can then heal in the
		// same click.
		if (worldObj.field_72995_K == false && entityplayer.field_71075_bZ.field_75098_d == false && stack.func_77952_i() >= 4) {
			
			eatFlag = false;

			
			for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
				ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
				
				if (eatFlag == false && ((s2 != null && s2.func_77973_b() == this.func_150898_a(Blocks.field_150328_O) && VelviRo.petsEatWholeItems == false) || (s2 != null && s2.func_77973_b() == this.func_150898_a(Blocks.field_150382_bo) && VelviRo.petsEatWholeItems == true))){
					if(eatFlag == false){s2.field_77994_a--;}
						if (s2.field_77994_a == 0)
                        {   removeItem(entityplayer,s2);


							
                        }
						this.setDamage(stack, 0);
						worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.8F, 1.2F);
						eatFlag=true;
						complainFlag=false;
				}
			}
			// This squeak isn't limited by complainFlag, so each hungry right-click plays it.
			if(eatFlag==false && VelviRo.petsMustEat){
				int dmg=stack.func_77952_i();
				if(dmg==0){
				stack.func_77972_a(1, entityplayer);
				eatFlag=true;
				complainFlag=false;}
				worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:squeak", 0.5F, 1.0F);

			}
		}
		// A heal happens when heartDelay is above 1240 and the pet isn't hungry, or when the
		// player is in creative. At exactly 1240 neither this branch nor the squeak branch below
		// runs.
		if (worldObj.field_72995_K == false && ((stack.func_77952_i() < 4 && heartDelay>1240) || (entityplayer.field_71075_bZ.field_75098_d == true && heartDelay>1240))){
			worldObj.func_72908_a(entityplayer.field_70165_t , entityplayer.field_70163_u , entityplayer.field_70161_v , "velviro:heart", 100.0F, 1.0F);
			// Every loaded entity in the world is scanned for players, and the user counts as one.
			int esize = worldObj.field_72996_f.size();
			for (int k = 0; k <= esize - 1; ++k) {
				Entity entity = (Entity) worldObj.field_72996_f.get(k);
				if (entity != null && entity instanceof EntityPlayer) {
					double xt = entity.field_70165_t;
					double yt = entity.field_70163_u;
					double zt = entity.field_70161_v;
					// Offsets are measured from the user's floored position and cut to int before
					// the range test. The range is under 32 blocks on x and z and under 24 on y;
					// for example, an x offset of 31.9 becomes 31 and passes.
					int x1 = MathHelper.func_76128_c(entityplayer.field_70165_t);
					int y1 = MathHelper.func_76128_c(entityplayer.field_70163_u);
					int z1 = MathHelper.func_76128_c(entityplayer.field_70161_v);
					double x2 = xt - x1;
					double y2 = yt - y1;
					double z2 = zt - z1;
					EntityPlayer entityally = (EntityPlayer) entity;
					Team tchk = entityally.func_96124_cp();
					Team mchk = entityplayer.func_96124_cp();
					
					// Teams are compared by reference, so two players who both have no team (both
					// null) count as allies.
					if (MathHelper.func_76130_a((int) x2) < 32 && MathHelper.func_76130_a((int) z2) < 32 && MathHelper.func_76130_a((int) y2) < 24 && (tchk==mchk)) {
						((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 1240, 2, false, false));
					}
				}
			}
			heartDelay=0;
			// Each heal adds one damage when pets must eat, so a pet starting at 0 is hungry after
			// four heals.
			if(VelviRo.petsMustEat){stack.func_77972_a(1, entityplayer);}
		}else if(worldObj.field_72995_K == false && ((stack.func_77952_i() < 4 && heartDelay<1240) || (entityplayer.field_71075_bZ.field_75098_d == true && heartDelay<1240))){
			worldObj.func_72908_a(entityplayer.field_70165_t , entityplayer.field_70163_u , entityplayer.field_70161_v , "velviro:squeak", 0.2F, 1.5F);
			
		}
		// The reset heartDelay and complainFlag are stored back into the stack.
		PetState.put(stack, "heartDelay", heartDelay); PetState.put(stack, "complainFlag", complainFlag);
		return stack;

	}
	/**
	 * Clears the first inventory slot whose item is the same as removeitem's, ignoring damage and
	 * count, and stops after that one slot.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem){
		IInventory inv = ep.field_71071_by;
		for(int i=0; i < inv.func_70302_i_(); i++){
			if( inv.func_70301_a(i)!=null){
				ItemStack j=inv.func_70301_a(i);
				if(j.func_77973_b()!=null && j.func_77973_b()==removeitem.func_77973_b()){
					inv.func_70299_a(i, null);
					break;
				}
			}
		}

		return;
	}
	public String getName() {
		return name;
	}
	/**
	 * Using the pet on a block whose unlocalized name contains ducttape plays a sound and sets
	 * that block to air. Returning false lets normal use go on.
	 */
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ){
		
		Block chkblock=world.func_180495_p(pos).func_177230_c();
		if (chkblock!=null){
		if(chkblock.func_149739_a().contains("ducttape")){
			world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5F, 1.0F);
			world.func_175698_g(pos);}
		}
		return false;
	}
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced){
		list.add(EnumChatFormatting.GREEN + "Group Regeneration " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("tile.flower2.poppy.name"));
		list.add(EnumChatFormatting.DARK_GRAY + "Area of Effect");
	}
}
