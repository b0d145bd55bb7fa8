/*
 * An inventory item that ties the player's pet counters to achievements and a pet enchanting GUI.
 * Each update call sets the enchant counter in IPExtendedPlayer to 1, writes all 32 counters back
 * and grants VelviRo achievements from their sums and groups. A right click opens the GUI while
 * the stack's value, read by func_77960_j, is below 2 or field_75098_d is set, and with
 * VelviRo.petsMustEat on each opening raises that value. At 2, a click must consume one
 * Items.field_151122_aG from slots 0 to 35 to reset it to 0. getContainerItem follows the same 0
 * to 2 range.
 */
package com.velviro;

import java.util.List;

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

public class petEnchantingTable extends Item {
	
	private ItemStack emptyItem = null;
	private int dmg = 0;
	private float time;
	private int sleepDelay = 0;
	/**
	 * Instance state rather than per-stack state: each scan resets it to false and sets it true on
	 * the first match, so later slots in that scan are skipped and the check at the end of the
	 * second pass knows whether anything was eaten.
	 */
	private boolean eatFlag;
	
    /**
     * Passes 2 to func_77656_e, the same ceiling that getContainerItem and the >= 2 checks in
     * func_77659_a test.
     */
    public petEnchantingTable() {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
    	this.func_77656_e(2);
        this.field_77777_bU = 1;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("velviro:enchanting_table_pet");
    }

    @Override
    public boolean func_77634_r() {
        return true;
    }


    public void setEmptyItem(ItemStack emptyStack) {
        emptyItem = emptyStack;
    }
    /**
     * Steps dmg up by one per call: 0 gives a copy with 1, and 1 gives a copy with 2. At 2 null is
     * returned instead of a copy, so nothing is left.
     */
    public ItemStack getContainerItem(ItemStack stack) {
        int dmg = stack.func_77960_j();
        if (dmg == 2) {
            return null;
        }
        // The copy always has a count of 1. Only the item and the value carry over; nothing else
        // from the original stack does.
        ItemStack copy = copyStack(stack, 1);
        copy.func_77964_b(dmg + 1);
        return copy;
    }
    public static ItemStack copyStack(ItemStack stack, int count) {
        return new ItemStack(stack.func_77973_b(), count, stack.func_77960_j());
    }
    
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		sleepDelay++;
        EntityPlayer entityplayer = (EntityPlayer)entity;
		
		// All 32 counters are read so they can be written back unchanged apart from enchant.
		// storeDetails takes them by position, so the argument order below must match its
		// parameters.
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

		// Forced on every update call, so holding this item always adds 1 to total5 and totals.
		enchant = 1;
		props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider,
				wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest,
				crafting, doublechest, enchant, furnace, jukebox, nether);
		
		// The five sums follow the achievement groups checked below. For example, with only
		// enchant at 1 and every other counter at 0, total5 and totals are both 1, so only
		// petAchieve1 is granted.
		int total1 = blackhole+cloud+pufferfish+slime;
		int total2 = creeper+enderman+ghast+irongolem+magmacube+snowgolem+spider+wither;
		int total3 = chicken+cow+ocelot+pig+sheep+squid;
		int total4 = mickerson+pingot+pcow+qcm;
		int total5 = anvil+bed+brewing+chest+crafting+doublechest+enchant+furnace+jukebox+nether;
		int totals = total1+total2+total3+total4+total5;

		// Thresholds are cumulative: totals of 12 passes the checks for 1, 5 and 10 but not 20.
		// Each passing check calls func_71064_a again on every update. If each counter is 0 or 1,
		// totals reaches 32 only when all are set.
		if (totals > 0) {entityplayer.func_71064_a(VelviRo.petAchieve1, 1);}
		if (totals > 4) {entityplayer.func_71064_a(VelviRo.petAchieve5, 1);}
		if (totals > 9) {entityplayer.func_71064_a(VelviRo.petAchieve10, 1);}
		if (totals > 19) {entityplayer.func_71064_a(VelviRo.petAchieve20, 1);}
		if (totals >= 32) {entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);}

		// Group checks need each counter to be exactly 1. A counter holding 2 adds to totals but
		// fails its group.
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
		// Needs a positive sum in each of the five groups, not every member of each.
		if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) {
			entityplayer.func_71064_a(VelviRo.petAchieveGeneralist, 1);
		}
    }
    
    /**
     * Returns false for every block click; all right-click handling in this class is in
     * func_77659_a.
     */
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World worldObj, EntityPlayer player) {
        EntityPlayer entityplayer = player;

		// First pass: the first Items.field_151122_aG stack in slots 0 to 35 loses one item and the
		// value goes back to 0. That lets the GUI check below open in the same click. eatFlag
		// stops any later slot from being eaten too.
		if (!worldObj.field_72995_K && !(entityplayer.field_71075_bZ.field_75098_d) && stack.func_77960_j() >= 2) {
	        // Reset before the scan because the field outlives the click, and a stale true would
	        // block every slot.
	        this.eatFlag = false;
		    for (int i = 0; i <= 35; i++) {
		    	ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(i);
		                // The condition includes VelviRo.petsMustEat, so with it off no slot ever
		                // matches here.
		                if (slotStack != null && slotStack.func_77973_b() == Items.field_151122_aG && !eatFlag && VelviRo.petsMustEat) {
		                    if (!eatFlag) {slotStack.field_77994_a--;}
		                    // At a count of 0 the slot is cleared through removeItem instead of
		                    // keeping an empty stack.
		                    if (slotStack.field_77994_a == 0) {removeItem(entityplayer, slotStack);}
		                    setDamage(stack, 0);
                			worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 0.8F);
		                    this.eatFlag = true;
		                }
		    }
	        }

        // Opens for a value of 0 or 1, or for any value when field_75098_d is set. Trace with
        // petsMustEat on, if func_77972_a adds 1: a click at 0 leaves 1 and a click at 1 leaves 2.
        // At 2 this step is skipped unless the first pass reset the value.
        if (!worldObj.field_72995_K && (stack.func_77960_j() < 2 || entityplayer.field_71075_bZ.field_75098_d)) {
			entityplayer.openGui(VelviRo.instance, VelviRo.petEnchantingGUI_ID, entityplayer.field_70170_p, (int)entityplayer.field_70165_t, (int)entityplayer.field_70163_u, (int)entityplayer.field_70161_v);
			// The raise comes after opening, so the click that pushes the value to 2 still opens
			// the GUI.
			if (VelviRo.petsMustEat) {stack.func_77972_a(1, entityplayer);}
        }

	    // Second pass runs after the GUI step may have raised the value, and looks for
	    // Items.field_151122_aG too. With no match, only the page sound plays.
	    if (!worldObj.field_72995_K && !(entityplayer.field_71075_bZ.field_75098_d) && stack.func_77960_j() >= 2) {
	        // Reset again so the check after the loop reflects only this scan.
	        this.eatFlag = false;
		    for (int i = 0; i <= 35; i++) {
		    	ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(i);
		                if (slotStack != null && slotStack.func_77973_b() == Items.field_151122_aG && !eatFlag && VelviRo.petsMustEat) {
		                    if (!eatFlag) {slotStack.field_77994_a--;}
		                    if (slotStack.field_77994_a == 0) {removeItem(entityplayer, slotStack);}
		                    setDamage(stack, 0);
                			worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 0.8F);
		                    this.eatFlag = true;
		                }
		    }
    		// Nothing reset the value, so the next click skips the GUI again and repeats both
    		// scans until one finds a match.
    		if (eatFlag == false && VelviRo.petsMustEat) {			
    		    int dmg = stack.func_77960_j();                
    		    if (dmg == 0) {stack.func_77972_a(1, entityplayer); eatFlag = true;}
                worldObj.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:pageflip", 1.0F, 1.3F);
    		}
	        }
        // The same stack instance is returned, changed in place by the damage calls above.
        return stack;
    }

    // Sets or clears bit 4 of the block metadata at the given position
    public static void func_149979_a(World world, int x, int y, int z, boolean flag) {
        int l = world.func_72805_g(x, y, z);
        // Example: l of 3 with flag true becomes 7, and l of 7 with flag false becomes 3; other
        // bits are kept. The trailing 4 is passed as the last argument of func_72921_c.
        if (flag) {
            l |= 0x4;
        }
        else {
            l &= 0xFFFFFFFB;
        }
        world.func_72921_c(x, y, z, l, 4);
    }
    
    /**
     * Compares by reference, so only slots holding the exact object passed in are cleared; an
     * equal but separate stack stays. Scans every slot that func_70302_i_ reports, not just 0 to
     * 35, and clears all matches.
     */
    public void removeItem(EntityPlayer player, ItemStack removeitem) {
        IInventory inv = player.field_71071_by;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (inv.func_70301_a(i) != null) {
                ItemStack item = inv.func_70301_a(i);
                if (item.func_77973_b() != null && item == removeitem) {
                    inv.func_70299_a(i, null); 
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.GREEN+("Enchant ")+EnumChatFormatting.DARK_GREEN+"["+EnumChatFormatting.DARK_GRAY+"Right Click"+EnumChatFormatting.DARK_GREEN+"]");
        // The food name comes from translating the key item.book.name through StatCollector each
        // time the tooltip is built.
        list.add(EnumChatFormatting.GRAY+ ("Favorite Food: ")+StatCollector.func_74838_a("item.book.name"));
    	list.add(EnumChatFormatting.GOLD+"Utility");
    }
    
}
