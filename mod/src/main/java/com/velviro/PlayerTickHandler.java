package com.velviro;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.entity.living.LivingEvent;

/*Applies the hotbar pet effects every tick: spider climbing, squid swimming,
 * nether portal escape from suffocation in the Nether and magma cube lava walking.
 */
public class PlayerTickHandler
	{
	/**
	 * Fires for every living entity each tick; only players go further.
	 */
	@SubscribeEvent
	public void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event)
		{
	    if(event.entity instanceof EntityPlayer)     //is player?
	    	{
	    	EntityPlayer entityplayer = (EntityPlayer) event.entity;
	    	ItemStack itemchk;
	    	
		    if (entityplayer.field_70123_F)//for spider climbing
			    {			
			    // Hotbar slots 0 to 8 only.
			    for(int i=0, inventSize=9; i<=inventSize-1; i++)
					{
					itemchk = entityplayer.field_71071_by.func_70301_a(i);//returns inventory stack object in this slot
					if(itemchk!=null)
						{
						// Only stacks whose func_77960_j() is 0 count.
						if(itemchk.func_77973_b() == VelviRo.petSpider && itemchk.func_77960_j()==0)
							{
					        entityplayer.field_70143_R = 0.0F;
					        if (entityplayer.func_70093_af())
					        	entityplayer.field_70181_x = 0.0D;
	                        else
	                        	entityplayer.field_70181_x = 0.1976d;
					        
							// Pushes i to 10 so the loop ends after the first matching pet.
							i=inventSize+1;
							}
						}					        
				    }
			    }
	        
	    	 if(entityplayer.func_70055_a(Material.field_151586_h))
	    	 	{
 				for(int i=0, inventSize=9; i<=inventSize-1; i++)
					{
					itemchk = entityplayer.field_71071_by.func_70301_a(i);//returns inventory stack object in this slot
					if(itemchk!=null)
						{
						if(itemchk.func_77973_b() == VelviRo.petSquid && itemchk.func_77960_j()==0)
							{
							// One-tick effects, renewed every tick while the player stays in the
							// material.
							entityplayer.func_70690_d(new PotionEffect(Potion.field_76427_o.field_76415_H, 1, 1));
							entityplayer.func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 1, 1));
							            
							if (!entityplayer.field_71075_bZ.field_75100_b)//not flying
								{
					            // Each axis is scaled by 1.25 until it passes 0.7; e.g. 0.6
					            // becomes 0.75 and is not scaled on later ticks.
					            if (Math.abs(entityplayer.field_70159_w) <= 0.7D)
					                entityplayer.field_70159_w *= 1.25;
					            if (Math.abs(entityplayer.field_70181_x) <= 0.7D)
					                entityplayer.field_70181_x *= 1.25;
					            if (Math.abs(entityplayer.field_70179_y) <= 0.7D)
					                entityplayer.field_70179_y *= 1.25;
								}							
							i=inventSize+1;
							}	
						}		
					}
	    	 	}	
	    	 
	    	 // Only in dimension -1.
	    	 if(entityplayer.func_70094_T() && entityplayer.field_70170_p.field_73011_w.field_76574_g == -1)
	    	 	{
	    		 for(int i=0, inventSize=9; i<=inventSize-1; i++)
					{
					itemchk = entityplayer.field_71071_by.func_70301_a(i);//returns inventory stack object in this slot
					if(itemchk!=null)
						{							
						// This pet works with func_77960_j() below 2, or always when field_75098_d
						// is set.
						if(itemchk.func_77973_b() == VelviRo.petNetherPortal && (itemchk.func_77960_j()<2 || entityplayer.field_71075_bZ.field_75098_d))
	   						{		    					    					 
		    				// The int cast truncates toward zero: -3.7 gives -3, whereas
		    				// MathHelper.func_76128_c below gives -4.
		    				int px1 = (int)entityplayer.field_70165_t;
		    				int py1 = (int)entityplayer.field_70163_u;
		    				int pz1 = (int)entityplayer.field_70161_v;
		    				
		    				Random rand = new Random();
		    				// ord is -1 or 1, picking one of two diagonals.
		    				int ord = rand.nextInt(2);
		    				if(ord==0) ord=-1;	
		    				
		    				 entityplayer.field_70143_R = 0.0F;
		    				 //scan down a diagonal for two free blocks to teleport into
		    				 for(int yScan=117;yScan>34;yScan--)
		    				 	{
		    					 // The horizontal offset equals the height, so at yScan 117 the
		    					 // column checked is 117 blocks away on both x and z. If no y from
		    					 // 117 down to 35 has two matching blocks, the player is not
		    					 // moved.
		    					 if(entityplayer.field_70170_p.func_147439_a(px1+yScan*ord,yScan,pz1+yScan*ord)==Blocks.field_150350_a
		    					 && entityplayer.field_70170_p.func_147439_a(px1+yScan*ord,yScan+1,pz1+yScan*ord)==Blocks.field_150350_a)
		    					 	{		    					 	
		    						 entityplayer.func_70634_a(px1+yScan*ord,yScan,pz1+yScan*ord);
		    						 entityplayer.field_70143_R = 0.0F;
		    						 break;
		    					 	}
		    				 	}			    							    								    		    
		    				i=inventSize+1;
	   						}
						}					        
				    }	    	 	
	    	 	}
	    	 
	    	 //magma cube stuff
	    	 Block lavaChk = entityplayer.field_70170_p.func_147439_a(MathHelper.func_76128_c(entityplayer.field_70165_t), MathHelper.func_76128_c(entityplayer.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(entityplayer.field_70161_v));	    	 
	    	 // Client side only; the block one below the bottom of field_70121_D is matched by
	    	 // "tile.lava" in its name.
	    	 if(lavaChk.func_149739_a().toString().contains("tile.lava") && entityplayer.field_70170_p.field_72995_K)
	    	 	{
	    		 for(int i=0, inventSize=9; i<=inventSize-1; i++)
					{
					itemchk = entityplayer.field_71071_by.func_70301_a(i);//returns inventory stack object in this slot
					if(itemchk!=null)
						{				
						if(itemchk.func_77973_b() == VelviRo.petMagmaCube && itemchk.func_77960_j()==0)
							{							
							// Undoes this tick's vertical move; e.g. field_70181_x of -0.08 raises
							// the player by 0.08.
							entityplayer.field_70163_u+=-entityplayer.field_70181_x;
							entityplayer.field_70181_x = 0.0D;
							entityplayer.field_70143_R = 0.0F;		    				  			
							return;
							}
						}					        
				    }	    		 
	    		 return;
	    	 	}	    	
	    	}//end of true if player
		}//void ends
	}//class ends
