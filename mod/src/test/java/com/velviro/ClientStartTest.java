package com.velviro;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;

/** The loader gives the client its ClientProxy, which knows when the client plays alone. */
class ClientStartTest
{
	@Test
	void clientProxyIsSinglePlayerWhileItsIntegratedServerRuns()
	{
		Boot.client();
		assertSame(ClientProxy.class, VelviRo.proxy.getClass());
		assertFalse(VelviRo.proxy.isSinglePlayer());
		Minecraft.func_71410_x().integratedServerRunning = true;
		assertTrue(VelviRo.proxy.isSinglePlayer());
	}
}
