package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.Achievement;

/**
 * The 1.8-era pets' achievement scan (driven by the bed pet), the player data every player gets as
 * it is constructed, and that data's way through the player's NBT.
 */
class PlayerDataTest
{
	@BeforeAll
	static void boot()
	{
		Boot.server();
	}

	/** A new player in a new server overworld with the bed pet in hotbar slot 0. */
	private static EntityPlayer bedHolder()
	{
		EntityPlayer player = Boot.player(Boot.world(), 0.5, 64, 0.5);
		player.field_71071_by.func_70299_a(0, new ItemStack(VelviRo.petBed));
		return player;
	}

	/** 21 host updates: the scan runs at least once. */
	private static void scan(EntityPlayer player)
	{
		for (int i = 0; i < 21; i++)
		{
			player.field_71071_by.func_70429_k();
		}
	}

	private static int[] stats(EntityPlayer player, Achievement... achievements)
	{
		int[] counts = new int[achievements.length];
		for (int i = 0; i < counts.length; i++)
		{
			counts[i] = player.getStat(achievements[i]);
		}
		return counts;
	}

	@Test
	void scanStoresThePetsFlagAndAwardsCountsAndGroups()
	{
		EntityPlayer player = bedHolder();
		IPExtendedPlayer props = IPExtendedPlayer.get(player);
		// Ten of the eleven Utilitarian pets (all but the bed) already collected.
		props.storeDetails(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		scan(player);

		assertEquals(1, props.getBed());
		assertEquals(1, props.getEnderChest());
		// 11 flags: 1, 5 and 10, not 20; Utilitarian complete; no Mobster pet, so no Generalist
		assertArrayEquals(new int[] {1, 1, 1, 0, 0, 1, 0, 0},
				stats(player, IPAchievements.petAchieve1, IPAchievements.petAchieve5, IPAchievements.petAchieve10,
						IPAchievements.petAchieve20, IPAchievements.petAchieveAll, IPAchievements.petAchieveUtilitarian,
						IPAchievements.petAchieveMobster, IPAchievements.petAchieveGeneralist));
		// the bed's flag is set now, so later scans award nothing again
		scan(player);
		assertEquals(1, player.getStat(IPAchievements.petAchieve1));
	}

	@Test
	void nothingIsScannedInCreativeOrWithAchievementsDisabled()
	{
		EntityPlayer creative = bedHolder();
		creative.field_71075_bZ.field_75098_d = true;
		scan(creative);
		assertEquals(0, IPExtendedPlayer.get(creative).getBed());
		assertEquals(0, creative.getStat(IPAchievements.petAchieve1));

		EntityPlayer player = bedHolder();
		VelviRo.disableAchievements = true;
		try
		{
			scan(player);
		}
		finally
		{
			VelviRo.disableAchievements = false;
		}
		assertEquals(0, IPExtendedPlayer.get(player).getBed());
		assertEquals(0, player.getStat(IPAchievements.petAchieve1));
	}

	@Test
	void theShortStoreLeavesTheNewerTwentyFlags()
	{
		IPExtendedPlayer props = IPExtendedPlayer.get(bedHolder());
		// shield (33), heart (36) and wolf (52) set, then all of the first 32 through the short form
		props.storeDetails(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1);
		props.storeDetails(1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1);
		assertEquals(1, props.getBlackHole());
		assertEquals(1, props.getNether());
		assertEquals(1, props.getShield());
		assertEquals(1, props.getHeart());
		assertEquals(1, props.getWolf());
		assertEquals(0, props.getMoon());
	}

	@Test
	void playerDataTravelsWithThePlayersNbt()
	{
		EntityPlayer saved = bedHolder();
		IPExtendedPlayer.get(saved).storeDetails(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1);
		IPGiftExtendedPlayer.get(saved).storeDetails(false, false, true, false, false, false, false, false, false,
				false, false, true);
		SleepExtendedPlayer.get(saved).storeDetails(false);
		NBTTagCompound tag = new NBTTagCompound();
		saved.func_70109_d(tag);

		EntityPlayer loaded = bedHolder();
		loaded.func_70020_e(tag);
		assertEquals(1, IPExtendedPlayer.get(loaded).getBlackHole());
		assertEquals(1, IPExtendedPlayer.get(loaded).getWolf());
		assertEquals(0, IPExtendedPlayer.get(loaded).getBed());
		assertTrue(IPGiftExtendedPlayer.get(loaded).getDay3());
		assertTrue(IPGiftExtendedPlayer.get(loaded).getDay12());
		assertFalse(IPGiftExtendedPlayer.get(loaded).getDay1());
		assertFalse(SleepExtendedPlayer.get(loaded).getOKSleep());

		// a player saved without the mod's data keeps the defaults
		EntityPlayer fresh = bedHolder();
		fresh.func_70020_e(new NBTTagCompound());
		assertTrue(SleepExtendedPlayer.get(fresh).getOKSleep());
		assertEquals(0, IPExtendedPlayer.get(fresh).getWolf());
	}
}
