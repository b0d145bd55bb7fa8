package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Pet item that grants fire resistance from the hotbar while fed, and needs feeding on a random
 * timer. Its timers and flags are fields of the item, not of the stack.
 */
public class petMagmaCube extends Item {
	private ItemStack emptyItem = null;
    private int ticktime;
	private int eattimer = 40;
    private boolean eatFlag = false;
    private boolean walkonlavaFlag = false;
    private boolean hotbarFlag = false;
	
	public petMagmaCube() {
		this.func_77637_a(VelviRo.TabVelviRo);
		this.func_77656_e(1);
		this.field_77777_bU = 1;
		Random rand = new Random();
		// The first feeding check comes after 8000 to 13999 calls.
		ticktime = rand.nextInt(6000) + 8000;
	}
	public void func_94581_a(IIconRegister reg) {
		this.field_77791_bV = reg.func_94245_a("velviro:magma_cube_pet");
	}
	
	public boolean func_77634_r() {
		return true;
	}
	
	/**
	 * Sets the empty container item.
	 */
	public void setEmptyItem(ItemStack ei) {
	    this.emptyItem = ei;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack){
		int dmg = stack.func_77960_j();
		// At damage 1 the container is a zero-size stack that keeps damage 1. At damage 0 it is
		// one item with damage 1.
		if(dmg == 1) return new ItemStack(stack.func_77973_b(), 0, 1);
		ItemStack tr = copyStack(stack, 1);
		tr.func_77964_b(dmg+1);
		return tr;
	}
	
	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
	}
	public boolean func_77648_a(ItemStack stack, EntityPlayer playerIn, World worldIn, int x, int y, int z, int side, float subX, float subY, float subZ) {
		return false;
	}
	/**
	 * Marks this pet as owned, grants collection achievements, runs the feeding timer while the
	 * pet is in the hotbar, then applies fire resistance for a fed pet.
	 */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		
			EntityPlayer entityplayer = (EntityPlayer)entity;
			IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
			
			//Boss
			int blackhole = props.getBlackHole();
			int cloud = props.getCloud();
			int pufferfish = props.getPufferfish();
			int slime = props.getSlime();
			
			//Hostile
			int creeper = props.getCreeper();
			int enderman = props.getEnderman();
			int ghast = props.getGhast();
			int irongolem = props.getIronGolem();
			int magmacube = props.getMagmaCube();
			int snowgolem = props.getSnowGolem();
			int spider = props.getSpider();
			int wither = props.getWither();
			
			//Passive
			int chicken = props.getChicken();
			int cow = props.getCow();
			int ocelot = props.getOcelot();
			int pig = props.getPig();
			int sheep = props.getSheep();
			int squid = props.getSquid();
			
			//New Mobs
			int mickerson = props.getMickerson();
			int pingot = props.getPingot();
			int pcow = props.getPurpliciousCow();
			int qcm = props.getQuantumCrystalMonster();
			
			//Utility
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
			

			// This is set before storeDetails and before the sums, so this pet is stored and
			// counted on every call.
			magmacube = 1;
			props.storeDetails(blackhole,cloud,pufferfish,slime,
					creeper,enderman,ghast,irongolem,magmacube,
					snowgolem,spider,wither,chicken,cow,ocelot,
					pig,sheep,squid,mickerson,pingot,pcow,qcm,anvil,
					bed,brewing,chest,crafting,doublechest,enchant,furnace,jukebox,nether);
			
			int total1, total2, total3, total4, total5,totals;
			total1 = blackhole + cloud + pufferfish + slime;
			total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
			total3 = chicken + cow + ocelot + pig + sheep + squid;
			total4 = mickerson + pingot + pcow + qcm;
			total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;
			
			totals = total1 + total2 + total3 + total4 + total5;
			if(totals > 0) entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
			if(totals > 4) entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
			if(totals > 9) entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
			if(totals > 19) entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
			// 32 is the 4+8+6+4+10 flags summed, so with flags of 0 or 1 this needs all of them.
			if(totals >= 32) entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
			
			if (blackhole==1 && cloud==1 && pufferfish==1 && slime==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
			}
			if (mickerson==1 && pingot==1 && pcow==1 && qcm==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
			}			
			
			if (chicken==1 && cow==1 && ocelot==1 && pig==1 && sheep==1 && squid==1) {
				entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
			}

			if (creeper==1 && enderman==1 && ghast==1 && irongolem==1 && magmacube==1 && snowgolem==1 && spider==1 && wither==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
			}

			if (anvil==1 && bed==1 && brewing==1 && chest==1 && crafting==1 && doublechest==1 && enchant==1 && furnace==1 && jukebox==1 && nether==1) {
				entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
			}

			if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) {
				entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
			}
		
		if (entity instanceof EntityPlayer)
		{
			if(!world.field_72995_K) {
				//If in hotbar
				ItemStack itemstack=null;
				// hotbarFlag ends true only if one of slots 0 to 8 holds a magma cube pet.
				for (int i = 0; i <= 8; ++i) {
					hotbarFlag = false;
					ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
					if (itemchk != null) {		
						if (itemchk.func_77973_b() == VelviRo.petMagmaCube) {
							hotbarFlag = true;
							i=9;
							break;
						}
					}
				}
				if (!entityplayer.field_71075_bZ.field_75098_d && hotbarFlag) {
					ItemStack itemstack2 = stack;
					// eattimer stops at 0 while ticktime keeps falling, so feeding waits for both.
					if (eattimer > 0) eattimer--;
					this.ticktime--;
					//First signal for eating
					if (this.ticktime <= 0 && eattimer == 0) {
						//random eat time
						Random rand = new Random();
						ticktime = rand.nextInt(6000) + 8000;
						eattimer = 40;
						eatFlag = false;
						// Only the first food stack found loses one item, because eatFlag blocks
						// any later match.
						for(int k = 0; k <= 35; k++){
							ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
							if (s2 != null) {
								if (s2.func_77973_b() == Items.field_151128_bU && !eatFlag && VelviRo.petsMustEat) {

									if (eatFlag == false) {
										--s2.field_77994_a;
									}
									// An emptied stack is removed so no zero-count stack stays in
									// the slot.
									if (s2.field_77994_a == 0) {
										entityplayer.field_71071_by.func_70299_a(k, null);
									}
									// Damage 0 is what the fire resistance loop below requires.
									setDamage(itemstack2, 0);
									world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
									eatFlag = true;
								}
							}
						}
						// When no food is found, damage goes from 0 to 1, which stops fire
						// resistance until the pet is fed again.
						if (eatFlag == false && VelviRo.petsMustEat) {
						
							int dmg = stack.func_77960_j();
							if (dmg==0) {
								stack.func_77972_a(1, entityplayer);
								eatFlag = true;
							}
							world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:magmacube", 1.0F, 1.5F);
						}
					}
				}
				// This sits outside the feeding condition, so it runs even when feeding is
				// skipped.
				walkonlavaFlag = false;
				// a fed magma cube pet in the hotbar grants fire resistance
				for (int i = 0; i <= 8; ++i) {
					
					ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
					if (itemchk != null) {
						if (itemchk.func_77973_b() == VelviRo.petMagmaCube && itemchk.func_77960_j() == 0) {
							itemstack = itemchk;
							// The duration is 1, so the effect holds only while calls keep coming
							// with a fed pet in the hotbar.
							entityplayer.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H,1,1));
							walkonlavaFlag = true;
							// Ends the loop so the effect is applied once, even if several fed
							// pets are in the hotbar.
							i=9;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Clears every inventory slot whose item matches removeitem's item, whatever its damage or
	 * count.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem) { 
	     IInventory inv = ep.field_71071_by;
	     for (int i = 0; i< inv.func_70302_i_(); i++) { 
	           if(inv.func_70301_a(i) != null) { 
	                ItemStack j = inv.func_70301_a(i); 
	                if (j.func_77973_b()!=null) {
		                if(j.func_77973_b() == removeitem.func_77973_b()) { 
		                  inv.func_70299_a(i, null); 
		                } 
	                }
	           } 
	     } 
	} 
	public void func_77624_a( ItemStack itemstack, EntityPlayer player, List list, boolean extended) {
		list.add(EnumChatFormatting.GREEN + "Fire resistance");
		list.add(EnumChatFormatting.GREEN + "Walk on Lava");
		// This should name the same food the eating loop consumes.
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.netherquartz.name"));
		list.add(EnumChatFormatting.RED.toString() + "Mob");
	}
	
}
