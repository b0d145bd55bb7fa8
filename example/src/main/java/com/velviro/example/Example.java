package com.velviro.example;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import com.velviro.VelviRo;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Does the host's part and no more: loads VelviRo through the stand-in's loader, makes a world
 * and a player, places a stone spawn block near the player, runs the block's update as the host
 * would, and prints what came out.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		File configDir = Files.createTempDirectory("velviro-config").toFile();
		Loader.loadMod(VelviRo.class, Side.SERVER, configDir);

		World world = new World(false);
		BlockPos pos = new BlockPos(5, 64, 5);
		world.func_147465_d(5, 64, 5, VelviRo.stoneSpawn, 0, 3);
		EntityPlayer player = new EntityPlayer(world, "Player");
		player.func_70107_b(7, 64, 5);
		world.func_72838_d(player);

		VelviRo.stoneSpawn.func_180650_b(world, pos, world.func_180495_p(pos), new Random());

		for (Entity e : world.field_72996_f)
		{
			if (e instanceof EntityZombie)
			{
				System.out.println("spawned zombie at " + e.field_70165_t + ", " + e.field_70163_u + ", " + e.field_70161_v
						+ " with effects " + ((EntityZombie) e).func_70651_bq());
			}
		}
		System.out.println("scheduled updates: " + world.scheduledUpdates);
	}
}
