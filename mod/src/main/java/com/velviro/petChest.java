package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Pet item that opens a chest GUI. It grows hungry on a timer and eats Blocks.field_150344_f to
 * reset its damage to 0.
 */
public class petChest extends Item {
	private ItemStack emptyItem = null;
	private int ticktime;
	/**
	 * Counts down 40 updates and then stays at 0, so the first hunger check needs at least 40
	 * updates.
	 */
	private int eattimer = 40;
	private boolean eatFlag = false;

	public petChest() {
		this.func_77637_a(VelviRo.TabVelviRo);
		this.func_77656_e(1); // defines 2 step levels in metadata
		this.field_77777_bU = 1;
		Random rand = new Random();
		ticktime = rand.nextInt(6000)+8000; // 8000 to 13999 ticks until the pet gets hungry
	}

	@Override
	// registers icons
	public void func_94581_a(IIconRegister register) {

		this.field_77791_bV = register.func_94245_a("velviro:chest_pet");

	}

	@Override
	public boolean func_77634_r() {
		return true;
		// this were you tell forge that the item has it's own custom container
	}

	public void setEmptyItem(ItemStack empty) {
		emptyItem = empty;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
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

	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
	}

	/**
	 * Runs on every update while the pet is held. The first part records the chest flag and grants
	 * collection achievements the same way every pet does.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldObj, Entity entity,
			int slot, boolean selected) {
		// This stack's own timers (PetState); the fields give a new stack its start.
		int ticktime = PetState.get(stack, "ticktime", this.ticktime), eattimer = PetState.get(stack, "eattimer", this.eattimer);
		// records this pet as known and awards the collection achievements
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
	    // Set before the totals are summed, so this pet counts on its first update.
	    chest = 1;
	    props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);
	    int total1 = blackhole+cloud+pufferfish+slime;
	    int total2 = creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither;
	    int total3 = chicken+cow+ocelot+pig+sheep+squid;
	    int total4 = mickerson+pingot+pcow+qcm;
	    int total5 = anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether;
	    int totals = total1+total2+total3+total4+total5;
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
	    // Thresholds: more than 0, 4, 9 or 19 gives 1, 5, 10 or 20 pets, and 32 or more gives all
	    // 32.
	    if (totals >= 32) {
	        entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
	    }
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
	    if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) {
	        entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
	    }
		// When this is the held stack, the one the player's own open ContainerChestPet was built
		// over, hands it to that container's saveToNBT once per raised notify, then clears the
		// flag so it does not repeat every update.
		if (entityplayer.field_71070_bA instanceof ContainerChestPet && ((ContainerChestPet) entityplayer.field_71070_bA).notify == true
				&& stack == entityplayer.field_71071_by.func_70448_g()) {
			((ContainerChestPet) entityplayer.field_71070_bA).saveToNBT(stack);
			((ContainerChestPet) entityplayer.field_71070_bA).notify = false;
		}
		if (entity instanceof EntityPlayer) {

			// The hunger clock runs only when worldObj.field_72995_K is false, and only when pets
			// must eat and field_75098_d is not set.
			if (!worldObj.field_72995_K) {
				if (VelviRo.petsMustEat == true
					&& (((EntityPlayer) entity).field_71075_bZ.field_75098_d != true)) {
					if (eattimer > 0) {
						eattimer--;
					}
					ticktime--;
					// Fires once ticktime has run out and eattimer is 0. Both then reset, giving
					// 8000 to 13999 updates until the next check.
					if (ticktime <= 0 && eattimer == 0) {
						Random rand = new Random();
						ticktime = rand.nextInt(6000)+8000;
						eattimer = 40;
						eatFlag = false;
						// Eats one unit from the first matching stack in slots 0 to 35 and resets
						// damage to 0, so the pet stays usable.
						for (int i = 0; i <= 35; i++) {
							ItemStack invStack = ((EntityPlayer) entity).field_71071_by
									.func_70301_a(i);
							if (invStack != null
									&& invStack.func_77973_b() == Item
											.func_150898_a(Blocks.field_150344_f)
									&& eatFlag == false) {
								
								if (!eatFlag) {
									invStack.field_77994_a--;
								}
								if (invStack.field_77994_a == 0) {
									this.removeItem((EntityPlayer) entity,
											invStack);
								}
								setDamage(stack, 0);
								worldObj.func_72908_a(
										((EntityPlayer) entity).field_70165_t,
										((EntityPlayer) entity).field_70163_u,
										((EntityPlayer) entity).field_70161_v,
										"velviro:nomnom",
										1.0F,
										1.2F
										);
								eatFlag = true;
								
							}

						}
						// With no food, damage 0 becomes 1 (hungry). The chest sound plays on
						// every check that finds no food.
						if (eatFlag == false) {
							int dmg = stack.func_77960_j();
							if (dmg == 0) {
								stack.func_77972_a(1, ((EntityPlayer) entity));
								eatFlag = true;
							}
							worldObj.func_72908_a(
									((EntityPlayer) entity).field_70165_t,
									((EntityPlayer) entity).field_70163_u,
									((EntityPlayer) entity).field_70161_v,
									"velviro:chest",
									1.0F,
									1.5F
									);
						}
					}
				}
			}
		}
		PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "eattimer", eattimer);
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
		int ticktime = PetState.get(stack, "ticktime", this.ticktime);
		// Right click can feed a hungry pet directly. Eating also restarts the hunger countdown.
		if (entityplayer.field_71075_bZ.field_75098_d != true
				&& stack.func_77960_j() > 0
					&& VelviRo.petsMustEat == true) {
			eatFlag = false;
			for (int i = 0; i <= 35; i++) {
				ItemStack invStack = entityplayer.field_71071_by
				.func_70301_a(i);
				if (invStack != null
						&& invStack.func_77973_b() == Item
								.func_150898_a(Blocks.field_150344_f)
						&& eatFlag == false) {

					if (!eatFlag) {
						invStack.field_77994_a--;
					}
					if (invStack.field_77994_a == 0) {
						this.removeItem(entityplayer, invStack);
					}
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
					Random rand = new Random();
					ticktime = rand.nextInt(6000)+8000;
				}

			}

		}
		// Opens on the server only, when damage is 0, field_75098_d is set or pets need not eat.
		// A pet fed just above now has damage 0 and opens in the same click.
		if (!worldObj.field_72995_K && (stack.func_77960_j() == 0
				|| entityplayer.field_71075_bZ.field_75098_d == true
				|| VelviRo.petsMustEat == false)) {
			entityplayer.openGui(VelviRo.instance,
					VelviRo.petChestGUI_ID, entityplayer.field_70170_p,
					(int) entityplayer.field_70165_t, (int) entityplayer.field_70163_u,
					(int) entityplayer.field_70161_v);
		} else if (!worldObj.field_72995_K && stack.func_77960_j() != 0) {
			worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u,
					entityplayer.field_70161_v, "velviro:chest", 1.0F, 0.8F);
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
			if (inv.func_70301_a(i) != null) {
				ItemStack j = inv.func_70301_a(i);
				if (j.func_77973_b() != null) {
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
		tooltip.add(EnumChatFormatting.GREEN + "Open " + EnumChatFormatting.DARK_GREEN + "["
				+ EnumChatFormatting.DARK_GRAY + "Right Click"
				+ EnumChatFormatting.DARK_GREEN + "]");
		// Adds a tooltip on the line beneath the lines that are already filled
		tooltip.add(EnumChatFormatting.GRAY + "Favorite Food: "
				+ Blocks.field_150344_f.func_149732_F());
		// on an additional line, the pet category in gold
		tooltip.add(EnumChatFormatting.GOLD
				+ ""
				+ "Utility");
	}

}
