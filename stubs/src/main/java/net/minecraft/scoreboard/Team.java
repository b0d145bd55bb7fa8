// Stand-in for the host, not the host.
package net.minecraft.scoreboard;

/** A team; compared by reference. */
public class Team {
	private final String name;

	public Team(String name) {
		this.name = name;
	}

	/** getRegisteredName */
	public String func_96661_b() {
		return name;
	}

	/** isSameTeam */
	public boolean func_142054_a(Team other) {
		return this == other;
	}
}
