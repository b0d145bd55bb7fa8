/*
 * A pet item that smelts items and must be fed, where stack damage 0 means fed and damage 1 means
 * hungry. A right click (func_77659_a) feeds a hungry pet one coal from the inventory, smelts one
 * item from the hotbar (which makes the pet hungry again while petsMustEat is on), then tries to
 * feed it once more. Each update (func_77663_a) opens the naming screen when IPKeyHandler.nflag is
 * set and marks this pet in IPExtendedPlayer before granting pet-count achievements. While the pet
 * is hungry, the update also feeds it, first from coal inside feed bags and then from loose coal.
 * The stack's own counters and flags are read from its tag through PetState at the start of each
 * call and written back at the end.
 */
package com.velviro;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class petFurnace extends Item {
    /**
     * These fields sit on the single registered instance. cookedFlag, complainFlag, chkAch and
     * chkEat only give a new stack its start: each stack keeps its own in its tag (PetState).
     */
    private final String name = "furnace_pet";
    private ItemStack emptyItem = null;
    private int dmg = 0;
    private float time;
    /**
     * One field shared by every stack and every call; each feeding pass sets it to false before
     * scanning, so it only limits a pass to one coal and carries nothing between passes.
     */
    private boolean eatFlag;
    private boolean cookedFlag = false;
    private boolean complainFlag = false;
    private int chkAch = 0;
    private int chkEat = 0;

    /**
     * Registers under "furnace_pet" as it is built. The 1 given to func_77656_e is the top of the
     * 0/1 damage range the rest of the code uses, and field_77777_bU = 1 keeps every pet in its
     * own stack, so each one has its own PetState tag.
     */
    public petFurnace() {
        this.func_77637_a(VelviRo.TabVelviRo);
        GameRegistry.registerItem(this, "furnace_pet");
        this.func_77655_b("VelviRo_furnace_pet");
        this.func_77656_e(1);
        this.field_77777_bU = 1;
        this.canRepair = false;
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        this.field_77791_bV = iconRegister.func_94245_a("velviro:furnace_pet");
    }

    @Override
    public boolean func_77634_r() {
        return true;
    }

    public void setEmptyItem(final ItemStack ei) {
        this.emptyItem = ei;
    }

    /**
     * Each crafting use gives the pet back one damage higher. Damage 0 returns a copy at damage 1,
     * and damage 1 returns null (nothing is left).
     */
    public ItemStack getContainerItem(final ItemStack stack) {
        int dmg = stack.func_77952_i();
        if (dmg == 1) {
            return null;
        }
        // copyStack builds a fresh stack from item and damage only, so the returned pet has no tag
        // and its PetState values start again from the field defaults.
        final ItemStack tr = copyStack(stack, 1);
        tr.func_77964_b(dmg + 1);
        return tr;
    }

    /**
     * Takes the count from n rather than from the source, so copyStack(stack, 1) always yields a
     * single item whatever stack's size.
     */
    public static ItemStack copyStack(final ItemStack stack, final int n) {
        return new ItemStack(stack.func_77973_b(), n, stack.func_77952_i());
    }

    public boolean func_180614_a(final ItemStack stack, final EntityPlayer playerIn, final World worldIn, final BlockPos pos,
                                 final EnumFacing side, final float hitX, final float hitY, final float hitZ) {
        return false;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77659_a(final ItemStack stack, final World world, final EntityPlayer player) {
        final EntityPlayer entityplayer = player;
        // Read from this stack's tag, with the instance field as the default for a stack that has
        // never stored it.
        boolean cookedFlag = PetState.get(stack, "cookedFlag", this.cookedFlag);
        // First feeding pass: it runs only for a hungry pet (damage at least 1), when petsMustEat
        // is on and the field_75098_d capability flag is off. It scans every inventory slot, not
        // just the hotbar.
        if (!entityplayer.field_71075_bZ.field_75098_d && stack.func_77952_i() >= 1 && VelviRo.petsMustEat) {
            this.eatFlag = false;
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
                final ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
                // The !eatFlag test lets the loop keep scanning but take at most one coal per
                // pass; the pass after the smelt may take another.
                if (s2 != null && s2.func_77973_b() == Items.field_151044_h && !this.eatFlag) {
                    if (!this.eatFlag) {
                        --s2.field_77994_a;
                    }
                    if (s2.field_77994_a == 0) {
                        // removeItem clears the slot holding s2 itself.
                        this.removeItem(entityplayer, s2);
                    }
                    this.setDamage(stack, 0);
                    world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.4f, 1.2f);
                    this.eatFlag = true;
                }
            }
            if (!this.eatFlag) {
                if (VelviRo.petsMustEat) {
                    final int dmg = stack.func_77952_i();
                    if (dmg == 0) {
                        stack.func_77972_a(1, entityplayer);
                        this.eatFlag = true;
                    }
                    // No coal was found, so the hungry pet plays its complaint sound and stays at
                    // damage 1, which also blocks the smelt step below.
                    world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:furnace", 0.8f, 1.0f);
                }
            }
        }
        // Smelting needs a fed pet (damage 0), or the field_75098_d flag, which skips hunger
        // altogether.
        if (stack.func_77952_i() == 0 || entityplayer.field_71075_bZ.field_75098_d) {
            // Slots 0 to 8 are the hotbar, matching the tooltip; slots are tried in order and the
            // first one with a furnace result wins.
            for (int k = 0; k <= 8; ++k) {
                final ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
                if (s2 != null) {
                    final ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(s2);
                    if (itemstack != null) {
                        // The recipe table's result stack is copied before it goes into the
                        // inventory, so that adding it cannot change the shared recipe output.
                        ItemStack itemstack2 = itemstack.func_77946_l();
                        // If the result does not fit in the inventory, the whole loop stops. The
                        // source item is not used up and later hotbar slots are not tried.
                        if (!entityplayer.field_71071_by.func_70441_a(itemstack2)) {break;}
                        --s2.field_77994_a;
                        // Smelting costs the pet its meal: with petsMustEat on, damage goes from 0
                        // to 1 and the pet is hungry until it eats again.
                        if (!entityplayer.field_71075_bZ.field_75098_d && VelviRo.petsMustEat) {
                            stack.func_77972_a(1, entityplayer);
                        }
                        cookedFlag = true;
                        if (s2.field_77994_a == 0) {
                            this.removeItem(entityplayer, s2);
                        }
                        // Leaves after the first successful smelt, so each click cooks at most one
                        // item.
                        break;
                    }
                }
            }
        }
        // The smelt sound plays only where field_72995_K is false. The flag is then cleared, so
        // false is what goes back into the tag on that side.
        if (!world.field_72995_K && cookedFlag) {
            world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:smelt", 0.8f, 1.0f);
            cookedFlag = false;
        }
	    // Second feeding pass, run after the smelt. Example: a pet at damage 1, three coal in slot
	    // 20 and iron ore in hotbar slot 2. The first pass eats one coal (two left, damage 0), the
	    // ore is smelted (damage 1), then this pass eats another coal (one left, damage 0). So one
	    // click can use two coal.
	    if (!(entityplayer.field_71075_bZ.field_75098_d) && stack.func_77960_j() >= 1) {
	        this.eatFlag = false;
		    // Uses the fixed range 0 to 35 rather than the inventory size that the first pass
		    // reads, so only those 36 slots are searched here.
		    for (int i = 0; i <= 35; i++) {
		    	ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(i);
		                if (slotStack != null && slotStack.func_77973_b() == Items.field_151044_h && !eatFlag && VelviRo.petsMustEat) {
		                    if (!eatFlag) {slotStack.field_77994_a--;}
		                    if (slotStack.field_77994_a == 0) {removeItem(entityplayer, slotStack);}
		                    setDamage(stack, 0);
							world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.4F, 1.2F);
		                    this.eatFlag = true;
		                }
		    }
		    
    		if (eatFlag == false && VelviRo.petsMustEat) {			
    		    int dmg = stack.func_77960_j();                
    		    if (dmg == 0) {stack.func_77972_a(1, entityplayer); eatFlag = true;}
                world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:furnace", 1.0F, 1.0F);
    		}
        }  
        // Only cookedFlag is kept per stack; eatFlag stays on the shared instance.
        PetState.put(stack, "cookedFlag", cookedFlag);
        return stack;
    }

    public void func_77663_a(final ItemStack stack, final World world, final Entity entity, final int slot, final boolean selected) {
        // This stack's own counters (PetState); the fields give a new stack its start.
        int chkAch = PetState.get(stack, "chkAch", this.chkAch), chkEat = PetState.get(stack, "chkEat", this.chkEat);
        boolean complainFlag = PetState.get(stack, "complainFlag", this.complainFlag);
        // The cast requires the holder to be a player; the code has no path for any other entity.
        final EntityPlayer entityplayer = (EntityPlayer) entity;
        final ItemStack petchk = entityplayer.field_71071_by.func_70448_g();
        // The key flag is consumed only when the held item is this pet or the hand is empty. While
        // something else is held, the flag stays set for a later update.
        if (IPKeyHandler.nflag && petchk != null && petchk.func_77973_b() == VelviRo.petFurnace) {
            entityplayer.openGui(VelviRo.instance, VelviRo.petNameGUI_ID, entityplayer.field_70170_p, (int) entityplayer.field_70165_t, (int) entityplayer.field_70163_u, (int) entityplayer.field_70161_v);
            IPKeyHandler.nflag = false;
        } else if (IPKeyHandler.nflag && petchk == null) {
            IPKeyHandler.nflag = false;
        }
        // Counts updates between achievement checks. A stored 20 becomes 21, passes the test and
        // resets to 0, so the check runs on every 21st update. While the test fails, the counter
        // keeps rising and the check fires on the first update that allows it.
        ++chkAch;
        if (!entityplayer.field_71075_bZ.field_75098_d && !VelviRo.disableAchievements && chkAch > 20) {
            chkAch = 0;
            final IPExtendedPlayer props = IPExtendedPlayer.get(entityplayer);
            int furnace = props.getFurnace();
            // Once getFurnace() returns 1, this whole block is skipped. It reads every other pet
            // value so that storeDetails can write them back unchanged, with only the furnace slot
            // set.
            if (furnace != 1) {
                final int furnace2 = 1;
                final int blackhole = props.getBlackHole();
                final int cloud = props.getCloud();
                final int pufferfish = props.getPufferfish();
                final int slime = props.getSlime();
                final int creeper = props.getCreeper();
                final int enderman = props.getEnderman();
                final int ghast = props.getGhast();
                final int irongolem = props.getIronGolem();
                final int magmacube = props.getMagmaCube();
                final int snowgolem = props.getSnowGolem();
                final int spider = props.getSpider();
                final int wither = props.getWither();
                final int chicken = props.getChicken();
                final int cow = props.getCow();
                final int ocelot = props.getOcelot();
                final int pig = props.getPig();
                final int sheep = props.getSheep();
                final int squid = props.getSquid();
                final int mickerson = props.getMickerson();
                final int pingot = props.getPingot();
                final int pcow = props.getPurpliciousCow();
                final int qcm = props.getQuantumCrystalMonster();
                final int anvil = props.getAnvil();
                final int bed = props.getBed();
                final int brewing = props.getBrewingStand();
                final int chest = props.getChest();
                final int crafting = props.getCraftingTable();
                final int doublechest = props.getDoubleChest();
                final int enchant = props.getEnchantTable();
                final int jukebox = props.getJukebox();
                final int nether = props.getNether();
                final int shield = props.getShield();
                final int moon = props.getMoon();
                final int dubstep = props.getDubstep();
                final int heart = props.getHeart();
                final int sponge = props.getSponge();
                final int banana = props.getBanana();
                final int blaze = props.getBlaze();
                final int enderchest = props.getEnderChest();
                final int mooshroom = props.getMooshroom();
                final int loot = props.getLoot();
                final int illuminati = props.getIlluminati();
                final int juggernaut = props.getJuggernaut();
                final int grave = props.getGrave();
                final int apple = props.getApple();
                final int pacman = props.getPacMan();
                final int quiver = props.getQuiver();
                final int cheetah = props.getCheetah();
                final int silverfish = props.getSilverfish();
                final int house = props.getHouse();
                final int wolf = props.getWolf();
                // furnace2 holds the constant 1 and sits between enchant and jukebox in the 52
                // arguments; that position is what marks this pet.
                props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing, chest, crafting, doublechest, enchant, furnace2, jukebox, nether, shield, moon, dubstep, heart, sponge, banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah, silverfish, house, wolf);
                final int total1 = blackhole + cloud + pufferfish + slime;
                final int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither + blaze;
                final int total3 = chicken + cow + ocelot + pig + sheep + squid + mooshroom;
                final int total4 = mickerson + pingot + pcow + qcm + banana + loot + sponge + illuminati + juggernaut + grave + quiver;
                final int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace2 + jukebox + nether + enderchest;
                final int total6 = shield + moon + dubstep + heart;
                final int total7 = apple + pacman + cheetah + silverfish + house + wolf;
                // The seven group sums cover all 52 values once each (4 + 9 + 7 + 11 + 11 + 4 +
                // 6), so with every value at 1 the total is exactly 52, which is the petAchieveAll
                // test below.
                final int totals = total1 + total2 + total3 + total4 + total5 + total6 + total7;
                // furnace2 is always 1 here, so totals is at least 1 and petAchieve1 is always
                // granted. Example: totals of 5 grants petAchieve1 and petAchieve5, since the
                // tiers test for more than 0, 4, 9 and 19.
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
                if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1 && doublechest == 1 && enchant == 1 && furnace2 == 1 && jukebox == 1 && nether == 1 && enderchest == 1) {
                    entityplayer.func_71064_a(IPAchievements.petAchieveUtilitarian, 1);
                }
                if (shield == 1 && moon == 1 && dubstep == 1 && heart == 1) {
                    entityplayer.func_71064_a(IPAchievements.petAchieveAOE, 1);
                }
                // Needs at least one pet from each of the groups total1 to total6; total7 is not
                // part of this test.
                if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0 && total6 > 0) {
                    entityplayer.func_71064_a(IPAchievements.petAchieveGeneralist, 1);
                }
            }
        }
        // Counts updates between feeding attempts, which run once the stored count passes 40 while
        // the pet is hungry.
        ++chkEat;
        // Feed bags are searched before loose coal, so coal inside a bag is eaten first. Each
        // bag's contents are loaded into a FeedBagContainer, and every change is saved back
        // through saveInventory.
        if (!entityplayer.field_71075_bZ.field_75098_d && stack.func_77952_i() > 0 && VelviRo.petsMustEat && chkEat > 40) {
            this.eatFlag = false;
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
                final ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
                if (s2 != null && s2.func_77973_b() == VelviRo.feedBag) {
                    FeedBagContainer chesty = new FeedBagContainer(entityplayer, new InventoryFeedBag(s2));
                    int invsize = chesty.inventoryFeedBag.func_70302_i_();
                    for (int l = 0; l < invsize; ++l) {
                        ItemStack s3 = chesty.inventoryFeedBag.func_70301_a(l);
                        // Does nothing while VelviRo.proxy.feedBagOpen() reports true, so a coal
                        // is not taken from under an open bag screen.
                        if (s3 != null && s3.func_77973_b() == Items.field_151044_h && !this.eatFlag && VelviRo.petsMustEat && !VelviRo.proxy.feedBagOpen()) {
                            if (!this.eatFlag) {
                                --s3.field_77994_a;
                                chesty.saveInventory(entityplayer);
                            }
                            if (s3.field_77994_a <= 0) {
                                chesty.inventoryFeedBag.func_70299_a(l, null);
                                chesty.saveInventory(entityplayer);
                            }
                            this.setDamage(stack, 0);
                            world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.4f, 1.2f);
                            this.eatFlag = true;
                            // Pushing l and k past their ends and breaking leaves both loops, so
                            // at most one coal is eaten from all bags together.
                            l = invsize;
                            k = entityplayer.field_71071_by.func_70302_i_();
                            break;
                        }
                    }
                }
            }
        }
        // chkEat is reset only here. When a bag has just fed the pet, damage is 0 and this block
        // is skipped, so the counter stays above 40. The first update in which the pet is hungry
        // again then eats at once.
        if (!entityplayer.field_71075_bZ.field_75098_d && VelviRo.petsMustEat && stack.func_77952_i() > 0 && chkEat > 40) {
            chkEat = 0;
            this.eatFlag = false;
            for (int k = 0; k < entityplayer.field_71071_by.func_70302_i_(); ++k) {
                final ItemStack s2 = entityplayer.field_71071_by.func_70301_a(k);
                if (s2 != null && s2.func_77973_b() == Items.field_151044_h && !this.eatFlag && VelviRo.petsMustEat) {
                    if (!this.eatFlag) {
                        --s2.field_77994_a;
                    }
                    if (s2.field_77994_a == 0) {
                        this.removeItem(entityplayer, s2);
                    }
                    this.setDamage(stack, 0);
                    world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:nomnom", 0.4f, 1.2f);
                    complainFlag = false;
                    this.eatFlag = true;
                }
            }
            if (!this.eatFlag) {
                final int dmg = stack.func_77952_i();
                if (dmg == 0) {
                    stack.func_77972_a(1, entityplayer);
                    complainFlag = false;
                    this.eatFlag = true;
                }
                // complainFlag makes a hungry pet with no coal complain once, not every 41
                // updates. Only eating loose coal here clears it; feeding from a bag or by right
                // click leaves it set.
                if (!complainFlag) {
                    world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:furnace", 0.8f, 1.0f);
                    complainFlag = true;
                }
            }
        }
        // The three per-stack values go back into the tag so the next update continues from them.
        PetState.put(stack, "chkAch", chkAch); PetState.put(stack, "chkEat", chkEat); PetState.put(stack, "complainFlag", complainFlag);
    }

    public void removeItem(final EntityPlayer ep, final ItemStack removeitem) {
        final IInventory inv = ep.field_71071_by;
        // Clears the slot holding this exact object; distinct but equal stacks stay.
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (inv.func_70301_a(i) != null) {
                ItemStack item = inv.func_70301_a(i);
                if (item.func_77973_b() != null && item == removeitem) {
                    inv.func_70299_a(i, null);
                    return;
                }
            }
        }
        // No slot holds that object: clear the first slot with the same item.
        for (int i = 0; i < inv.func_70302_i_(); ++i) {
            if (inv.func_70301_a(i) != null) {
                final ItemStack j = inv.func_70301_a(i);
                // Matches only on the item, so the slot is emptied whatever its count.
                if (j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b()) {
                    inv.func_70299_a(i, null);
                    break;
                }
            }
        }
    }

    /**
     * Returns the same text as the name field and the registry name.
     */
    public String getName() {
        return "furnace_pet";
    }

    public boolean onItemUseFirst(final ItemStack stack, final EntityPlayer player, final World world, final BlockPos pos, final EnumFacing side, final float hitX, final float hitY, final float hitZ) {
        final Block chkblock = world.func_180495_p(pos).func_177230_c();
        // Matches any block whose func_149739_a name contains "ducttape"; that block is cleared at
        // pos and a sound plays at the player.
        if (chkblock != null && chkblock.func_149739_a().contains("ducttape")) {
            world.func_72908_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, "velviro:blech", 0.5f, 1.0f);
            world.func_175698_g(pos);
        }
        // Returns false whether or not a block was cleared, so the usual use handling goes on
        // afterwards.
        return false;
    }

    public void func_77624_a(final ItemStack itemstack, final EntityPlayer player, final List list, final boolean advanced) {
        // The tooltip is the same for every stack and shows no per-stack state such as hunger.
        list.add(EnumChatFormatting.GREEN + "Smelts first smeltable item");
        list.add(EnumChatFormatting.GREEN + "in hotbar " + EnumChatFormatting.DARK_GREEN + "[" + EnumChatFormatting.DARK_GRAY + "Right Click" + EnumChatFormatting.DARK_GREEN + "]");
        list.add(EnumChatFormatting.GRAY + "Favorite Food: " + StatCollector.func_74838_a("item.coal.name"));
        list.add(EnumChatFormatting.GOLD + "Utility");
    }
}
