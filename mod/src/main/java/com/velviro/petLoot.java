/*
 * Implements a pet item whose update method loads three counters from the stack's tag through
 * PetState, works on them, and writes them back at its end. In each update it may open a naming
 * screen when IPKeyHandler.nflag is set, record the pet in IPExtendedPlayer and grant collection
 * achievements, then feed pets from a feed bag or the inventory. The stack's damage value works as
 * hunger: a value above 0 or an expired timer makes a pet try to eat, eating sets it to 0, and
 * finding no food raises 0 to 1. eatFlag and hbFlag belong to the one item object, so every stack
 * of it shares them.
 */
package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The timers, counters and flags are fields of the item. ticktime, chkEat and chkAch only give a
 * new stack its start: each stack keeps its own in its tag (PetState).
 */
public class petLoot extends Item{

	/**
	 * Used both as the registry name and inside the name passed to func_77655_b.
	 */
	private final String name = "loot_pet";
	private ItemStack emptyItem = null;
	/**
	 * Start value of a stack's eat timer, drawn once when the item is built; PetState.get falls
	 * back to it for a stack that has no stored value yet.
	 */
	private int ticktime;
	private int eattimer = 40;
	/**
	 * Reset before every food scan and set once one unit of food has been taken, so that at most
	 * one unit is eaten per scan.
	 */
	private boolean eatFlag = false;
	/**
	 * Set when a pet tried to eat because the timer ran out; it triggers one timer reset after the
	 * hotbar scan.
	 */
	private boolean hbFlag = false;
	private boolean complainFlag = false;
	private int chkAch = 0;
	private int chkEat = 0;

	public petLoot() {
		super();
		func_77637_a(VelviRo.TabVelviRo);
		GameRegistry.registerItem(this, name);
		func_77655_b("VelviRo_" + name);
		func_77656_e(1);
		this.field_77777_bU = 1;
		this.canRepair = false;
		Random rand = new Random();
		// nextInt gives 0 to 60f-1, so the timer starts between 80f and 140f-1 counts, where f is
		// petEatTimerFactor; with f = 2 that is 160 to 279.
		ticktime = rand.nextInt(60 * VelviRo.petEatTimerFactor) + (80 * VelviRo.petEatTimerFactor);
	}

	@Override
	public boolean func_77634_r()
	{
		return true;
	}

	public void setEmptyItem(ItemStack item) {
		emptyItem = item;
	}

	@Override
	public ItemStack getContainerItem(ItemStack stack) {
		int dmg = stack.func_77952_i();
		if (dmg == 1)
		{
			// At value 1 nothing is left (null). Any other value returns one item with the
			// value raised by one. For example, 0 becomes 1.
			return null;
		}
		else
		{
			ItemStack result = copyStack(stack, 1);
			result.func_77964_b(dmg + 1);
			return result;
		}
	}

	/**
	 * Builds a new stack of n items with the same item and damage value as the given stack.
	 */
	public static ItemStack copyStack(ItemStack stack, int n) {
		return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
	}

	/**
	 * Runs once per update call; only the counters written back through PetState at its end
	 * outlive the call.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
		// This stack's own counters (PetState); the fields give a new stack its start.
		int ticktime = PetState.get(stack, "ticktime", this.ticktime), chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
		// The cast assumes the holder is a player; the rest of the method reads its inventory.
		EntityPlayer player = (EntityPlayer) entity;
		ItemStack petchk = player.field_71071_by.func_70448_g();
		// The naming screen opens only when the flag is set and the held stack is this pet item;
		// the flag is then cleared so the screen opens once per key press.
		if (IPKeyHandler.nflag && (petchk != null) && (petchk.func_77973_b() == VelviRo.petLoot))
		{
			player.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, player.field_70170_p,(int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);

			IPKeyHandler.nflag = false;
		}
		else
		{
			// With the flag set and nothing held, the flag is simply dropped; holding some other
			// item leaves it set for a later call.
			if (IPKeyHandler.nflag && (petchk == null))
			{
				IPKeyHandler.nflag = false;
			}
		}

		chkAch ++;
		// chkAch counts calls, so the check below runs at most once every 21 calls, and only when
		// the flag at field_75098_d is false and achievements are enabled.
		if (!player.field_71075_bZ.field_75098_d && !(VelviRo.disableAchievements) && (chkAch > 20))
		{
			chkAch = 0;
			IPExtendedPlayer props = IPExtendedPlayer.get(player);
			int loot = props.getLoot();
			// Everything below runs only while the player's stored loot value is not yet 1; after
			// storeDetails saves it as 1, later checks skip this block.
			if (loot != 1)
			{
				loot = 1;
				int blackhole = props.getBlackHole();
				int cloud = props.getCloud();
				int pufferfish = props.getPufferfish();
				int slime = props.getSlime();
				int creeper = props.getCreeper();
				int enderman= props.getEnderman();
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
				int enderchest = props.getEnderChest();
				int mooshroom = props.getMooshroom();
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
				// Writes back all 52 values unchanged except loot, which is now 1.
				props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart, sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);
				// The seven group sums cover all 52 values once each, so with 0 or 1 per value
				// totals of 52 means every one is set.
				int total1 = blackhole + cloud + pufferfish + slime;
				int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither + blaze;
				int total3 = chicken + cow + ocelot + pig + sheep + squid + mooshroom;
				int total4 = mickerson + pingot + pcow + qcm + banana + loot + sponge + illuminati + juggernaut + grave + quiver;
				int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether + enderchest;
				int total6 = shield + moon + dubstep + heart;
				int total7 = apple + pacman + cheetah + silverfish + house + wolf;
				int totals = total1 + total2 + total3 + total4 + total5 + total6 + total7;
				// Thresholds 0, 4, 9 and 19 grant the achievements for at least 1, 5, 10 and 20.
				if (totals > 0){player.func_71064_a(IPAchievements.petAchieve1, 1);}
				if (totals > 4){player.func_71064_a(IPAchievements.petAchieve5, 1);}
				if (totals > 9){player.func_71064_a(IPAchievements.petAchieve10, 1);}
				if (totals > 19){player.func_71064_a(IPAchievements.petAchieve20, 1);}
				if (totals >= 52){player.func_71064_a(IPAchievements.petAchieveAll, 1);}
				if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1){player.func_71064_a(IPAchievements.petAchieveLegend, 1);}
				if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1 && banana == 1 && loot == 1 && sponge == 1 && illuminati == 1 && juggernaut == 1 && grave == 1 && quiver == 1){player.func_71064_a(IPAchievements.petAchieveSpecialist, 1);}
				if (apple == 1 && pacman == 1 && cheetah == 1 && silverfish == 1 && house == 1 && wolf == 1){player.func_71064_a(IPAchievements.petAchieveFan, 1);}
				if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1 && mooshroom == 1){player.func_71064_a(IPAchievements.petAchievePacifist, 1);}
				if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1 && spider == 1 && wither == 1 && blaze == 1){player.func_71064_a(IPAchievements.petAchieveMobster, 1);}
				if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1 && enderchest == 1){player.func_71064_a(IPAchievements.petAchieveUtilitarian, 1);}
				if (shield == 1 && moon == 1 && dubstep == 1 && heart == 1){player.func_71064_a(IPAchievements.petAchieveAOE, 1);}
				// Needs a non-zero sum in groups one to six; group seven is not part of this test.
				if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0 && total6 > 0){player.func_71064_a(IPAchievements.petAchieveGeneralist, 1);}
			}
		}

		// While the feed bag is open none of the eating logic runs and the eat counters do not
		// advance.
		if (!VelviRo.proxy.feedBagOpen())
		{
			chkEat++;
			// The timer counts down by one per call; at 0 or below the pet tries to eat.
			ticktime--;
			// 10 means this stack is not in hotbar slots 0 to 8.
			int slotNo = 10;
			for (int i = 0; i <= 8; i++) {
				ItemStack itemchk = player.field_71071_by.func_70301_a(i);
				// Compares identity, not item type, so this finds the slot holding this exact
				// stack; if the stack somehow sits in two slots, the last one wins.
				if ((itemchk != null) && (itemchk == stack)) {
					slotNo = i;
				}
			}
			// Feed the pet from a feed bag when it is hungry and sits in the hotbar
			if ((!player.field_71075_bZ.field_75098_d) && ((stack.func_77952_i() > 0) || (ticktime <= 0)) && VelviRo.petsMustEat && (chkEat > 40) && !world.field_72995_K && (slotNo < 10)) {
				// Only this block's first match matters, because setting both loop indices to
				// their bounds below ends both loops after one unit of food.
				eatFlag = false;
				for (int k = 0; k < player.field_71071_by.func_70302_i_(); k++) {
					ItemStack s2 = player.field_71071_by.func_70301_a(k);
					if ((s2 != null) && (s2.func_77973_b() == VelviRo.feedBag)) {
						// The bag's contents are read through a container so that changes can be
						// written back with saveInventory.
						FeedBagContainer chesty = new FeedBagContainer(player, new InventoryFeedBag(s2));
						int invsize = chesty.inventoryFeedBag.func_70302_i_();
						for (int l = 0; l < invsize; l++) {
							ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
							// Which of the two items counts as food depends on petsEatWholeItems;
							// with the option off only field_151074_bl matches, with it on only
							// field_151043_k.
							if ((((s3 != null) && (s3.func_77973_b() == Items.field_151074_bl)) && (!(VelviRo.petsEatWholeItems))) || ((s3 != null) && (s3.func_77973_b() == Items.field_151043_k) && (VelviRo.petsEatWholeItems))) {
								if (!eatFlag) {
									s3.field_77994_a = s3.field_77994_a - 1;
									chesty.saveInventory(player);
								}
								// An emptied slot is cleared and the bag saved again, so a stack
								// of 1 becomes an empty slot rather than a stack of 0.
								if (s3.field_77994_a <= 0) {
									chesty.inventoryFeedBag.func_70299_a(l, null);
									chesty.saveInventory(player);
								}
								setDamage(stack, 0);
								world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:nomnom", 0.6F, 1.2F);
								eatFlag = true;
								// Forces both loops to end after this pass; k reaching the
								// inventory size also ends the outer loop.
								l = invsize;
								k = player.field_71071_by.func_70302_i_();
								Random rand = new Random();
								// Draws a new timer the same way as the constructor; chkEat is not
								// reset here, so the hotbar block below still sees the same count.
								ticktime = rand.nextInt(60 * VelviRo.petEatTimerFactor) + (80 * VelviRo.petEatTimerFactor);
							}
						}
					}
				}
			}

			// Feed hotbar pets from the inventory, or let them get hungry
			if ((entity instanceof EntityPlayer) && (!world.field_72995_K) && (!player.field_71075_bZ.field_75098_d) && VelviRo.petsMustEat && (!VelviRo.proxy.feedBagOpen())) {
				// Takes a snapshot of slots 0 to 8 so each slot is read once for the scan.
				ItemStack[] hotbar = new ItemStack[9];
				for (int i = 0; i <= 8; i++) {
					hotbar[i] = player.field_71071_by.func_70301_a(i);
				}
				hbFlag = false;
				// This stack's ticktime and chkEat are tested against every pet item in the
				// hotbar, not only this stack.
				for (int i = 0; i <= 8; i++) {
					// A pet eats when this stack's timer has run out or its value is above 0. chkEat
					// > 40 spaces attempts at least 41 calls apart.
					if ((hotbar[i] != null) && (hotbar[i].func_77973_b() == VelviRo.petLoot) && (chkEat > 40) && ((ticktime <= 0) || (hotbar[i].func_77952_i() > 0))) {
						if (ticktime <= 0) {
							hbFlag = true;
						}
						// Because chkEat drops to 0 here, later hotbar slots fail the chkEat > 40
						// test, so at most one pet is handled per call.
						chkEat = 0;
						eatFlag = false;
						for (int k = 0; k < player.field_71071_by.func_70302_i_(); k++) {
							ItemStack s2 = player.field_71071_by.func_70301_a(k);
							if (((((s2 != null) && (s2.func_77973_b() == Items.field_151074_bl))
									&& (!(VelviRo.petsEatWholeItems))) || ((s2 != null) && (s2.func_77973_b() == Items.field_151043_k) && (VelviRo.petsEatWholeItems))) && (!eatFlag)) {
										// Only the first matching stack is eaten. The scan still
										// continues, but eatFlag keeps later stacks from matching.
										if (!eatFlag) {
											s2.field_77994_a = s2.field_77994_a - 1;
										}
										if (s2.field_77994_a == 0) {
											// removeItem clears the first inventory slot holding
											// the same item type, which may be a different slot
											// from s2.
											removeItem(player, s2);
										}
										setDamage(hotbar[i], 0);
										world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:nomnom", 0.6F, 1.2F);
										eatFlag = true;
									}
						}
						// No food was found: a fed pet (value 0) gets its value raised by 1
						// through func_77972_a; a pet already above 0 stays as it is.
						if (!eatFlag) {
							if (hotbar[i] != null) {
								int dmg = hotbar[i].func_77952_i();
								if (dmg == 0) {
									hotbar[i].func_77972_a(1, player);
									// The coin sound plays only when that raise actually moved the
									// value to 1.
									if (hotbar[i].func_77952_i() == 1)
									{
										world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:coin", 0.3F, 1.0F);
									}
									eatFlag = true;
								}
							}
						}
					}
				}
				// This stack's timer is reset once after the hotbar scan, not once per pet.
				if (hbFlag) {
					// A timer that ran out is redrawn whether or not food was found, so a hungry
					// pet waits a full cycle before the timer triggers again.
					chkEat = 0;
					Random rand = new Random();
					ticktime = rand.nextInt(60 * VelviRo.petEatTimerFactor) + (80 * VelviRo.petEatTimerFactor);

					hbFlag = false;
				}
			}
		}
		// Saves the counters back to the stack; without this the next call would start again from
		// the item's field defaults.
		PetState.put(stack, "ticktime", ticktime); PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat);
	}

	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float px, float py, float pz) {
		// Always reports that the use did nothing.
		return false;
	}

	/**
	 * Matches by item type, not by stack identity, and stops after clearing the first matching
	 * slot.
	 */
	public void removeItem(EntityPlayer ep, ItemStack removeitem)
	{
		IInventory inv = ep.field_71071_by;
		for(int i = 0; i < inv.func_70302_i_(); i++)
		{
			if(inv.func_70301_a(i) != null)
			{
				ItemStack j = inv.func_70301_a(i);
				if(j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b())
				{
					inv.func_70299_a(i, null);
					return;
				}
			}
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * When the clicked block's func_149739_a name contains "ducttape", plays a sound and passes
	 * that position to world.func_175698_g; it returns false in every case.
	 */
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		Block chkblock = world.func_180495_p(pos).func_177230_c();
		if ((chkblock != null) && (chkblock.func_149739_a().contains("ducttape")))
		{
			world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5F, 1.0F);
			world.func_175698_g(pos);
		}
		return false;
	}

	/**
	 * Adds four fixed tooltip lines; only the food name is looked up through StatCollector.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.GREEN + "Bonus drops from mobs ");
		list.add(EnumChatFormatting.GREEN + "and mining");
		list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.goldNugget.name"));
		list.add(EnumChatFormatting.BLUE + "Special");
	}
}
