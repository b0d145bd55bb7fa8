// Stand-in for the host, not the host.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/** The built-in blocks, with their built-in unlocalized names; most have an item form. */
public class Blocks {
	public static final Block field_150350_a = make(Material.field_151579_a, "air", false); // air
	public static final Block field_150344_f = make(Material.field_151575_d, "wood", true); // planks
	public static final Block field_150354_m = make(Material.field_151595_p, "sand", true); // sand
	public static final Block field_150355_j = make(Material.field_151586_h, "water", false); // water
	public static final Block field_150353_l = make(Material.field_151587_i, "lava", false); // lava
	public static final Block field_150364_r = make(Material.field_151575_d, "log", true); // log
	public static final Block field_150362_t = make(Material.field_151584_j, "leaves", true); // leaves
	public static final Block field_150360_v = make(Material.field_151583_m, "sponge", true); // sponge
	public static final Block field_150321_G = make(Material.field_151569_G, "web", true); // web
	public static final Block field_150325_L = make(Material.field_151580_n, "cloth", true); // wool
	public static final Block field_150328_O = make(Material.field_151585_k, "flower2", true); // red flower
	public static final Block field_150339_S = make(Material.field_151573_f, "blockIron", true); // iron block
	public static final Block field_150343_Z = make(Material.field_151576_e, "obsidian", true); // obsidian
	public static final Block field_150486_ae = make(Material.field_151575_d, "chest", true); // chest
	public static final Block field_150432_aD = make(Material.field_151588_w, "ice", true); // ice
	public static final Block field_150423_aK = make(Material.field_151572_C, "pumpkin", true); // pumpkin
	public static final Block field_150425_aM = make(Material.field_151595_p, "hellsand", true); // soul sand
	public static final Block field_150417_aV = make(Material.field_151576_e, "stonebricksmooth", true); // stone brick, meta 0/1/2
	public static final Block field_150395_bd = make(Material.field_151582_l, "vine", true); // vine, meta = side bits
	public static final Block field_150382_bo = make(Material.field_151573_f, "brewingStand", false); // brewing stand
	public static final Block field_150371_ca = make(Material.field_151576_e, "quartzBlock", true); // quartz block

	private static Block make(Material material, String name, boolean hasItem) {
		Block block = new Block(material).func_149663_c(name);
		if (hasItem) {
			new ItemBlock(block);
		}
		return block;
	}
}
