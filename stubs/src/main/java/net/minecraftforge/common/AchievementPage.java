// Stand-in for the host, not the host.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.stats.Achievement;

public class AchievementPage {

	private static final List<AchievementPage> pages = new ArrayList<>();

	private final List<Achievement> achievements;

	/**
	 * The name is dropped here, unlike Forge, which keeps it and refuses a second page whose name
	 * is already registered.
	 */
	public AchievementPage(String name, Achievement... achievements) {
		this.achievements = new ArrayList<>(Arrays.asList(achievements));
	}

	public List<Achievement> getAchievements() {
		return achievements;
	}

	public static void registerAchievementPage(AchievementPage page) {
		pages.add(page);
	}

	public static List<AchievementPage> getAchievementPages() {
		return Collections.unmodifiableList(pages);
	}
}
