// Stand-in for the host, not the host.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * A world with no game loop: one (x, y, z) to (block, metadata) store behind both API
 * generations (air and 0 where nothing is set, y 0..255), tile entities, entities, and public
 * logs of what the code asked for: scheduled updates, sounds, aux effects and explosions.
 */
public class World {
	/** isRemote (client side) */
	public final boolean field_72995_K;
	/** provider (dimension 0 by default) */
	public WorldProvider field_73011_w;
	/** loadedEntityList */
	public final List<Entity> field_72996_f = new ArrayList<>();
	/** playerEntities */
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();

	/** Block updates asked for, in order. */
	public final List<ScheduledUpdate> scheduledUpdates = new ArrayList<>();
	/** Sounds played, in order. */
	public final List<Sound> sounds = new ArrayList<>();
	/** Aux sound/particle effects played, in order. */
	public final List<AuxSfx> auxSfx = new ArrayList<>();
	/** Explosions made, in order. */
	public final List<Explosion> explosions = new ArrayList<>();

	private final Map<BlockPos, Block> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> metadata = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final WorldChunkManager chunkManager = new WorldChunkManager();
	private long worldTime;

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
		this.field_73011_w = new WorldProvider();
	}

	// ---- blocks, first generation (x, y, z) ----

	/** getBlock: air where nothing is set, never null. */
	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(new BlockPos(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	/** getBlockMetadata */
	public int func_72805_g(int x, int y, int z) {
		Integer m = metadata.get(new BlockPos(x, y, z));
		return m == null ? 0 : m;
	}

	/** isAirBlock */
	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** setBlock(x, y, z, block, meta, flags); false outside y 0..255. A changed block drops the tile entity. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y >= 256) {
			return false;
		}
		BlockPos pos = new BlockPos(x, y, z);
		Block old = func_147439_a(x, y, z);
		if (block == null || block == Blocks.field_150350_a) {
			blocks.remove(pos);
			metadata.remove(pos);
		} else {
			blocks.put(pos, block);
			metadata.put(pos, meta);
		}
		if (old != block) {
			tileEntities.remove(pos);
		}
		return true;
	}

	/** setBlock with metadata 0 and flags 3. */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/** setBlockToAir */
	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** setBlockMetadataWithNotify; false where there is no block. */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		BlockPos pos = new BlockPos(x, y, z);
		if (!blocks.containsKey(pos)) {
			return false;
		}
		metadata.put(pos, meta);
		return true;
	}

	/** setTileEntity */
	public void func_147455_a(int x, int y, int z, TileEntity te) {
		tileEntities.put(new BlockPos(x, y, z), te);
	}

	/** getTileEntity, or null. */
	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(new BlockPos(x, y, z));
	}

	/** scheduleBlockUpdate (recorded only). */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		scheduledUpdates.add(new ScheduledUpdate(x, y, z, block, delay));
	}

	// ---- blocks, second generation (BlockPos) ----

	/** getBlockState: wraps the block at the position. */
	public IBlockState func_180495_p(BlockPos pos) {
		final Block block = func_147439_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return () -> block;
	}

	/** setBlockToAir */
	public boolean func_175698_g(BlockPos pos) {
		return func_147468_f(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	}

	/** scheduleUpdate (recorded only). */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		func_147464_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), block, delay);
	}

	// ---- entities ----

	/** spawnEntityInWorld: adds it (players also to field_73010_i) and sets its world. */
	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) {
			field_73010_i.add((EntityPlayer) entity);
		}
		return true;
	}

	/** getEntitiesWithinAABB: live loaded entities of the class whose box meets the given box. */
	public List func_72872_a(Class type, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : field_72996_f) {
			if (type.isInstance(e) && !e.field_70128_L && e.field_70121_D.func_72326_a(box)) {
				list.add(e);
			}
		}
		return list;
	}

	/** getClosestPlayer: the nearest player closer than maxDistance (any distance when negative). */
	public EntityPlayer func_72977_a(double x, double y, double z, double maxDistance) {
		EntityPlayer best = null;
		double bestSq = -1.0D;
		for (EntityPlayer p : field_73010_i) {
			double d = p.func_70092_e(x, y, z);
			if ((maxDistance < 0.0D || d < maxDistance * maxDistance) && (bestSq < 0.0D || d < bestSq)) {
				best = p;
				bestSq = d;
			}
		}
		return best;
	}

	// ---- sounds, effects, explosions ----

	/** playSoundEffect (recorded). */
	public void func_72908_a(double x, double y, double z, String name, float volume, float pitch) {
		sounds.add(new Sound(name));
	}

	/** playSoundAtEntity (recorded at the entity's position). */
	public void func_72956_a(Entity entity, String name, float volume, float pitch) {
		func_72908_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, name, volume, pitch);
	}

	/** playAuxSFXAtEntity (recorded): 1005 record (data = item id), 1008 ghast shot, 1009 blaze shot. */
	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {
		auxSfx.add(new AuxSfx(type, data));
	}

	/** createExplosion (recorded; no blocks are broken). */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength, boolean smoking) {
		Explosion e = new Explosion(this, exploder, x, y, z, strength, false, smoking);
		explosions.add(e);
		return e;
	}

	// ---- time, rules, biomes ----

	/** setWorldTime */
	public void func_72877_b(long time) {
		worldTime = time;
	}

	/** getWorldTime */
	public long func_72820_D() {
		return worldTime;
	}

	/** isDaytime: the first half of each 24000-tick day. */
	public boolean func_72935_r() {
		return Math.floorMod(worldTime, 24000L) < 12000L;
	}

	/** updateAllPlayersSleepingFlag (nothing to update here). */
	public void func_72854_c() {
	}

	/** getGameRules */
	public GameRules func_82736_K() {
		return gameRules;
	}

	/** getWorldChunkManager */
	public WorldChunkManager func_72959_q() {
		return chunkManager;
	}

	/** A scheduled block update. */
	public static final class ScheduledUpdate {
		public final int x, y, z;
		public final Block block;
		public final int delay;

		ScheduledUpdate(int x, int y, int z, Block block, int delay) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.block = block;
			this.delay = delay;
		}

		@Override
		public String toString() {
			return "Update{" + x + "," + y + "," + z + " " + block + " in " + delay + "}";
		}
	}

	/** A sound played (only its name is kept). */
	public static final class Sound {
		public final String name;

		Sound(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return "Sound{" + name + "}";
		}
	}

	/** An aux sound/particle effect played (only its type and data are kept). */
	public static final class AuxSfx {
		public final int type, data;

		AuxSfx(int type, int data) {
			this.type = type;
			this.data = data;
		}

		@Override
		public String toString() {
			return "AuxSfx{" + type + " data " + data + "}";
		}
	}
}
