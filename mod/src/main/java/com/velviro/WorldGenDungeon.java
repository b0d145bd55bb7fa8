/*
 * Builds a two-room underground structure of field_150417_aV blocks from a given corner and stocks
 * a chest in the back room. It spans x..x+6 and z..z+10. The front room is a 7x6x7 shell hollowed
 * to a 5x4x5 space. The back room is a 5x5x4 shell hollowed to 3x3x3, and the two are joined
 * through a two-high gap in the shared wall at z+6. Each step writes blocks into the world without
 * checking what was there, so later steps overwrite earlier ones in the order they run. The chest
 * loot draws from the same Random as the walls, so the whole result follows that Random's
 * sequence.
 */
package com.velviro;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Has no fields, so each call depends only on its arguments and a fresh instance can be made per
 * placement.
 */
public class WorldGenDungeon extends WorldGenerator
{

    public WorldGenDungeon()
    {
    }

    /**
     * Treats (x, y, z) as the low corner and builds toward +x, +y and +z. Each part is filled
     * solid first and carved after, so every carve step must run after its fill step.
     */
    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
    	// Fills the 7x6x7 front shell at x+0..6, y+0..5, z+0..6. Each position draws
    	// rand.nextInt(3), so each of the three field_150417_aV variants has a 1 in 3 chance
    	// there, and the loop uses 294 draws.
    	for (int x1 = 0; x1 < 7; x1++)
        {
            for (int y1 = 0; y1 < 6; y1++)
            {
                for (int z1 = 0; z1 < 7; z1++)
                {
                    int dung = rand.nextInt(3);
                    if (dung == 0){world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 0, 0);}
                    else if(dung == 1){world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 1, 3);}
                    else if(dung == 2){world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 2, 3);}
                }
            }
        }
    	// Clears x+1..5, y+1..4, z+1..5, leaving a shell one block thick, with y+0 as the floor
    	// and y+5 as the roof.
    	for (int x1 = 1; x1 < 6; x1++)
        {
            for (int y1 = 1; y1 < 5; y1++)
            {
                for (int z1 = 1; z1 < 6; z1++)
                {
                	world.func_147449_b(x + x1, y + y1, z + z1, Blocks.field_150350_a);
                }
            }
        }
    	// Lines field_150395_bd along the inside of the z+0 wall at z+1, across columns x+2..4. It
    	// is three high at x+2 and x+4 and four high at x+3, and it goes into space the carve
    	// above has already emptied.
    	world.func_147465_d(x + 2, y + 1, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 2, y + 2, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 2, y + 3, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 3, y + 1, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 3, y + 2, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 3, y + 3, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 3, y + 4, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 4, y + 1, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 4, y + 2, z + 1, Blocks.field_150395_bd, 4, 3);
    	world.func_147465_d(x + 4, y + 3, z + 1, Blocks.field_150395_bd, 4, 3);
    	// Opens a doorway one wide and two high at x+3 in the z+0 wall, just above the y+0 floor,
    	// so the front room can be entered from outside.
    	world.func_147449_b(x + 3, y + 1, z + 0, Blocks.field_150350_a);
    	world.func_147449_b(x + 3, y + 2, z + 0, Blocks.field_150350_a);
    	
    	// For i = 1..3, puts field_150395_bd on the inner faces of the x+1 and x+5 sides across
    	// z+2..4. The two sides pass different values after the block, 2 and 8.
    	for (int i = 1; i < 4; i++)
        {
    		world.func_147465_d(x + 1, y + i, z + 2, Blocks.field_150395_bd, 2, 3);
        	world.func_147465_d(x + 1, y + i, z + 3, Blocks.field_150395_bd, 2, 3);
        	world.func_147465_d(x + 1, y + i, z + 4, Blocks.field_150395_bd, 2, 3);
        	
        	world.func_147465_d(x + 5, y + i, z + 2, Blocks.field_150395_bd, 8, 3);
        	world.func_147465_d(x + 5, y + i, z + 3, Blocks.field_150395_bd, 8, 3);
        	world.func_147465_d(x + 5, y + i, z + 4, Blocks.field_150395_bd, 8, 3);
        }
    	
    	// Three single field_150395_bd placements beyond the side runs: one at x+1, z+5, and one
    	// at y+4 on each side at z+3.
    	world.func_147465_d(x + 1, y + 2, z + 5, Blocks.field_150395_bd, 2, 3);
    	world.func_147465_d(x + 1, y + 4, z + 3, Blocks.field_150395_bd, 2, 3);
    	world.func_147465_d(x + 5, y + 4, z + 3, Blocks.field_150395_bd, 8, 3);
    	
    	// Puts field_150362_t at all eight inner corners of the front room, at x+1 or x+5 by y+1
    	// or y+4 by z+1 or z+5. None of these positions is touched by the earlier runs, which
    	// start at x+2 or z+2.
    	world.func_147449_b(x + 1, y + 1, z + 1, Blocks.field_150362_t);
    	world.func_147449_b(x + 5, y + 1, z + 5, Blocks.field_150362_t);
    	world.func_147449_b(x + 1, y + 1, z + 5, Blocks.field_150362_t);
    	world.func_147449_b(x + 5, y + 1, z + 1, Blocks.field_150362_t);
    	world.func_147449_b(x + 1, y + 4, z + 1, Blocks.field_150362_t);
    	world.func_147449_b(x + 5, y + 4, z + 5, Blocks.field_150362_t);
    	world.func_147449_b(x + 1, y + 4, z + 5, Blocks.field_150362_t);
    	world.func_147449_b(x + 5, y + 4, z + 1, Blocks.field_150362_t);
    	
    	// Fills the back room shell at x+1..5, y+0..4, z+7..10 with the same one-in-three mix. It
    	// starts at z+7 because z+6 already exists as the front room's wall and is shared.
    	for (int x1 = 1; x1 < 6; x1++)
        {
            for (int y1 = 0; y1 < 5; y1++)
            {
                for (int z1 = 7; z1 < 11; z1++)
                {
                    int dung = rand.nextInt(3);
                    if (dung == 0){world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 0, 0);}
                    else if(dung == 1){world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 1, 3);}
                    else if(dung == 2){world.func_147465_d(x + x1, y + y1, z + z1, Blocks.field_150417_aV, 2, 3);}
                }
            }
        }
    	// Hollows x+2..4, y+1..3, z+7..9 into a 3x3x3 space. z+10 stays as the back wall, and the
    	// front room's z+6 wall closes the other end.
    	for (int x1 = 2; x1 < 5; x1++)
        {
            for (int y1 = 1; y1 < 4; y1++)
            {
                for (int z1 = 7; z1 < 10; z1++)
                {
                	world.func_147449_b(x + x1, y + y1, z + z1, Blocks.field_150350_a);
                }
            }
        }
    	// Cuts a 1x2 opening at x+3 through the shared z+6 wall, lined up with the front doorway
    	// at z+0, to join the two rooms.
    	world.func_147449_b(x + 3, y + 1, z + 6, Blocks.field_150350_a);
    	world.func_147449_b(x + 3, y + 2, z + 6, Blocks.field_150350_a);
    	
    	// The floor centre of each room (z+3 and z+8) gets either a plain block or
    	// VelviRo.stoneSpawn, depending on the config flag.
    	if(VelviRo.disableMobsSpawnInDungeons)
    	{
    		world.func_147465_d(x + 3, y + 0, z + 3, Blocks.field_150417_aV, 0, 0);
        	world.func_147465_d(x + 3, y + 0, z + 8, Blocks.field_150417_aV, 0, 0);
    	}
    	else
    	{
    		world.func_147449_b(x + 3, y + 0, z + 3, VelviRo.stoneSpawn);
        	world.func_147449_b(x + 3, y + 0, z + 8, VelviRo.stoneSpawn);
    	}
    	
    	// Places field_150486_ae at x+3, y+1, z+9, against the back wall and in line with both
    	// openings. The TileEntityChest is then attached at the same position, so these three
    	// calls must use the same coordinates.
    	world.func_147449_b(x + 3, y + 1, z + 9, Blocks.field_150486_ae);
    	
		// g is the slot index, h the band roll and k the pick within a band. Each is assigned
		// before it is read in a slot.
		int g,h,k;
		TileEntityChest tileentitychest = new TileEntityChest();
		world.func_147455_a(x + 3, y + 1, z + 9, tileentitychest);
		world.func_72921_c(x + 3, y + 1, z + 9, 2, 3);
		
        // Walks the slots from 1 to one below func_70302_i_(), so slot 0 is never filled. Slot 4
        // always receives one pet item, slots 3 and 5 stay empty, and the remaining slots may get
        // common loot.
        for (g = 1; g < tileentitychest.func_70302_i_(); ++g)
        {
        	if(g == 4)
        	{
        		// h is 0..62, and its 63 outcomes fall into five bands that cover every value, so
        		// slot 4 is never empty. The bands are 0..19 (20 in 63) for a group of eight,
        		// 20..40 (21) for six, 41..55 (15) for ten, 56..60 (5) for four, and 61..62 (2)
        		// for petBlackHole. For example, h = 45 lands in the ten-item band, and k = 4 then
        		// gives petDoubleChest.
        		h = rand.nextInt(63);
        		if(h >= 0 && h <= 19)
            	{
	            	// k is 0..7 and each value maps to one pet, so each of the eight has a 1 in 8
	            	// chance within this band.
	            	k = rand.nextInt(8);
	        		if(k == 0)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petGhast, 1, 0));
	            	}
	        		else if(k == 1)
	        		{
	        			tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petWither, 1, 0));
	        		}
	        		else if(k == 2)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCreeper, 1, 0));
	            	}
	        		else if(k == 3)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petEnderman, 1, 0));
	            	}
	        		else if(k == 4)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petIronGolem, 1, 0));
	            	}
	        		else if(k == 5)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSnowGolem, 1, 0));
	            	}
	        		else if(k == 6)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSpider, 1, 0));
	            	}
	        		else if(k == 7)
	        		{
	        			tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petMagmaCube, 1, 0));
	        		}
            	}
        		// The bands are tested with separate ifs, not else-if, but their ranges do not
        		// overlap, so exactly one matches.
        		if(h >= 20 && h <= 40)
            	{
	            	k = rand.nextInt(6);
	        		if(k == 0)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSheep, 1, 0));
	            	}
	        		else if(k == 1)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCow, 1, 0));
	            	}
	        		else if(k == 2)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petChicken, 1, 0));
	            	}
	        		else if(k == 3)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPig, 1, 0));
	            	}
	        		else if(k == 4)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petSquid, 1, 0));
	            	}
	        		else if(k == 5)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petOcelot, 1, 0));
	            	}
            	}
	        	if(h >= 41 && h <= 55)
            	{
	            	// Ten outcomes, one per item, each with a 1 in 10 chance within this band.
	            	k = rand.nextInt(10);
	        		if(k == 0)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petFurnace, 1, 0));
	            	}
	        		else if(k == 1)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petEnchantingTable, 1, 0));
	            	}
	        		else if(k == 2)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petCraftingTable, 1, 0));
	            	}
	        		else if(k == 3)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petChest, 1, 0));
	            	}
	        		else if(k == 4)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petDoubleChest, 1, 0));
	            	}
	        		else if(k == 5)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBed, 1, 0));
	            	}
	        		else if(k == 6)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petJukebox, 1, 0));
	            	}
	        		else if(k == 7)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petAnvil, 1, 0));
	            	}
	        		else if(k == 8)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBrewingStand, 1, 0));
	            	}
	        		else if(k == 9)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petNetherPortal, 1, 0));
	            	}
            	}
	        	if(h >= 56 && h <= 60)
            	{
	            	// Four outcomes; after petBlackHole this is the rarest band.
	            	k = rand.nextInt(4);
	        		if(k == 0)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPingot, 1, 0));
	            	}
	        		else if(k == 1)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petMickerson, 1, 0));
	            	}
	        		else if(k == 2)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petPurpliciousCow, 1, 0));
	            	}
	        		else if(k == 3)
	            	{
	     		       tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petQuantumCrystalMonster, 1, 0));
	            	}
            	}
	        	if(h >= 61 && h <= 62)
            	{
	            	tileentitychest.func_70299_a(g, new ItemStack(VelviRo.petBlackHole, 1, 0));
            	}
	        }
        	else
        	{
        		// Slots 3 and 5 draw no numbers and receive nothing.
        		if(g != 3 && g != 5)
            	{
        			// Both rolls are drawn before the test, so a slot that stays empty still uses
        			// two numbers from rand. chance is 0..99 and must exceed 35, so about 64 in
        			// 100 of these slots get loot. h is 0..66, and every value falls in exactly
        			// one band below.
        			int chance = rand.nextInt(100);
        			h = rand.nextInt(67);
        			if(chance > 35)
        			{
	            		// h 0..49 gives library blocks and items: field_150321_G 1..3 (15 in 67),
	            		// field_150417_aV 1..6 (16), field_151044_h 1..10 (15), field_150343_Z
	            		// 1..4 (2) and field_151045_i (2). For example, h = 20 with a nextInt(6)
	            		// draw of 5 gives a stack of 6 field_150417_aV.
	            		if(h <= 49)
	            		{
	                		if(h >= 0 && h <= 14)
	                    	{
	                    		int r = rand.nextInt(3) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150321_G, r, 0));
	                    	}
	            			if(h >= 15 && h <= 30)
	                    	{
	                    		int r = rand.nextInt(6) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150417_aV, r, 0));
	                    	}
	            			if(h >= 31 && h <= 45)
	                    	{
	                    		int r = rand.nextInt(10) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(Items.field_151044_h, r, 0));
	                    	}
	            			if(h >= 46 && h <= 47)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(Blocks.field_150343_Z, r, 0));
	                    	}
	            			if(h >= 48 && h <= 49)
	                    	{
	                    		// rand.nextInt(1) always returns 0, so this stack is always
	                    		// exactly one.
	                    		int r = rand.nextInt(1) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(Items.field_151045_i, r, 0));
	                    	}
	            		}
	            		else
	            		{
	            			// h 50..66 gives stacks of 1..4: emeraldNugget and diamondNugget 1 in
	            			// 67 each, field_151074_bl 2, lapisNugget and obsidianNugget 4 each,
	            			// and ironNugget 5.
	            			if(h >= 50 && h <= 50)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(VelviRo.emeraldNugget, r, 0));
	                    	}
	            			if(h >= 51 && h <= 51)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(VelviRo.diamondNugget, r, 0));
	                    	}
	            			if(h >= 52 && h <= 53)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(Items.field_151074_bl, r, 0));
	                    	}
	            			if(h >= 54 && h <= 57)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(VelviRo.lapisNugget, r, 0));
	                    	}
	            			if(h >= 58 && h <= 61)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(VelviRo.obsidianNugget, r, 0));
	                    	}
	            			if(h >= 62 && h <= 66)
	                    	{
	                    		int r = rand.nextInt(4) + 1;
	                        	tileentitychest.func_70299_a(g, new ItemStack(VelviRo.ironNugget, r, 0));
	                    	}
	            		} 
        			}
            	}
        	}
        }

        // Reports success whatever was placed.
        return true;
    }
}
