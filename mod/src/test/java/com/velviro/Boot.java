package com.velviro;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Does the host's part for the tests: loads VelviRo through the stand-in's loader (once per test
 * JVM; Surefire forks one JVM per test class), makes worlds and players, and reads what came out.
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

	/** A survival player in a new server overworld, holding the pet in hotbar slot 0. */
	static EntityPlayer holder(ItemStack pet)
	{
		EntityPlayer player = player(world(), 0.5, 64, 0.5);
		player.field_71071_by.func_70299_a(0, pet);
		return player;
	}

	/** How many of the item the player's 36 main slots hold. */
	static int count(EntityPlayer player, Item item)
	{
		int n = 0;
		for (int i = 0; i < 36; i++)
		{
			ItemStack s = player.field_71071_by.func_70301_a(i);
			n += s != null && s.func_77973_b() == item ? s.field_77994_a : 0;
		}
		return n;
	}

	/** How often the named sound has played in the player's world. */
	static long sounds(EntityPlayer player, String name)
	{
		return player.field_70170_p.sounds.stream().filter(s -> s.name.equals(name)).count();
	}
}
