package com.velviro;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/*Extended player properties holding the holiday gift pet's 12 day flags: day1 is December 14,
 * day12 December 25; a flag is true once that day's gift has been taken.
 */

public class IPGiftExtendedPlayer implements IExtendedEntityProperties
	{
	/**
	 * Serves as both the registration key and the NBT tag name.
	 */
	public static final String EXT_PROP_NAME = "IPGiftExtendedPlayer";

	private final EntityPlayer player;

	private final boolean[] days = new boolean[12];

	public IPGiftExtendedPlayer(EntityPlayer player)
		{
		// Every day starts untaken, and players saved without the tag keep that.
		this.player = player;
		}

	/**
	 * Registers these extended properties for the player; called when the player is constructed.
	 */
	public static final void register(EntityPlayer player)
		{
		player.registerExtendedProperties(IPGiftExtendedPlayer.EXT_PROP_NAME, new IPGiftExtendedPlayer(player));
		}

	/**
	 * Returns the player's IPGiftExtendedPlayer properties (null if register has not run for it).
	 */
	public static final IPGiftExtendedPlayer get(EntityPlayer player)
		{
		return (IPGiftExtendedPlayer) player.getExtendedProperties(EXT_PROP_NAME);
		}

	@Override
	public void saveNBTData(NBTTagCompound compound)
		{
		NBTTagCompound properties = new NBTTagCompound();
		// The keys "Day1" to "Day12" must match the ones read in loadNBTData.
		for (int i = 0; i < days.length; i++)
			{
			properties.func_74757_a("Day" + (i + 1), days[i]);
			}
		compound.func_74782_a(EXT_PROP_NAME, properties);
		}

	@Override
	public void loadNBTData(NBTTagCompound compound)
		{
		NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a(EXT_PROP_NAME);

		// players saved without this tag keep the defaults
		if (properties != null)
			{
			for (int i = 0; i < days.length; i++)
				{
				days[i] = properties.func_74767_n("Day" + (i + 1));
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
	 * Stores all 12 day flags at once.
	 */
	public void storeDetails(boolean day1, boolean day2, boolean day3, boolean day4, boolean day5, boolean day6,
			boolean day7, boolean day8, boolean day9, boolean day10, boolean day11, boolean day12)
		{
		boolean[] values = {day1, day2, day3, day4, day5, day6, day7, day8, day9, day10, day11, day12};
		System.arraycopy(values, 0, days, 0, values.length);
		}

	public boolean getDay1() {return days[0];}
	public boolean getDay2() {return days[1];}
	public boolean getDay3() {return days[2];}
	public boolean getDay4() {return days[3];}
	public boolean getDay5() {return days[4];}
	public boolean getDay6() {return days[5];}
	public boolean getDay7() {return days[6];}
	public boolean getDay8() {return days[7];}
	public boolean getDay9() {return days[8];}
	public boolean getDay10() {return days[9];}
	public boolean getDay11() {return days[10];}
	public boolean getDay12() {return days[11];}
	}
