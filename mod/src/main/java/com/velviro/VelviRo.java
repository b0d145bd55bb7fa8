/*
 * Runs in two stages that FML calls in order. preInit reads the configuration into static fields,
 * then builds the creative tab, items, blocks and achievements, storing each in a static field the
 * rest of the mod reads. init, which runs later, hands the proxy to the GUI registry and lets it
 * set up key bindings and renderers. It then registers the mod entities, the world generator and
 * the Forge event handlers.
 */
package com.velviro;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The mod class the host loads: configuration, creative tab, items, blocks, achievements, GUI ids
 * and every registration. The 1.8-era item and block classes register themselves when constructed,
 * so each of them is constructed exactly once here; the others are named and registered here.
 */
@Mod(modid = VelviRo.MODID, name = "VelviRo", version = VelviRo.VERSION)
public class VelviRo
{
	public static final String MODID = "velviro";
	public static final String VERSION = "1.0";
	/**
	 * Every option below lives in this one section of the configuration file.
	 */
	private static final String CATEGORY = "general";

	@Mod.Instance(MODID)
	public static VelviRo instance;

	/**
	 * FML fills this before pre-init with a ClientProxy on the client or a CommonProxy on a
	 * dedicated server. The class names are plain strings, so renaming either class breaks loading
	 * at run time rather than at compile time.
	 */
	@SidedProxy(clientSide = "com.velviro.ClientProxy", serverSide = "com.velviro.CommonProxy")
	public static CommonProxy proxy;

	// Configuration, read in pre-init before any item is made.
	public static boolean petsMustEat;
	public static boolean petsEatWholeItems;
	/**
	 * getInt clamps this to 1..100 with default 1, so it is never 0 or negative.
	 */
	public static int petEatTimerFactor;
	public static boolean disableAchievements;
	public static boolean disablePetsGiveItems;
	public static boolean disableMobsSpawnInDungeons;
	public static boolean disableAllDungeons;
	public static boolean disableSkyDungeons;
	/**
	 * Each frequency field is clamped to 0..10, with default 3.
	 */
	public static int frequencySkyDungeons;
	public static boolean disableTreeTops;
	public static int frequencyTreeTops;
	public static boolean disableSeaCaveDungeons;
	public static int frequencySeaCaveDungeons;
	public static boolean disableUndergroundDungeons;
	public static int frequencyUndergroundDungeons;
	public static boolean increasedDungeonFrequency;

	// GUI ids handed to openGui.
	public static final int petNameGUI_ID = 0;
	/**
	 * The ids must stay distinct: openGui hands one of these numbers to the proxy, registered as
	 * the GUI handler in init, and two equal ids could not be told apart.
	 */
	public static final int petChestGUI_ID = 1;
	public static final int petDoubleChestGUI_ID = 2;
	public static final int petEnchantingGUI_ID = 3;

	public static CreativeTabs TabVelviRo;

	// Achievements: the same objects as IPAchievements'.
	public static Achievement petAchieve1;
	public static Achievement petAchieve5;
	public static Achievement petAchieve10;
	public static Achievement petAchieve20;
	public static Achievement petAchieveAll;
	public static Achievement petAchieveLegend;
	public static Achievement petAchieveSpecialist;
	public static Achievement petAchievePacifist;
	public static Achievement petAchieveMobster;
	public static Achievement petAchieveUtilitarian;
	public static Achievement petAchieveGeneralist;

	// Blocks.
	public static Block sandBlock;
	public static Block sandSpawn;
	/**
	 * Example reads this field to place the block and run its update, so it must keep pointing at
	 * the one instance constructed in preInit.
	 */
	public static Block stoneSpawn;
	public static Block cloudBlock;
	public static Block cloudSpawn;

	// Nuggets.
	public static Item diamondNugget;
	public static Item emeraldNugget;
	public static Item ironNugget;
	public static Item lapisNugget;
	public static Item obsidianNugget;
	public static Item coalNugget;

	// Armour, sword and food.
	public static Item solsticeHelmet;
	public static Item solsticeChestplate;
	public static Item solsticeLeggings;
	public static Item solsticeBoots;
	public static Item solsticeSword;

	// Pets.
	public static Item petBed;
	public static Item petEnderChest;
	public static Item petFurnace;
	public static Item petHeart;
	public static Item petIronGolem;
	public static Item petLoot;
	public static Item petMagmaCube;
	public static Item petPig;
	public static Item petBlackHole;
	public static Item petBrewingStand;
	public static Item petChest;
	public static Item petCreeper;
	public static Item petDoubleChest;
	public static Item petEnchantingTable;
	public static Item petGhast;
	public static Item petJukebox;
	public static Item petMickerson;
	public static Item petSnowGolem;
	public static Item petSpider;
	public static Item petSquid;
	public static Item petWither;
	public static Item petSlime;
	public static Item petCloud;
	public static Item petPufferfish;
	public static Item petNetherPortal;
	public static Item petAnvil;
	public static Item petCraftingTable;
	public static Item petEnderman;
	public static Item petSheep;
	public static Item petCow;
	public static Item petChicken;
	public static Item petOcelot;
	public static Item petPingot;
	public static Item petPurpliciousCow;
	public static Item petQuantumCrystalMonster;

	// Other items.
	public static Item feedBag;
	public static Item itemGift;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// load reads the file, and each get call below adds any missing key with its default. save
		// then writes it all back, so a first run leaves a file listing every option.
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		petsMustEat = config.getBoolean("petsMustEat", CATEGORY, true, "Pets get hungry and must be fed");
		petsEatWholeItems = config.getBoolean("petsEatWholeItems", CATEGORY, false, "Pets eat the whole form of their food");
		// getInt takes name, category, default, min, max and comment. For example, a file value of
		// 0 comes back as 1, and 250 comes back as 100.
		petEatTimerFactor = config.getInt("petEatTimerFactor", CATEGORY, 1, 1, 100, "Multiplier of the hunger timer");
		disableAchievements = config.getBoolean("disableAchievements", CATEGORY, false, "Skip the pet achievements");
		disablePetsGiveItems = config.getBoolean("disablePetsGiveItems", CATEGORY, false, "Pets hand out no items");
		disableMobsSpawnInDungeons = config.getBoolean("disableMobsSpawnInDungeons", CATEGORY, false, "Dungeons get plain blocks instead of spawn blocks");
		disableAllDungeons = config.getBoolean("disableAllDungeons", CATEGORY, false, "Generate none of the world features");
		disableSkyDungeons = config.getBoolean("disableSkyDungeons", CATEGORY, false, "Generate no sky dungeons");
		// Same clamping here: 15 in the file reads as 10, and -2 reads as 0.
		frequencySkyDungeons = config.getInt("frequencySkyDungeons", CATEGORY, 3, 0, 10, "1..10; 0 turns sky dungeons off; values outside 0..10 are clamped");
		disableTreeTops = config.getBoolean("disableTreeTops", CATEGORY, false, "Generate no tree tops");
		frequencyTreeTops = config.getInt("frequencyTreeTops", CATEGORY, 3, 0, 10, "1..10; 0 turns tree tops off; values outside 0..10 are clamped");
		disableSeaCaveDungeons = config.getBoolean("disableSeaCaveDungeons", CATEGORY, false, "Generate no sea caves");
		frequencySeaCaveDungeons = config.getInt("frequencySeaCaveDungeons", CATEGORY, 3, 0, 10, "1..10; 0 turns sea caves off; values outside 0..10 are clamped");
		disableUndergroundDungeons = config.getBoolean("disableUndergroundDungeons", CATEGORY, false, "Generate no underground dungeons");
		frequencyUndergroundDungeons = config.getInt("frequencyUndergroundDungeons", CATEGORY, 3, 0, 10, "1..10; 0 turns underground dungeons off; values outside 0..10 are clamped");
		increasedDungeonFrequency = config.getBoolean("increasedDungeonFrequency", CATEGORY, false, "Use the higher fixed world-feature rates in place of the per-feature disable and frequency settings");
		config.save();

		// Must come before the first func_77637_a(TabVelviRo). The field is read at each call, so
		// an item set up above this line would get null.
		TabVelviRo = new TabVelviRo(CreativeTabs.getNextID(), "tabVelviRo");
		petSlime = item(new Item().func_77637_a(TabVelviRo), "slime_pet");

		// 1.8-era classes register themselves.
		diamondNugget = new nuggetDiamond();
		emeraldNugget = new nuggetEmerald();
		// Kept only in a local variable, because the ore dictionary entry below is its single use
		// here.
		Item enderNugget = new nuggetEnder();
		ironNugget = new nuggetIron();
		lapisNugget = new nuggetLapis();
		obsidianNugget = new nuggetObsidian();
		// Damage 0, as the ender chest pet matches its food strictly against inventory stacks.
		OreDictionary.registerOre("nuggetEnder", new ItemStack(enderNugget));

		// The array gives protection per piece in helmet, chestplate, leggings, boots order: 3 + 8
		// + 6 + 3 = 20 points. 33 scales durability and 10 is enchantability. The constructors'
		// last argument runs 0 to 3 in that same order.
		ArmorMaterial solsticeArmor = EnumHelper.addArmorMaterial("SOLSTICE", 33, new int[] {3, 8, 6, 3}, 10);
		solsticeHelmet = new solsticeHelmet(solsticeArmor, 0, 0);
		solsticeChestplate = new solsticeChestplate(solsticeArmor, 0, 1);
		solsticeLeggings = new solsticeLeggings(solsticeArmor, 0, 2);
		solsticeBoots = new solsticeBoots(solsticeArmor, 0, 3);
		// Harvest level 3, 2000 uses, efficiency 8.0, damage 3.0, enchantability 10. Tool material
		// is a separate enum from ArmorMaterial, so reusing the name SOLSTICE does not clash.
		solsticeSword = new solsticeSword(EnumHelper.addToolMaterial("SOLSTICE", 3, 2000, 8.0F, 3.0F, 10));
		// Constructed and dropped, like stoneBlock and petPoliticallyCorrect below. No field keeps
		// them, so nothing in this class can reach them afterwards.
		new rockCandy();

		sandBlock = new sandBlock();
		new stoneBlock();
		sandSpawn = new sandSpawn();
		stoneSpawn = new stoneSpawn();
		cloudBlock = block(new cloudBlock(), "cloud");
		cloudSpawn = block(new cloudSpawn(), "cloud_spawn");

		// make must run before the copies below; read any earlier, every IPAchievements field
		// would still be null.
		IPAchievements.make(new petAchieveItem1(), new petAchieveItem5(), new petAchieveItem10(),
				new petAchieveItem20(), new petAchieveItemAll(), new petAchieveItemGeneral());
		// Eleven of the thirteen are copied. petAchieveFan and petAchieveAOE have no field in this
		// class and are reached through IPAchievements.
		petAchieve1 = IPAchievements.petAchieve1;
		petAchieve5 = IPAchievements.petAchieve5;
		petAchieve10 = IPAchievements.petAchieve10;
		petAchieve20 = IPAchievements.petAchieve20;
		petAchieveAll = IPAchievements.petAchieveAll;
		petAchieveLegend = IPAchievements.petAchieveLegend;
		petAchieveSpecialist = IPAchievements.petAchieveSpecialist;
		petAchievePacifist = IPAchievements.petAchievePacifist;
		petAchieveMobster = IPAchievements.petAchieveMobster;
		petAchieveUtilitarian = IPAchievements.petAchieveUtilitarian;
		petAchieveGeneralist = IPAchievements.petAchieveGeneralist;

		// Items with no class of their own.
		petCloud = item(new Item().func_77637_a(TabVelviRo), "cloud_pet");
		petPufferfish = item(new Item().func_77637_a(TabVelviRo), "pufferfish_pet");
		petNetherPortal = item(new Item().func_77637_a(TabVelviRo), "nether_portal_pet");
		petAnvil = item(new Item().func_77637_a(TabVelviRo), "anvil_pet");
		petCraftingTable = item(new Item().func_77637_a(TabVelviRo), "crafting_table_pet");
		petEnderman = item(new Item().func_77637_a(TabVelviRo), "enderman_pet");
		petSheep = item(new Item().func_77637_a(TabVelviRo), "sheep_pet");
		petCow = item(new Item().func_77637_a(TabVelviRo), "cow_pet");
		petChicken = item(new Item().func_77637_a(TabVelviRo), "chicken_pet");
		petOcelot = item(new Item().func_77637_a(TabVelviRo), "ocelot_pet");
		petPingot = item(new Item().func_77637_a(TabVelviRo), "pingot_pet");
		petPurpliciousCow = item(new Item().func_77637_a(TabVelviRo), "purplicious_cow_pet");
		petQuantumCrystalMonster = item(new Item().func_77637_a(TabVelviRo), "quantum_crystal_monster_pet");
		feedBag = item(new Item().func_77637_a(TabVelviRo), "feed_bag");
		itemGift = item(new Item().func_77637_a(TabVelviRo), "gift");
		// Unlike the items above that get a tab here, this one goes on the vanilla tab
		// field_78035_l, not TabVelviRo.
		coalNugget = item(new Item().func_77637_a(CreativeTabs.field_78035_l), "nugget_coal");

		// Pets with a class of their own (1.8-era ones register themselves).
		petBed = new petBed();
		petEnderChest = new petEnderChest();
		petFurnace = new petFurnace();
		petHeart = new petHeart();
		petIronGolem = new petIronGolem();
		petLoot = new petLoot();
		petMagmaCube = new petMagmaCube();
		petPig = new petPig();
		new petPoliticallyCorrect();
		// From here on the pet classes are wrapped in item. "black_hole_pet" is the registry name,
		// and with the prefix added it is the name passed to func_77655_b.
		petBlackHole = item(new petBlackHole(), "black_hole_pet");
		petBrewingStand = item(new petBrewingStand(), "brewing_stand_pet");
		petChest = item(new petChest(), "chest_pet");
		petCreeper = item(new petCreeper(), "creeper_pet");
		petDoubleChest = item(new petDoubleChest(), "double_chest_pet");
		petEnchantingTable = item(new petEnchantingTable(), "enchanting_table_pet");
		petGhast = item(new petGhast(), "ghast_pet");
		petJukebox = item(new petJukebox(), "jukebox_pet");
		petMickerson = item(new petMickerson(), "mickerson_pet");
		petSnowGolem = item(new petSnowGolem(), "snow_golem_pet");
		petSpider = item(new petSpider(), "spider_pet");
		petSquid = item(new petSquid(), "squid_pet");
		petWither = item(new petWither(), "wither_pet");
	}

	/**
	 * FML calls this after preInit, so proxy, instance and every field set there are ready.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// proxy also serves as the GUI handler that answers openGui calls carrying the ids above;
		// instance tells the registry which mod the handler belongs to.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
		// Both calls are virtual, so the ClientProxy or CommonProxy chosen by @SidedProxy decides
		// what they do on each side.
		proxy.registerKeyBindings();
		proxy.registerRenderers();
		// Mod entities (the blaze shoots the fireballs; nothing in the mod spawns the two mobs).
		EntityRegistry.registerModEntity(EntityMiniQuantumBlaze.class, "MiniQuantumBlaze", 0, instance, 80, 3, true);
		// registerModEntity takes class, name, id, mod, tracking range, update frequency and
		// velocity updates. Ids 0, 1 and 2 must be unique within this mod. The two mobs are
		// tracked within 80 blocks and updated every 3 ticks.
		EntityRegistry.registerModEntity(EntityMiniQuantumEnderman.class, "MiniQuantumEnderman", 1, instance, 80, 3, true);
		// The fireball is tracked within 64 blocks and updated every 10 ticks.
		EntityRegistry.registerModEntity(EntityQuantumFireball.class, "QuantumFireball", 2, instance, 64, 10, true);
		// World generation: the host calls it for every new chunk.
		GameRegistry.registerWorldGenerator(new WorldGenVelviRo(), 0);
		// Event handlers on the Forge event bus.
		MinecraftForge.EVENT_BUS.register(new IPEventHandler());
		// Each handler is a fresh instance registered once; registering a second instance would
		// deliver every event to both.
		MinecraftForge.EVENT_BUS.register(new SleepEventHandler());
		MinecraftForge.EVENT_BUS.register(new PlayerTickHandler());
		MinecraftForge.EVENT_BUS.register(new PufferfishAttackHandler());
	}

	/**
	 * Names and registers a 1.7.10-era item or one with no class of its own.
	 */
	private static Item item(Item item, String name)
	{
		// Registers under the plain name, then passes the prefixed name to func_77655_b and
		// returns its result. For example, "gift" is registered as "gift" and func_77655_b gets
		// "VelviRo_gift".
		GameRegistry.registerItem(item, name);
		return item.func_77655_b("VelviRo_" + name);
	}

	/**
	 * Names and registers a 1.7.10-era block.
	 */
	private static Block block(Block block, String name)
	{
		// Same pattern for blocks: "cloud_spawn" is registered as is, and func_149663_c gets
		// "VelviRo_cloud_spawn".
		GameRegistry.registerBlock(block, name);
		return block.func_149663_c("VelviRo_" + name);
	}
}
