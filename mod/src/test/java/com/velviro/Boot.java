package com.velviro;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Does the host's part for the tests: loads VelviRo through the stand-in's loader (once per test
 * JVM; Surefire forks one JVM per test class), makes worlds and players.
 */
final class Boot
{
	static File configDir;

	private Boot() {}

	/** Boots the mod on the given side unless it is already loaded; returns the instance. */
	static VelviRo load(Side side)
	{
		if (VelviRo.instance == null)
		{
			try
			{
				if (configDir == null)
				{
					configDir = Files.createTempDirectory("velviro").toFile();
				}
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
			Loader.loadMod(VelviRo.class, side, configDir);
		}
		return VelviRo.instance;
	}

	static VelviRo server()
	{
		return load(Side.SERVER);
	}

	static VelviRo client()
	{
		return load(Side.CLIENT);
	}

	/** A server-side overworld. */
	static World world()
	{
		return new World(false);
	}

	/** A survival player spawned in the world at the given position. */
	static EntityPlayer player(World world, double x, double y, double z)
	{
		EntityPlayer player = new EntityPlayer(world, "Player");
		player.func_70107_b(x, y, z);
		world.func_72838_d(player);
		return player;
	}
}
