// Stand-in for the host, not the host.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.particle.EffectRenderer;

/** The client singleton, headless: it exists on any side and only records. */
public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	public EffectRenderer field_71452_i = new EffectRenderer();
	private final SoundHandler soundHandler = new SoundHandler();
	/** True while this client runs its own (integrated) server. */
	public boolean integratedServerRunning;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public SoundHandler func_147118_V() {
		return soundHandler;
	}

	public boolean func_71387_A() {
		return integratedServerRunning;
	}
}
