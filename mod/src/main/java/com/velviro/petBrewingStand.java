/*
 * Defines a pet item that, on right-click, adds a one-item stack of field_151068_bn whose metadata
 * is drawn at random from a fixed 32-entry table. When VelviRo.petsMustEat is set and
 * field_75098_d is not, each brew adds one damage, and the pet returns to damage 0 by using up one
 * field_151075_bm from the first 36 inventory slots. Every inventory update sets the brewing-stand
 * flag in the player's IPExtendedPlayer record, stores the record, and grants collection
 * achievements from the summed flags. removeItem clears an emptied food stack, matching it by
 * identity.
 */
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
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class petBrewingStand extends Item {
	private ItemStack emptyItem = null;
	/**
	 * Assigned here but never read or changed by any method of this class.
	 */
	private int eattimer = 40;
	private boolean eatFlag = false;
	private boolean hotbarFlag = false;
	/**
	 * Holds the metadata values for brewed stacks; its 32 entries match the range of
	 * rand.nextInt(32) used in func_77659_a.
	 */
	private int potionList[] = new int[32];

	public petBrewingStand() {
		this.func_77637_a(VelviRo.TabVelviRo);
		this.func_77656_e(1); // defines 2 step levels in metadata
		this.field_77777_bU = 1;
		Random rand = new Random();
		// Every index from 0 to 31 is filled below, so no random pick can land on an unset zero
		// entry.
		potionList[0] = 8193;
		potionList[1] = 8194;
		potionList[2] = 8195;
		potionList[3] = 8197;
		potionList[4] = 8198;
		potionList[5] = 8201;
		potionList[6] = 8205;
		potionList[7] = 8206;
		
		potionList[8] = 8225;
		potionList[9] = 8226;
		potionList[10] = 8229;
		potionList[11] = 8233;
		potionList[12] = 8257;
		potionList[13] = 8258;
		potionList[14] = 8259;
		potionList[15] = 8262;
		
		potionList[16] = 8265;
		potionList[17] = 8269;
		potionList[18] = 8270;
		potionList[19] = 8289;
		potionList[20] = 8290;
		potionList[21] = 8297;
		potionList[22] = 16388;
		potionList[23] = 16392;
		
		potionList[24] = 16394;
		potionList[25] = 16396;
		potionList[26] = 16420;
		potionList[27] = 16428;
		potionList[28] = 16452;
		potionList[29] = 16456;
		potionList[30] = 16458;
		potionList[31] = 16484;
	}

	@Override
	// registers icons
	public void func_94581_a(IIconRegister register) {
		
			this.field_77791_bV = register.func_94245_a("velviro:brewing_stand_pet");

			}
	
	

	@Override
	public boolean func_77634_r() {
		return true;
		// this were you tell forge that the item has it's own custom container
	}

	/**
	 * Stores the stack in emptyItem; no method of this class reads it back.
	 */
	public void setEmptyItem(ItemStack empty) {
		emptyItem = empty;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		// Damage 1 yields nothing (null). Otherwise it yields a one-item copy one step more
		// damaged, for example damage 0 gives a copy at damage 1.
		int dmg = stack.func_77960_j();
		// determine how much damage on the metadata and return an ItemStack
		// accordingly
		if (dmg == 1) {
			return null; // return nothing
		} else {
			// return a new stack with one more step of damage
			ItemStack newStack = copyStack(stack, 1);
			newStack.func_77964_b(dmg + 1);
			return newStack;
		}
	
	}

	/**
	 * The new stack takes only the item and damage of the source, so any tag data on the source is
	 * not carried over.
	 */
	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldObj, Entity entity,
			int slot, boolean selected) {
		// records this pet as known and awards the collection achievements
	    EntityPlayer entityplayer = (EntityPlayer)entity;
	    // Reads every pet flag so that storeDetails can write all of them back with only the
	    // brewing-stand flag changed.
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
	    // Sets the flag before storeDetails and before the totals, so both the saved record and
	    // the achievement checks count this pet as known.
	    brewing = 1;
	    props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
	    // Each total sums one group of flags; the five groups together cover all 32 values passed
	    // to storeDetails.
	    int total1 = blackhole+cloud+pufferfish+slime;
	    int total2 = creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither;
	    int total3 = chicken+cow+ocelot+pig+sheep+squid;
	    int total4 = mickerson+pingot+pcow+qcm;
	    int total5 = anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether;
	    int totals = total1+total2+total3+total4+total5;
	    // The thresholds use > so that, for example, totals of 5 passes > 4 and grants
	    // petAchieve5, while 4 does not.
	    if (totals > 0) {
	        entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
	    }
	    if (totals > 4) {
	        entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
	    }
	    if (totals > 9) {
	        entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
	    }
	    if (totals > 19) {
	        entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
	    }
	    // 32 is the number of flags summed into totals.
	    if (totals >= 32) {
	        entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
	    }
	    // Each group achievement needs every flag in its group to equal exactly 1.
	    if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1) {
	        entityplayer.func_71064_a(VelviRo.petAchieveLegend, 1);
	    }
	    if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1) {
	        entityplayer.func_71064_a(VelviRo.petAchieveSpecialist, 1);
	    }
	    if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1) {
	        entityplayer.func_71064_a(VelviRo.petAchievePacifist, 1);
	    }
	    if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1) {
	        entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
	    }
	    if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1) {
	        entityplayer.func_71064_a(VelviRo.petAchieveUtilitarian, 1);
	    }
	    // Needs at least one positive flag in each of the five groups; brewing = 1 above already
	    // covers total5.
	    if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) {
	        entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
	    }
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player,
			World worldObj, int x, int y, int z, int side, float hitX,
			float hitY, float hitZ) {
		return false;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World worldObj,
			EntityPlayer player) {
		EntityPlayer entityplayer = player;
		Random rand = new Random();
		// Picks an index from 0 to 31 for potionList, chosen once per click.
		int pChk = rand.nextInt(32);
			
		// With field_75098_d set or petsMustEat off, a pet at damage 0 brews without taking any
		// damage.
		if ((entityplayer.field_71075_bZ.field_75098_d == true
				|| VelviRo.petsMustEat == false)
					&& stack.func_77960_j() == 0) {
			
			entityplayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151068_bn, 1, this.potionList[pChk]));
			worldObj.func_72908_a(
					entityplayer.field_70165_t,
					entityplayer.field_70163_u,
					entityplayer.field_70161_v,
					"velviro:brewpot",
					1.0F,
					1.2F
					);
			
		}
		// In the eating mode, a pet at damage 0 brews once and then gains one damage at 231.
		if (entityplayer.field_71075_bZ.field_75098_d != true
				&& stack.func_77960_j() == 0
					&& VelviRo.petsMustEat == true) {
			entityplayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151068_bn, 1, this.potionList[pChk]));
			worldObj.func_72908_a(
					entityplayer.field_70165_t,
					entityplayer.field_70163_u,
					entityplayer.field_70161_v,
					"velviro:brewpot",
					1.0F,
					1.2F
					);
			stack.func_77972_a(1, entityplayer);

		}
		// Runs after the brewing branches, so a stack damaged at 231 is fed in the same click if
		// food is in the inventory.
		if (entityplayer.field_71075_bZ.field_75098_d != true
				&& VelviRo.petsMustEat == true
					&& stack.func_77960_j() > 0) {
			// Reset at the start of each feeding attempt, because the field keeps its value from
			// earlier calls.
			eatFlag = false;
			
			// Scans slots 0 to 35; eatFlag limits the pet to one item from the first matching
			// stack.
			for (int i = 0; i <= 35; i++) {
				ItemStack invStack = entityplayer.field_71071_by
				.func_70301_a(i);
				if (invStack != null
						&& invStack.func_77973_b() == Items.field_151075_bm
						&& eatFlag == false) {
					
					if (!eatFlag) {
						invStack.field_77994_a--;
					}
					// When the last item goes, removeItem clears this slot only.
					if (invStack.field_77994_a == 0) {
						// The stack is removed by identity, so another stack of the same food in a
						// later slot is untouched.
						this.removeItem(entityplayer, invStack);
					}
					// Feeding puts the pet back to damage 0, so the next click can brew again.
					setDamage(stack, 0);
					worldObj.func_72908_a(
							entityplayer.field_70165_t,
							entityplayer.field_70163_u,
							entityplayer.field_70161_v,
							"velviro:nomnom",
							1.0F,
							1.2F
							);
					eatFlag = true;
					
				}

			}
			// With no food found, only the "velviro:brew" sound plays, since this branch runs only
			// when the damage is above 0.
			if (eatFlag == false) {
				int dmg = stack.func_77960_j();
				if (dmg == 0) {
					stack.func_77972_a(1, entityplayer);
					eatFlag = true;
				}
				
				worldObj.func_72908_a(
						entityplayer.field_70165_t,
						entityplayer.field_70163_u,
						entityplayer.field_70161_v,
						"velviro:brew",
						1.0F,
						1.4F
						);
			}
		}
		// Returns the same stack, whose damage may have changed above.
		return stack;

	}

	/**
	 * Clears the slot holding this very stack; other stacks of the same item stay.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem) {
		IInventory inv = ep.field_71071_by;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			if (inv.func_70301_a(i) != null) {
				ItemStack j = inv.func_70301_a(i);
				if (j.func_77973_b() != null) {
					// Compares references rather than item and count, so only the exact emptied
					// stack is cleared.
					if (j == removeitem) {
						inv.func_70299_a(i, null);
					}
				}
			}
		}
	}

	/**
	 * Allows you to add information to the tooltip of the item when the player
	 * mouse hovers over it. @param player the player currently
	 * holding the item @param tooltip the list of strings describing the item,
	 * add your text here @param advanced whether advanced mode is enabled (F3)
	 */
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player,
			List tooltip, boolean advanced) {
		// Adds a tooltip on a specified line
		tooltip.add(EnumChatFormatting.GREEN + "Brews random potion " + EnumChatFormatting.DARK_GREEN + "["
				+ EnumChatFormatting.DARK_GRAY + "Right Click"
				+ EnumChatFormatting.DARK_GREEN + "]");
		// Adds a tooltip on the line beneath the lines that are already filled
		tooltip.add(EnumChatFormatting.GRAY + "Favorite Food: "
				+ StatCollector.func_74838_a("item.netherStalkSeeds.name"));
		// on an additional line, the pet category in gold
		tooltip.add(EnumChatFormatting.GOLD
				+ ""
				+ "Utility");
	}

}
