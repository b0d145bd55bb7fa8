package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Timer, play flag and record position are fields on this Item object, not on the ItemStack, so
 * every stack handled by this object shares one countdown and one playback position.
 */
public class petJukebox extends Item {

    private ItemStack emptyItem = null;
    private int ticktime;
    private int eattimer = 40; // 2 seconds between nom
    private boolean eatFlag = false;
    private boolean playFlag = false;
    private boolean hotbarFlag = true;
    private int lastPlayed = 0;

    public petJukebox() {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
        this.func_77656_e(4);
        this.field_77777_bU = 1;
        Random rand = new Random();
        // nextInt(6000) yields 0 to 5999, so the first feed comes after 8000 to 13999 ticks of
        // countdown.
        ticktime = rand.nextInt(6000) + 8000;
    }

    public void func_94581_a(IIconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("velviro:jukebox_pet");
    }

    @Override
    public boolean func_77634_r() {
        return true;
    }

    public void setEmptyItem(ItemStack ei) {
        this.emptyItem = ei;
    }

    @Override
    public ItemStack getContainerItem(ItemStack stack) {
        final int dmg = stack.func_77960_j();
        // At value 4 the container is a stack of size 0 that keeps value 4. Below 4 it is one item
        // with the value raised by 1, so 2 becomes 3.
        if (dmg == 4) return new ItemStack(stack.func_77973_b(), 0, 4);
        final ItemStack tr = copyStack(stack, 1);
        tr.func_77964_b(dmg + 1);
        return tr;
    }

    /**
     * Only the item and its value are carried over. The count is replaced by n.
     */
    public static ItemStack copyStack(ItemStack stack, int n) {
        return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
        // Achievement Popups
        EntityPlayer entityplayer = (EntityPlayer) entity;
        ExtendedPlayer props = ExtendedPlayer.get(entityplayer);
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

        // This pet counts as owned whenever it ticks, and that is written back before the totals
        // are taken.
        jukebox = 1;

        props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube,
            snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil,
            bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);

        // The five groups together hold all 32 flags, and each flag adds its own value.
        int total1 = blackhole + cloud + pufferfish + slime;
        int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
        int total3 = chicken + cow + ocelot + pig + sheep + squid;
        int total4 = mickerson + pingot + pcow + qcm;
        int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;

        int totals = total1 + total2 + total3 + total4 + total5;

        // The thresholds are 1, 5, 10, 20 and all 32. For example, totals of 12 grants the first
        // three.
        if (totals > 0) entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
        if (totals > 4) entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
        if (totals > 9) entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
        if (totals > 19) entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
        if (totals >= 32) entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
        // Group awards need every flag in the group to be exactly 1. A flag holding 2 still adds
        // to totals but fails these checks.
        if (blackhole == 1 && cloud == 1 && pufferfish == 1 && slime == 1) entityplayer
            .func_71064_a(VelviRo.petAchieveLegend, 1);
        if (mickerson == 1 && pingot == 1 && pcow == 1 && qcm == 1) entityplayer
            .func_71064_a(VelviRo.petAchieveSpecialist, 1);
        if (chicken == 1 && cow == 1 && ocelot == 1 && pig == 1 && sheep == 1 && squid == 1) entityplayer
            .func_71064_a(VelviRo.petAchievePacifist, 1);
        if (creeper == 1 && enderman == 1 && ghast == 1 && irongolem == 1 && magmacube == 1 && snowgolem == 1
            && spider == 1 && wither == 1) entityplayer.func_71064_a(VelviRo.petAchieveMobster, 1);
        if (anvil == 1 && bed == 1 && brewing == 1 && chest == 1 && crafting == 1
            && doublechest == 1 && enchant == 1 && furnace == 1 && jukebox == 1 && nether == 1) entityplayer
                .func_71064_a(VelviRo.petAchieveUtilitarian, 1);
        // This needs at least one nonzero flag in each of the five groups.
        if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) entityplayer
            .func_71064_a(VelviRo.petAchieveGeneralist, 1);

        if (entity instanceof EntityPlayer) {
            if (!world.field_72995_K) { // Server side tick down
                ItemStack itemstack = null;
                // hotbarFlag is cleared on each slot and stays true only when a match breaks the
                // loop. It ends true only if slots 0 to 8 hold this item.
                for (int i = 0; i <= 8; i++) { // Find hotbar
                    hotbarFlag = false;
                    final ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                    if (itemchk != null && itemchk.func_77973_b() == VelviRo.petJukebox) {
                        hotbarFlag = true;
                        i = 9;
                        break;
                    }
                }

                if (!entityplayer.field_71075_bZ.field_75098_d && hotbarFlag) { // Check for player in creative
                    final ItemStack itemstack2 = stack;
                    // eattimer stops at 0 and is reset only after a feed.
                    if (eattimer > 0) eattimer--;

                    ticktime--;
                    // Both counters must be spent. ticktime can drop below zero while eattimer is
                    // still running, and then the feed waits for eattimer to reach 0.
                    if (ticktime <= 0 && eattimer == 0) {
                        final Random rand = new Random();
                        ticktime = rand.nextInt(6000) + 8000;
                        eattimer = 40;
                        eatFlag = false;

                        // eatFlag makes only the first matching stack in slots 0 to 35 lose an
                        // item on a given feed.
                        for (int k = 0; k <= 35; k++) { // Check for redstone
                            final ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(k);
                            if (slotStack != null && slotStack.func_77973_b() == Items.field_151137_ax && !eatFlag
                                && VelviRo.petsMustEat) {
                                if (!eatFlag) {
                                    slotStack.field_77994_a--; // Stackable

                                }
                                // When that stack reaches 0, removeItem clears every slot holding
                                // the same item, not just this one.
                                if (slotStack.field_77994_a == 0) removeItem(entityplayer, slotStack);
                                // A successful feed puts the ticked stack's value back to 0.
                                this.setDamage(itemstack2, 0);
                                world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u,
                                    entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
                                eatFlag = true;
                            }
                        }
                        // If no food was found, the value is raised by 1 only when it is 0. The
                        // sound plays on every failed feed.
                        if (!eatFlag && VelviRo.petsMustEat) {
                            final int dmg = stack.func_77960_j();
                            if (dmg == 0) {
                                stack.func_77972_a(1, entityplayer);
                                eatFlag = true;
                            }
                            world.func_72908_a(
                                entityplayer.field_70165_t,
                                entityplayer.field_70163_u,
                                entityplayer.field_70161_v,
                                "velviro:jukebox",
                                1.0F,
                                1.5F);
                        }
                        return; // finish
                    }
                } // end server side tick down
            }
        }
        return;
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
        float hitX, float hitY, float hitZ) {
        // This always returns false, so using it on a block does nothing here.
        return false;
    }

    // Start playing record
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        final EntityPlayer entityplayer = player;

        // This runs only on the server side, and only when the value is below 4 or the player is
        // in creative mode. playFlag decides between starting and stopping.
        if (!world.field_72995_K && (stack.func_77960_j() < 4 || entityplayer.field_71075_bZ.field_75098_d)
            && !playFlag) {
            // Play the next record found in the inventory, starting at the last played slot
            for (int k = lastPlayed; k <= 35; k++) {
                final ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(k);
                if (slotStack != null && slotStack.func_77973_b() instanceof ItemRecord) {
                    // Broadcasts world event 1005 with the record's item id, using the player's
                    // coordinates cast to int.
                    world.func_72889_a(
                        (EntityPlayer) null,
                        1005,
                        (int) player.field_70165_t,
                        (int) player.field_70163_u,
                        (int) player.field_70161_v,
                        Item.func_150891_b(slotStack.func_77973_b()));
                    playFlag = true;
                    lastPlayed = k;
                    return stack;
                }
                // If slot 35 is reached with no record found, nothing plays and lastPlayed returns
                // to 0, so the next right-click scans from slot 0.
                if (k >= 35) {
                    lastPlayed = 0;
                    playFlag = false;
                    break;
                }
            }
            return stack;

        } else if (!world.field_72995_K && (stack.func_77960_j() < 4 || entityplayer.field_71075_bZ.field_75098_d)
            && playFlag) {
                Minecraft.func_71410_x().func_147118_V().func_147690_c();
                playFlag = false;
                // Moves past the slot just played and wraps to 0 at 35 or more. Stopping after
                // slot 34 restarts the scan at slot 0.
                lastPlayed++;
                if (lastPlayed >= 35) lastPlayed = 0;
                return stack;

            }
        return stack;
    } // End playing record

    /**
     * Clears every inventory slot whose item equals removeitem's item, whatever its count or
     * value.
     */
    public void removeItem(EntityPlayer ep, ItemStack removeitem) {
        final IInventory inv = ep.field_71071_by;

        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (inv.func_70301_a(i) != null) {
                final ItemStack j = inv.func_70301_a(i);
                if (j.func_77973_b() != null && j.func_77973_b() == removeitem.func_77973_b()) {
                    inv.func_70299_a(i, null);
                }
            }
        }
    }

    @Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.GREEN + "Play record " + EnumChatFormatting.DARK_GREEN
            + "["
            + EnumChatFormatting.DARK_GRAY
            + "Right Click"
            + EnumChatFormatting.DARK_GREEN
            + "]");
        list.add(EnumChatFormatting.GREEN + "Stop record "
            + EnumChatFormatting.DARK_GREEN
            + "["
            + EnumChatFormatting.DARK_GRAY
            + "Right Click"
            + EnumChatFormatting.DARK_GREEN
            + "]");
        list.add(EnumChatFormatting.GREEN + "Play next record "
            + EnumChatFormatting.DARK_GREEN
            + "["
            + EnumChatFormatting.DARK_GRAY
            + "Right Click"
            + EnumChatFormatting.DARK_GREEN
            + "]");
        list.add(EnumChatFormatting.GRAY + "Favorite Food: Redstone");
        StringBuilder builder = new StringBuilder();
        EnumChatFormatting formatting = EnumChatFormatting.BOLD;
        list.add(builder.append(EnumChatFormatting.GOLD).append("Utility").toString());
    }
}
