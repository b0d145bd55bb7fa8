// Stand-in for the host, not the host.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Something in a world: position, motion, rotation, box, a few flags, a data watcher and named
 * extra properties. No physics: positions change only through the calls below.
 */
public abstract class Entity {
	/** worldObj */
	public World field_70170_p;
	/** posX, posY, posZ */
	public double field_70165_t, field_70163_u, field_70161_v;
	/** lastTickPosX, Y, Z */
	public double field_70142_S, field_70137_T, field_70136_U;
	/** motionX, Y, Z */
	public double field_70159_w, field_70181_x, field_70179_y;
	/** rotationYaw, rotationPitch */
	public float field_70177_z, field_70125_A;
	/** boundingBox */
	public AxisAlignedBB field_70121_D = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	/** onGround */
	public boolean field_70122_E;
	/** isCollidedHorizontally */
	public boolean field_70123_F;
	/** fallDistance */
	public float field_70143_R;
	/** width, height */
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	/** isDead */
	public boolean field_70128_L;
	/** rand */
	protected Random field_70146_Z = new Random();
	/** dataWatcher */
	protected DataWatcher field_70180_af;
	/** isImmuneToFire */
	protected boolean field_70178_ae;

	private int fire;
	private boolean sneaking;
	private boolean eating;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<>();

	/** Makes the data watcher, runs func_70088_a, then posts EntityConstructing on the event bus. */
	public Entity(World world) {
		this.field_70170_p = world;
		func_70107_b(0.0D, 0.0D, 0.0D);
		this.field_70180_af = new DataWatcher(this);
		func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	/** entityInit */
	protected void func_70088_a() {
	}

	/** setSize */
	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** setPosition: moves the box too (its bottom at y). */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2.0F;
		field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	/** moveEntity: adds the offset. */
	public void func_70091_d(double dx, double dy, double dz) {
		func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
	}

	/** setVelocity */
	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** onUpdate: one tick (here only the last-tick position). */
	public void func_70071_h_() {
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
	}

	/** attackEntityFrom: a plain entity takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** fall(distance) */
	protected void func_70069_a(float distance) {
	}

	/** setDead */
	public void func_70106_y() {
		field_70128_L = true;
	}

	/** isEntityAlive */
	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** setFire(seconds), unless immune to fire. */
	public void func_70015_d(int seconds) {
		if (!field_70178_ae) {
			fire = Math.max(fire, seconds * 20);
		}
	}

	/** extinguish */
	public void func_70066_B() {
		fire = 0;
	}

	/** isBurning */
	public boolean func_70027_ad() {
		return !field_70178_ae && fire > 0;
	}

	/** isSneaking */
	public boolean func_70093_af() {
		return sneaking;
	}

	/** setSneaking */
	public void func_70095_a(boolean value) {
		sneaking = value;
	}

	/** isEating */
	public boolean func_70113_ah() {
		return eating;
	}

	/** setEating */
	public void func_70019_c(boolean eating) {
		this.eating = eating;
	}

	/** isWet: the block at the feet or the eyes is water. */
	public boolean func_70026_G() {
		return materialAt(field_70163_u) == Material.field_151586_h || materialAt(field_70163_u + func_70047_e()) == Material.field_151586_h;
	}

	/** isInsideOfMaterial: the block at eye height is of that material. */
	public boolean func_70055_a(Material material) {
		return materialAt(field_70163_u + func_70047_e()) == material;
	}

	/** isEntityInsideOpaqueBlock: the block at eye height is a full opaque block. */
	public boolean func_70094_T() {
		Block b = blockAt(field_70163_u + func_70047_e());
		return b.func_149688_o().func_76218_k() && b.func_149686_d();
	}

	private Block blockAt(double y) {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(y), MathHelper.func_76128_c(field_70161_v));
	}

	private Material materialAt(double y) {
		return blockAt(y).func_149688_o();
	}

	/** getEyeHeight */
	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/** getLookVec from yaw and pitch. */
	public Vec3 func_70040_Z() {
		float yaw = (float) Math.toRadians(field_70177_z);
		float pitch = (float) Math.toRadians(field_70125_A);
		double cosPitch = Math.cos(pitch);
		return Vec3.func_72443_a(-Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}

	/** getBrightnessForRender (no light here: full bright). */
	public int func_70070_b(float partialTicks) {
		return 15 << 20 | 15 << 4;
	}

	/** getBrightness (no light here: full bright). */
	public float func_70013_c(float partialTicks) {
		return 1.0F;
	}

	/** getDistanceSq to a point */
	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceToEntity */
	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v));
	}

	/** playSound at this entity */
	public void func_85030_a(String name, float volume, float pitch) {
		field_70170_p.func_72956_a(this, name, volume, pitch);
	}

	/** dropItem(item, count) */
	public EntityItem func_145779_a(Item item, int count) {
		return func_145778_a(item, count, 0.0F);
	}

	/** dropItemWithOffset */
	public EntityItem func_145778_a(Item item, int count, float yOffset) {
		return func_70099_a(new ItemStack(item, count, 0), yOffset);
	}

	/** entityDropItem: spawns an EntityItem at this entity (nothing for an empty stack). */
	public EntityItem func_70099_a(ItemStack stack, float yOffset) {
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null) {
			return null;
		}
		EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
		field_70170_p.func_72838_d(drop);
		return drop;
	}

	/** Keeps extra properties under a name (a taken name gets a number added), calls init; returns the name used. */
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
		String name = identifier;
		int i = 1;
		while (extendedProperties.containsKey(name)) {
			name = identifier + i++;
		}
		extendedProperties.put(name, properties);
		properties.init(this, field_70170_p);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier) {
		return extendedProperties.get(identifier);
	}

	/** writeToNBT: every extra property saves into the tag. */
	public void func_70109_d(NBTTagCompound tag) {
		for (IExtendedEntityProperties p : extendedProperties.values()) {
			p.saveNBTData(tag);
		}
	}

	/** readFromNBT: every extra property loads from the tag. */
	public void func_70020_e(NBTTagCompound tag) {
		for (IExtendedEntityProperties p : extendedProperties.values()) {
			p.loadNBTData(tag);
		}
	}
}
