// Stand-in for the host, not the host.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;

/** Hands out icons and records the names asked for. */
public class IIconRegister {

	public final List<String> registered = new ArrayList<>();

	public IIcon func_94245_a(String name) {
		registered.add(name);
		return new IIcon();
	}
}
