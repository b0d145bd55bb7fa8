// Stand-in for the host, not the host.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
