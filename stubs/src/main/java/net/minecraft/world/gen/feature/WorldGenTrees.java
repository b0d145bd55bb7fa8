// Stand-in for the host, not the host.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * A plain tree: a log trunk (wood metadata) of minHeight blocks, a leaf blob
 * (leaves metadata) over its top three levels and the level above, and vines on the four trunk
 * sides when asked. Only air is replaced, except by the trunk.
 */
public class WorldGenTrees extends WorldGenerator {
	private final int minTreeHeight;
	private final int metaWood;
	private final int metaLeaves;
	private final boolean vinesGrow;

	public WorldGenTrees(boolean notify, int minTreeHeight, int metaWood, int metaLeaves, boolean vinesGrow) {
		super(notify);
		this.minTreeHeight = minTreeHeight;
		this.metaWood = metaWood;
		this.metaLeaves = metaLeaves;
		this.vinesGrow = vinesGrow;
	}

	@Override
	public boolean func_76484_a(World world, Random random, int x, int y, int z) {
		int height = minTreeHeight;
		if (y < 1 || y + height + 1 > 256) {
			return false;
		}
		for (int yy = y + height - 3; yy <= y + height; yy++) {
			int radius = yy >= y + height - 1 ? 1 : 2;
			for (int xx = x - radius; xx <= x + radius; xx++) {
				for (int zz = z - radius; zz <= z + radius; zz++) {
					if (world.func_147437_c(xx, yy, zz)) {
						func_150516_a(world, xx, yy, zz, Blocks.field_150362_t, metaLeaves);
					}
				}
			}
		}
		for (int yy = y; yy < y + height; yy++) {
			func_150516_a(world, x, yy, z, Blocks.field_150364_r, metaWood);
			if (vinesGrow) {
				// the metadata names the side of the vine block that touches the trunk
				placeVine(world, x - 1, yy, z, 8);
				placeVine(world, x + 1, yy, z, 2);
				placeVine(world, x, yy, z - 1, 1);
				placeVine(world, x, yy, z + 1, 4);
			}
		}
		return true;
	}

	private void placeVine(World world, int x, int y, int z, int meta) {
		if (world.func_147437_c(x, y, z)) {
			func_150516_a(world, x, y, z, Blocks.field_150395_bd, meta);
		}
	}
}
