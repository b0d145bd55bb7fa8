// Stand-in for the host, not the host.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
