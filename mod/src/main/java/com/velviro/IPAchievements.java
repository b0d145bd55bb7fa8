/*
 * Builds the pet achievement tree in one pass. make creates each Achievement through achievement,
 * links each one to a parent made before it, stores it in a static field, and then registers all
 * 13 on one page named VelviRo. petAchieve1 is the only root. petAchieve5, 10, 20 and All form a
 * chain across row 0, and the eight others each hang off petAchieve1 in rows 2 and 4.
 */
package com.velviro;

import net.minecraft.item.Item;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

/**
 * The 13 pet collection achievements, made and registered once, on one achievement page.
 * VelviRo.petAchieve* hold the same objects.
 */
public class IPAchievements
{
	public static Achievement petAchieve1;
	public static Achievement petAchieve5;
	public static Achievement petAchieve10;
	public static Achievement petAchieve20;
	public static Achievement petAchieveAll;
	public static Achievement petAchieveLegend;
	public static Achievement petAchieveSpecialist;
	public static Achievement petAchieveFan;
	public static Achievement petAchievePacifist;
	public static Achievement petAchieveMobster;
	public static Achievement petAchieveUtilitarian;
	public static Achievement petAchieveAOE;
	public static Achievement petAchieveGeneralist;

	/**
	 * Called once, from pre-init, with the six icon items.
	 */
	public static void make(Item one, Item five, Item ten, Item twenty, Item all, Item general)
	{
		// Order matters here: each line reads a field set by an earlier line, so moving a child
		// above its parent would pass null and make that child a root.
		petAchieve1 = achievement("petAchieve1", 0, 0, one, null);
		petAchieve5 = achievement("petAchieve5", 2, 0, five, petAchieve1);
		petAchieve10 = achievement("petAchieve10", 4, 0, ten, petAchieve5);
		petAchieve20 = achievement("petAchieve20", 6, 0, twenty, petAchieve10);
		petAchieveAll = achievement("petAchieveAll", 8, 0, all, petAchieve20);
		petAchieveLegend = achievement("petAchieveLegend", 0, 2, general, petAchieve1);
		petAchieveSpecialist = achievement("petAchieveSpecialist", 2, 2, general, petAchieve1);
		petAchieveFan = achievement("petAchieveFan", 4, 2, general, petAchieve1);
		petAchievePacifist = achievement("petAchievePacifist", 6, 2, general, petAchieve1);
		petAchieveMobster = achievement("petAchieveMobster", 0, 4, general, petAchieve1);
		petAchieveUtilitarian = achievement("petAchieveUtilitarian", 2, 4, general, petAchieve1);
		petAchieveAOE = achievement("petAchieveAOE", 4, 4, general, petAchieve1);
		petAchieveGeneralist = achievement("petAchieveGeneralist", 6, 4, general, petAchieve1);
		AchievementPage.registerAchievementPage(new AchievementPage("VelviRo", petAchieve1, petAchieve5, petAchieve10,
				petAchieve20, petAchieveAll, petAchieveLegend, petAchieveSpecialist, petAchieveFan, petAchievePacifist,
				petAchieveMobster, petAchieveUtilitarian, petAchieveAOE, petAchieveGeneralist));
	}

	/**
	 * The stat id is "achievement." plus the name, so "petAchieveFan" gets
	 * "achievement.petAchieveFan". The value returned is whatever func_75971_g returns on the new
	 * Achievement.
	 */
	private static Achievement achievement(String name, int column, int row, Item icon, Achievement parent)
	{
		return new Achievement("achievement." + name, name, column, row, icon, parent).func_75971_g();
	}
}
