// Stand-in for the host, not the host.
package net.minecraft.scoreboard;

/** A team; compared by reference. */
public class Team {

	public Team(String name) {
	}
}
