// Stand-in for the host, not the host.
package net.minecraft.util;

/** An icon is only its name here (nothing is drawn). */
public class IIcon {

	private final String name;

	public IIcon(String name) {
		this.name = name;
	}

	public String getIconName() {
		return name;
	}
}
