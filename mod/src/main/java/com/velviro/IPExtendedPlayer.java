/*
 * Keeps 52 int flags per player in one array whose index order is fixed by FLAG_NAMES. register
 * attaches an instance to the player under EXT_PROP_NAME, and get fetches it back by that key. The
 * pets change the flags through the two storeDetails overloads and read them through one getter
 * per index. saveNBTData and loadNBTData carry the whole array to and from the player's saved
 * data, keyed by flag name rather than by position.
 */
package com.velviro;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/*Extended player properties holding the 52 "pet collected" flags (0 or 1) read by the
 * achievement checks of the pets.
 */

public class IPExtendedPlayer implements IExtendedEntityProperties
	{
	/**
	 * Serves as both the registration key and the NBT tag name.
	 */
	public static final String EXT_PROP_NAME = "IPExtendedPlayer";

	/**
	 * The flag names in storeDetails' order; each is also the flag's NBT key. The first 32 are
	 * the ones the 32-argument storeDetails writes.
	 */
	private static final String[] FLAG_NAMES = {"BlackHole", "Cloud", "Pufferfish", "Slime", "Creeper", "Enderman", "Ghast",
			"IronGolem", "MagmaCube", "SnowGolem", "Spider", "Wither", "Chicken", "Cow", "Ocelot", "Pig", "Sheep", "Squid",
			"Mickerson", "Pingot", "PurpliciousCow", "QuantumCrystalMonster", "Anvil", "Bed", "BrewingStand", "Chest",
			"CraftingTable", "DoubleChest", "EnchantTable", "Furnace", "Jukebox", "Nether", "Shield", "Moon", "Dubstep",
			"Heart", "Sponge", "Banana", "Blaze", "EnderChest", "Mooshroom", "Loot", "Illuminati", "Juggernaut", "Grave",
			"Apple", "PacMan", "Quiver", "Cheetah", "Silverfish", "House", "Wolf"};

	private final EntityPlayer player;

	/**
	 * Sized from FLAG_NAMES, so a name appended at the end grows the array and is saved and loaded
	 * with no other change. The getters and storeDetails hard-code positions, so a name inserted
	 * anywhere but the end would shift every later index out of step with them.
	 */
	private final int[] flags = new int[FLAG_NAMES.length];

	public IPExtendedPlayer(EntityPlayer player)
		{
		// Every flag starts at 0, and players saved without the tag keep that.
		this.player = player;
		}

	/**
	 * Registers these extended properties for the player; called when the player is constructed.
	 */
	public static final void register(EntityPlayer player)
		{
		// The key must equal the one get looks up; IPEventHandler calls this for each player as it
		// is constructed.
		player.registerExtendedProperties(IPExtendedPlayer.EXT_PROP_NAME, new IPExtendedPlayer(player));
		}

	/**
	 * Returns the player's IPExtendedPlayer properties (null if register has not run for it).
	 */
	public static final IPExtendedPlayer get(EntityPlayer player)
		{
		// The cast is plain Java: an object of another class registered under the same key would
		// make it throw ClassCastException.
		return (IPExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
		}

	@Override
	public void saveNBTData(NBTTagCompound compound)
		{
		NBTTagCompound properties = new NBTTagCompound();
		// Every flag is written, zeros included, under its own name: flags[5] = 1 is saved as
		// "Enderman" = 1.
		for (int i = 0; i < flags.length; i++)
			{
			properties.func_74768_a(FLAG_NAMES[i], flags[i]);
			}
		// All flags go into one nested compound under EXT_PROP_NAME, the same name loadNBTData
		// reads back.
		compound.func_74782_a(EXT_PROP_NAME, properties);
		}

	@Override
	public void loadNBTData(NBTTagCompound compound)
		{
		// The cast relies on the value stored under EXT_PROP_NAME being a compound, which is what
		// saveNBTData writes there.
		NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a(EXT_PROP_NAME);

		// players saved without this tag keep the defaults
		if (properties != null)
			{
			// Each value is looked up by name, so the position a flag had in the saved data does
			// not matter; only its key must still match FLAG_NAMES.
			for (int i = 0; i < flags.length; i++)
				{
				flags[i] = properties.func_74762_e(FLAG_NAMES[i]);
				}
			}
		}

	/**
	 * Initializes properties; nothing to do here.
	 */
	@Override
	public void init(Entity entity, World world)
		{
		}

	/**
	 * Stores all 52 flags at once, in FLAG_NAMES' order (the 1.8-era pets' call).
	 */
	public void storeDetails(int blackhole, int cloud, int pufferfish, int slime, int creeper, int enderman, int ghast,
			int irongolem, int magmacube, int snowgolem, int spider, int wither, int chicken, int cow, int ocelot, int pig,
			int sheep, int squid, int mickerson, int pingot, int pcow, int qcm, int anvil, int bed, int brewing, int chest,
			int crafting, int doublechest, int enchant, int furnace, int jukebox, int nether, int shield, int moon,
			int dubstep, int heart, int sponge, int banana, int blaze, int enderchest, int mooshroom, int loot,
			int illuminati, int juggernaut, int grave, int apple, int pacman, int quiver, int cheetah, int silverfish,
			int house, int wolf)
		{
		// Argument order must match FLAG_NAMES exactly. The sixth argument, enderman, lands in
		// flags[5], which getEnderman returns and saveNBTData writes as "Enderman".
		int[] values = {blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem,
				spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing,
				chest, crafting, doublechest, enchant, furnace, jukebox, nether, shield, moon, dubstep, heart, sponge,
				banana, blaze, enderchest, mooshroom, loot, illuminati, juggernaut, grave, apple, pacman, quiver, cheetah,
				silverfish, house, wolf};
		// values has 52 entries, as many as flags, so the copy overwrites every flag.
		System.arraycopy(values, 0, flags, 0, values.length);
		}

	/**
	 * Stores the first 32 flags (the 1.7.10-era pets' call); flags 33 to 52 keep their values.
	 */
	public void storeDetails(int blackhole, int cloud, int pufferfish, int slime, int creeper, int enderman, int ghast,
			int irongolem, int magmacube, int snowgolem, int spider, int wither, int chicken, int cow, int ocelot, int pig,
			int sheep, int squid, int mickerson, int pingot, int pcow, int qcm, int anvil, int bed, int brewing, int chest,
			int crafting, int doublechest, int enchant, int furnace, int jukebox, int nether)
		{
		int[] values = {blackhole, cloud, pufferfish, slime, creeper, enderman, ghast, irongolem, magmacube, snowgolem,
				spider, wither, chicken, cow, ocelot, pig, sheep, squid, mickerson, pingot, pcow, qcm, anvil, bed, brewing,
				chest, crafting, doublechest, enchant, furnace, jukebox, nether};
		// Copies into indices 0 to 31 only. For example, flags[32] (read by getShield) and
		// flags[51] (read by getWolf) are left as they were.
		System.arraycopy(values, 0, flags, 0, values.length);
		}

	/**
	 * Each getter returns the stored int as is. Nothing checks that it is 0 or 1, so a value from
	 * storeDetails or from saved data comes back unchanged.
	 */
	public int getBlackHole() {return flags[0];}
	public int getCloud() {return flags[1];}
	public int getPufferfish() {return flags[2];}
	public int getSlime() {return flags[3];}
	public int getCreeper() {return flags[4];}
	public int getEnderman() {return flags[5];}
	public int getGhast() {return flags[6];}
	public int getIronGolem() {return flags[7];}
	public int getMagmaCube() {return flags[8];}
	public int getSnowGolem() {return flags[9];}
	public int getSpider() {return flags[10];}
	public int getWither() {return flags[11];}
	public int getChicken() {return flags[12];}
	public int getCow() {return flags[13];}
	public int getOcelot() {return flags[14];}
	public int getPig() {return flags[15];}
	public int getSheep() {return flags[16];}
	public int getSquid() {return flags[17];}
	public int getMickerson() {return flags[18];}
	public int getPingot() {return flags[19];}
	public int getPurpliciousCow() {return flags[20];}
	public int getQuantumCrystalMonster() {return flags[21];}
	public int getAnvil() {return flags[22];}
	public int getBed() {return flags[23];}
	public int getBrewingStand() {return flags[24];}
	public int getChest() {return flags[25];}
	public int getCraftingTable() {return flags[26];}
	public int getDoubleChest() {return flags[27];}
	public int getEnchantTable() {return flags[28];}
	public int getFurnace() {return flags[29];}
	public int getJukebox() {return flags[30];}
	public int getNether() {return flags[31];}
	/**
	 * Index 32 is the first flag the 32-argument storeDetails leaves alone.
	 */
	public int getShield() {return flags[32];}
	public int getMoon() {return flags[33];}
	public int getDubstep() {return flags[34];}
	public int getHeart() {return flags[35];}
	public int getSponge() {return flags[36];}
	public int getBanana() {return flags[37];}
	public int getBlaze() {return flags[38];}
	public int getEnderChest() {return flags[39];}
	public int getMooshroom() {return flags[40];}
	public int getLoot() {return flags[41];}
	public int getIlluminati() {return flags[42];}
	public int getJuggernaut() {return flags[43];}
	public int getGrave() {return flags[44];}
	public int getApple() {return flags[45];}
	public int getPacMan() {return flags[46];}
	public int getQuiver() {return flags[47];}
	public int getCheetah() {return flags[48];}
	public int getSilverfish() {return flags[49];}
	public int getHouse() {return flags[50];}
	/**
	 * 51 is FLAG_NAMES.length - 1, the last valid index.
	 */
	public int getWolf() {return flags[51];}
	}
