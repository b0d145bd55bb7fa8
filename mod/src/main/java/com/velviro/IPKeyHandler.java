package com.velviro;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.settings.KeyBinding;

/**
 * The "name pet" key. On the client the proxy registers the binding and this handler on the FML
 * bus; a press sets nflag, which the held 1.8-era pet reads and clears when it opens the naming GUI.
 */
public class IPKeyHandler {

	/**
	 * Set by a press of the name key; cleared by the pet that handles it.
	 */
	public static boolean nflag = false;

	// 49 is the key code of N.
	public final KeyBinding nameKey = new KeyBinding("key.velviro.petName", 49, "key.categories.velviro");

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
		{
		if (nameKey.func_151468_f())
			{
			nflag = true;
			}
		}
	}
