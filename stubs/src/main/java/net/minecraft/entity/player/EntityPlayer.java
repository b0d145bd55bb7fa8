// Stand-in for the host, not the host.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/**
 * A player, constructible for tests: inventory, capabilities, food, ender chest, stat counters,
 * chat log, sleeping flag, and a log of the GUIs asked for.
 */
public class EntityPlayer extends EntityLivingBase {
	/** inventory */
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	/** capabilities */
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	/** openContainer (set by openGui on the server) */
	public Container field_71070_bA;
	/** sleeping */
	public boolean field_71083_bS;

	/** The last openGui call: id (-1 = none) and mod object. */
	public int lastGuiId = -1;
	public Object lastGuiMod;
	/** The inventory last given to func_71007_a. */
	public IInventory lastChestShown;
	/** Chat messages received, in order. */
	public final List<IChatComponent> chatLog = new ArrayList<>();

	private final FoodStats foodStats = new FoodStats();
	private final InventoryEnderChest enderChest = new InventoryEnderChest();
	private final Map<StatBase, Integer> stats = new HashMap<>();

	public EntityPlayer(World world, String name) {
		super(world);
		func_70105_a(0.6F, 1.8F);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	/** onLivingUpdate: also ticks the items in the main inventory. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.func_70429_k();
	}

	/** addStat: adds to this player's counter for the stat. */
	public void func_71064_a(StatBase stat, int amount) {
		if (stat != null) {
			stats.merge(stat, amount, Integer::sum);
		}
	}

	/** Stand-in accessor: this player's counter for the stat (0 if never added). */
	public int getStat(StatBase stat) {
		return stats.getOrDefault(stat, 0);
	}

	/** addChatComponentMessage (kept in chatLog). */
	public void func_146105_b(IChatComponent message) {
		chatLog.add(message);
	}

	/** isPlayerSleeping */
	public boolean func_70608_bn() {
		return field_71083_bS;
	}

	/** getInventoryEnderChest (27 slots) */
	public InventoryEnderChest func_71005_bN() {
		return enderChest;
	}

	/** displayGUIChest (recorded in lastChestShown). */
	public void func_71007_a(IInventory inventory) {
		lastChestShown = inventory;
	}

	/** getFoodStats */
	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/**
	 * Records the call; then the mod's GUI handler gives the server element (kept as the open
	 * container when it is one) or, on a client world, the client element (not kept).
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		lastGuiId = id;
		lastGuiMod = mod;
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null) {
			return;
		}
		if (!world.field_72995_K) {
			Object element = handler.getServerGuiElement(id, this, world, x, y, z);
			if (element instanceof Container) {
				field_71070_bA = (Container) element;
			}
		} else {
			handler.getClientGuiElement(id, this, world, x, y, z);
		}
	}

	/** writeToNBT: also the inventory under "Inventory". */
	@Override
	public void func_70109_d(NBTTagCompound tag) {
		super.func_70109_d(tag);
		tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
	}

	/** readFromNBT: also the inventory from "Inventory". */
	@Override
	public void func_70020_e(NBTTagCompound tag) {
		super.func_70020_e(tag);
		field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
	}

	/** The answer to a request to sleep. */
	public enum EnumStatus {
		OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE
	}
}
