// Stand-in for the host, not the host.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemRecord;

/** The built-in items, with their built-in unlocalized names. */
public class Items {
	public static final Item field_151044_h = new Item().func_77627_a(true).func_77655_b("coal"); // coal, damage 1 charcoal
	public static final Item field_151045_i = new Item().func_77655_b("diamond");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
	public static final Item field_151007_F = new Item().func_77655_b("string");
	public static final Item field_151016_H = new Item().func_77655_b("sulphur"); // gunpowder
	public static final Item field_151147_al = new ItemFood(3, 0.3F, true).func_77655_b("porkchopRaw");
	public static final Item field_151157_am = new ItemFood(8, 0.8F, true).func_77655_b("porkchopCooked");
	/**
	 * A plain item here, so it places no water, unlike Minecraft's bucket.
	 */
	public static final Item field_151131_as = new Item().func_77625_d(1).func_77655_b("bucketWater");
	public static final Item field_151137_ax = new Item().func_77655_b("redstone");
	/**
	 * Plain item here; Minecraft's snowball is thrown on use.
	 */
	public static final Item field_151126_ay = new Item().func_77625_d(16).func_77655_b("snowball");
	public static final Item field_151122_aG = new Item().func_77655_b("book");
	/**
	 * No subtypes here, unlike Minecraft's fish, whose damage picks the kind.
	 */
	public static final Item field_151115_aP = new ItemFood(2, 0.1F, false).func_77655_b("fish"); // raw fish
	public static final Item field_151101_aQ = new ItemFood(5, 0.6F, false).func_77655_b("fishCooked");
	public static final Item field_151100_aR = new Item().func_77627_a(true).func_77655_b("dyePowder"); // dye, damage 4 lapis
	public static final Item field_151082_bd = new ItemFood(3, 0.3F, true).func_77655_b("beefRaw");
	public static final Item field_151083_be = new ItemFood(8, 0.8F, true).func_77655_b("beefCooked");
	public static final Item field_151076_bf = new ItemFood(2, 0.3F, true).func_77655_b("chickenRaw");
	public static final Item field_151077_bg = new ItemFood(6, 0.6F, true).func_77655_b("chickenCooked");
	public static final Item field_151079_bi = new Item().func_77625_d(16).func_77655_b("enderPearl");
	public static final Item field_151074_bl = new Item().func_77655_b("goldNugget");
	public static final Item field_151075_bm = new Item().func_77655_b("netherStalkSeeds"); // nether wart
	public static final Item field_151068_bn = new ItemPotion().func_77655_b("potion"); // damage = potion kind
	public static final Item field_151065_br = new Item().func_77655_b("blazePowder");
	/**
	 * Plain food here; in Minecraft carrots also plant as crops.
	 */
	public static final Item field_151172_bF = new ItemFood(3, 0.6F, false).func_77655_b("carrots");
	public static final Item field_151128_bU = new Item().func_77655_b("netherquartz");
	public static final Item field_151096_cd = new ItemRecord("13").func_77655_b("record"); // music disc "13"
	public static final Item field_151093_ce = new ItemRecord("cat").func_77655_b("record"); // music disc "cat"
}
