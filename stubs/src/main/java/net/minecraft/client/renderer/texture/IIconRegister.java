// Stand-in for the host, not the host.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** Hands out icons; nothing is drawn, so the texture name is not kept. */
public class IIconRegister {

	public IIcon func_94245_a(String name) {
		return new IIcon();
	}
}
