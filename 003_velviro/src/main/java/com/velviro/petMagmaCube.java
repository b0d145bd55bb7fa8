package com.velviro;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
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
import net.minecraft.world.World;

/**
 * Timers and the lava flag are fields on this Item object, so every stack it serves shares them.
 */
public class petMagmaCube extends Item {

    private ItemStack emptyItem = null;
    private int ticktime;
    private int eattimer = 40; // 2 seconds between nom
    private boolean eatFlag = false;
    private boolean walkonlavaFlag = false;
    private boolean hotbarFlag = false;

    public petMagmaCube() {
        super();
        this.func_77637_a(VelviRo.TabVelviRo);
        this.func_77656_e(1);
        this.field_77777_bU = 1;
        Random rand = new Random();
        // nextInt(6000) yields 0 to 5999, so the first feed comes after 8000 to 13999 ticks.
        ticktime = rand.nextInt(6000) + 8000;
    }

    public void func_94581_a(IIconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("velviro:magma_cube_pet");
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
        // At value 1 the container is a stack of size 0 that keeps value 1. At value 0 it is one
        // item with value 1.
        if (dmg == 1) return new ItemStack(stack.func_77973_b(), 0, 1);
        final ItemStack tr = copyStack(stack, 1);
        tr.func_77964_b(dmg + 1);
        return tr;
    }

    public static ItemStack copyStack(ItemStack stack, int n) {
        return new ItemStack(stack.func_77973_b(), n, stack.func_77960_j());
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side,
        float hitX, float hitY, float hitZ) {
        // This always returns false, so using it on a block does nothing.
        return false;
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

        // This pet counts as owned whenever it ticks, before the flags are stored and summed.
        magmacube = 1;

        props.storeDetails(blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube,
            snowgolem, spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil,
            bed, brewing, chest, crafting, doublechest, enchant, furnace, jukebox, nether);

        int total1 = blackhole + cloud + pufferfish + slime;
        int total2 = creeper + enderman + ghast + irongolem + magmacube + snowgolem + spider + wither;
        int total3 = chicken + cow + ocelot + pig + sheep + squid;
        int total4 = mickerson + pingot + pcow + qcm;
        int total5 = anvil + bed + brewing + chest + crafting + doublechest + enchant + furnace + jukebox + nether;

        int totals = total1 + total2 + total3 + total4 + total5;

        // The thresholds are 1, 5, 10, 20 and all 32 flags. Group checks below need each flag to
        // be exactly 1.
        if (totals > 0) entityplayer.func_71064_a(VelviRo.petAchieve1, 1);
        if (totals > 4) entityplayer.func_71064_a(VelviRo.petAchieve5, 1);
        if (totals > 9) entityplayer.func_71064_a(VelviRo.petAchieve10, 1);
        if (totals > 19) entityplayer.func_71064_a(VelviRo.petAchieve20, 1);
        if (totals >= 32) entityplayer.func_71064_a(VelviRo.petAchieveAll, 1);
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
        if (total1 > 0 && total2 > 0 && total3 > 0 && total4 > 0 && total5 > 0) entityplayer
            .func_71064_a(VelviRo.petAchieveGeneralist, 1);

        // Walk on lava
        if (walkonlavaFlag && world.field_72995_K) {
            // This runs only where field_72995_K is true, the opposite of the server path below.
            // It looks two blocks under the truncated position, so y 64.7 checks block y 62.
            final Block lavaChk = world
                .func_147439_a((int) entityplayer.field_70165_t, (int) entityplayer.field_70163_u - 2, (int) entityplayer.field_70161_v);
            // Any block whose name string contains "tile.lava" passes this check.
            if (lavaChk.func_149739_a().toString().contains("tile.lava")) {
                // field_70163_u is moved back by field_70181_x before that field and field_70143_R
                // are zeroed. The order matters because the offset is read first.
                entityplayer.field_70163_u += -entityplayer.field_70181_x;
                entityplayer.field_70181_x = 0.0D;
                entityplayer.field_70143_R = 0.0F;
            }
        }

        if (entity instanceof EntityPlayer) {
            if (!world.field_72995_K) { // Server side tick down
                ItemStack itemstack = null;
                // hotbarFlag is cleared on each slot and stays true only when a match breaks the
                // loop in slots 0 to 8.
                for (int i = 0; i <= 8; i++) { // Find hotbar
                    hotbarFlag = false;
                    final ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                    if (itemchk != null && itemchk.func_77973_b() == VelviRo.petMagmaCube) {
                        hotbarFlag = true;
                        i = 9;
                        break;
                    }
                }

                if (!entityplayer.field_71075_bZ.field_75098_d && hotbarFlag) { // Check for player in creative
                    final ItemStack itemstack2 = stack;
                    if (eattimer > 0) eattimer--;

                    ticktime--;
                    // Both counters must be spent. ticktime may go negative while it waits for
                    // eattimer to reach 0.
                    if (ticktime <= 0 && eattimer == 0) {
                        final Random rand = new Random();
                        ticktime = rand.nextInt(6000) + 8000;
                        eattimer = 40;
                        eatFlag = false;

                        // eatFlag limits each feed to one item from the first matching stack in
                        // slots 0 to 35.
                        for (int k = 0; k <= 35; k++) { // Check for nether quartz
                            final ItemStack slotStack = entityplayer.field_71071_by.func_70301_a(k);
                            if (slotStack != null && slotStack.func_77973_b() == Items.field_151128_bU && !eatFlag
                                && VelviRo.petsMustEat) {
                                if (!eatFlag) {
                                    slotStack.field_77994_a--; // Stackable

                                }
                                // When that stack empties, every slot holding the same item is
                                // cleared.
                                if (slotStack.field_77994_a == 0) removeItem(entityplayer, slotStack);
                                this.setDamage(itemstack2, 0);
                                world.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u,
                                    entityplayer.field_70161_v, "velviro:nomnom", 1.0F, 1.2F);
                                eatFlag = true;
                            }
                        }
                        // If nothing was eaten, the value goes from 0 to 1 only when it was 0. The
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
                                "velviro:magmacube",
                                1.0F,
                                1.5F);
                        }
                    }
                }

                // Check if item exists
                walkonlavaFlag = false;
                // Unlike the feed above, this check runs on every server tick, whether or not the
                // player is in creative mode or pets must eat. The flag is set only if slots 0 to
                // 8 hold this item with value 0.
                for (int i = 0; i <= 8; i++) {
                    final ItemStack itemchk = entityplayer.field_71071_by.func_70301_a(i);
                    if (itemchk != null && itemchk.func_77973_b() == VelviRo.petMagmaCube && itemchk.func_77960_j() == 0) {
                        itemstack = itemchk;
                        // The effect is given a duration of 1 with amplifier 1, so it holds only
                        // while it is re-applied each tick. It lapses once the pet leaves the
                        // hotbar or its value is no longer 0.
                        entityplayer.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 1, 1));
                        walkonlavaFlag = true;
                        i = 9;
                    }
                }
            }
        }
        return;
    }

    /**
     * Clears every inventory slot whose item equals removeitem's item, regardless of count or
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
        list.add(EnumChatFormatting.GREEN + "Fire resistance");
        list.add(EnumChatFormatting.GREEN + "Walk on Lava");
        list.add(EnumChatFormatting.GRAY + "Favorite Food: Nether Quartz");
        StringBuilder builder = new StringBuilder();
        EnumChatFormatting formatting = EnumChatFormatting.BOLD;
        list.add(builder.append(EnumChatFormatting.RED).append("Mob").toString());
    }
}
