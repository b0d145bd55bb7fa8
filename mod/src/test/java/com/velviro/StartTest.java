/*
 * Writes a config file to a temporary directory and boots the mod as a server once, then checks
 * the start-up results. These cover the loader's instance and proxy, the config values copied into
 * VelviRo's static flags, and a single registration of each item, block, ore name and achievement.
 */
package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The start: the loader fills instance and proxy, the config file reaches VelviRo's flags, and
 * pre-init/init make and register everything once.
 */
class StartTest
{
	@BeforeAll
	static void bootWithConfig() throws Exception
	{
		// Boot.configDir is set before Boot.server runs, so the loader reads the file written
		// here.
		Boot.configDir = Files.createTempDirectory("velviro").toFile();
		// A timer factor of 0 is written on purpose to check that it is raised to 1 on loading.
		Files.writeString(new File(Boot.configDir, "velviro.cfg").toPath(),
				"general.petsMustEat=false\n"
				+ "general.disableTreeTops=true\n"
				+ "general.frequencySkyDungeons=7\n"
				+ "general.petEatTimerFactor=0\n");
		Boot.server();
	}

	@Test
	void loaderFillsInstanceAndServerProxy()
	{
		assertNotNull(VelviRo.instance);
		assertSame(CommonProxy.class, VelviRo.proxy.getClass());
		assertSame(VelviRo.proxy, NetworkRegistry.INSTANCE.getGuiHandler(VelviRo.instance));
		// The server proxy here reports no single player and no open feed bag.
		assertFalse(VelviRo.proxy.isSinglePlayer());
		assertFalse(VelviRo.proxy.feedBagOpen());
	}

	@Test
	void configFileReachesTheFlagsAndKeepsTheTimerFactorAtLeastOne() throws Exception
	{
		assertFalse(VelviRo.petsMustEat);
		assertTrue(VelviRo.disableTreeTops);
		assertEquals(7, VelviRo.frequencySkyDungeons);
		// 0 would throw in the pets' constructors: it is clamped to the minimum 1.
		assertEquals(1, VelviRo.petEatTimerFactor);
		// Options missing from the file keep their defaults, which switch the features on.
		assertFalse(VelviRo.disableAllDungeons);
		assertEquals(3, VelviRo.frequencyTreeTops);
		Properties saved = new Properties();
		saved.load(Files.newBufferedReader(new File(Boot.configDir, "velviro.cfg").toPath()));
		// The loaded config is written back with the options that were missing, so
		// disableAchievements appears in the file as false.
		assertEquals("false", saved.getProperty("general.disableAchievements"));
	}

	@Test
	void everythingIsMadeAndRegisteredOnce()
	{
		// The repeated-names list is used as the failure message, so a duplicate registration
		// shows which name clashed.
		assertTrue(GameRegistry.getRepeatedNames().isEmpty(), GameRegistry.getRepeatedNames().toString());
		assertSame(VelviRo.diamondNugget, GameRegistry.findItem("nugget_diamond"));
		assertSame(VelviRo.petSlime, VelviRo.TabVelviRo.func_78016_d());
		assertSame(VelviRo.TabVelviRo, VelviRo.petCloud.func_77640_w());
		assertSame(VelviRo.cloudBlock, GameRegistry.findBlock("cloud"));
		assertEquals("tile.VelviRo_cloud", VelviRo.cloudBlock.func_149739_a());

		// The first item under nuggetEnder must be the item registered as nugget_ender.
		ItemStack ender = OreDictionary.getOres("nuggetEnder").get(0);
		assertSame(GameRegistry.findItem("nugget_ender"), ender.func_77973_b());

		assertSame(IPAchievements.petAchieve1, VelviRo.petAchieve1);
		assertSame(IPAchievements.petAchieveGeneralist, VelviRo.petAchieveGeneralist);
		// The first achievement page holds 13 achievements.
		assertEquals(13, AchievementPage.getAchievementPages().get(0).getAchievements().size());
	}
}
