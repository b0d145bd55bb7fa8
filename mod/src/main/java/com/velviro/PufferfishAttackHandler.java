/*
 * Reacts to damage events for a player carrying a pufferfish pet, where the pet is a petPufferfish
 * stack with damage value 0 in inventory slots 0 to 8. If such a player is hurt by a living
 * entity, the handler pushes the attacker 2 blocks sideways and 1 up, plays a sound, hurts the
 * attacker for half the damage and applies a 300-tick effect. If such a player hurts something,
 * the handler applies a weaker 300-tick effect to the target instead. poisonFlag carries the pet
 * check from the slot scan to the damage step.
 */
package com.velviro;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/*Knocks back, damages and poisons whoever hurts a player holding an active pufferfish,
 * and poisons whatever that player hits.
 */
public class PufferfishAttackHandler
	{
	/**
	 * The flag is reset at the start of each hurt-player handling, so only the current event's
	 * scan decides its value.
	 */
	private boolean poisonFlag = false;
	private int poisonCount = 0;
	
	@SubscribeEvent
	public void notifyAttack(LivingHurtEvent event)
		{
	    if(event.entityLiving instanceof EntityPlayer) // Was it the player that was hurt?
	    	{	    					
	    	Entity target1 = null;
	    	
	    	EntityPlayer entityplayer = (EntityPlayer) event.entityLiving;
	    	target1 = (EntityLivingBase) event.source.func_76346_g();
	    		    	
	    	// This branch runs only when field_72995_K is false and the damage source reports a
	    	// living attacker.
	    	if(!entityplayer.field_70170_p.field_72995_K && target1 != null && target1 instanceof EntityLivingBase)//attacker
	    		{
	    		poisonFlag = false;
	    		ItemStack itemchk;
	    		// The loop checks slots 0 to 8, and setting i to 10 ends it after the first
	    		// matching pet.
	    		for(int i=0, inventSize=9; i<=inventSize-1; i++)
					{
					itemchk = entityplayer.field_71071_by.func_70301_a(i);//returns inventory stack object in this slot
					if(itemchk!=null)
						{
						if(itemchk.func_77973_b() == VelviRo.petPufferfish && itemchk.func_77960_j()==0)
							{
				    		// The yaw is folded into 0 to 359 and shifted by 22 so that each
				    		// 45-degree sector is centred on a facing. For example, -100 becomes
				    		// 260, then 282, which gives 282 / 45 = 6.
				    		int yaw = (int) entityplayer.field_70177_z;						
				    		if(yaw<0)yaw=360+yaw%360;
				    		yaw = yaw + 22;
				    		yaw = yaw % 360;
				    		int facing = yaw / 45;//facing from 0 to 7, between 45 degree ranges   	    	 
				    	         	      	    	        	    
				    		double xt = target1.field_70165_t, yt = target1.field_70163_u, zt = target1.field_70161_v; 
				        	int dist = 2;
				        	// Each facing maps to one offset: 0 moves the attacker by +z, 2 by -x,
				        	// 4 by -z and 6 by +x, with the odd facings combining two axes. The
				        	// attacker is always moved 1 block up as well.
				        	if (facing == 0){target1.func_70107_b(xt, yt+1, zt+dist);}
				        	else if (facing == 1){target1.func_70107_b(xt-dist, yt+1, zt+dist);}
				        	else if (facing == 2){target1.func_70107_b(xt-dist, yt+1, zt);}
				        	else if (facing == 3){target1.func_70107_b(xt-dist, yt+1, zt-dist);}
				        	else if (facing == 4){target1.func_70107_b(xt, yt+1, zt-dist);}
				        	else if (facing == 5){target1.func_70107_b(xt+dist, yt+1, zt-dist);}
				        	else if (facing == 6){target1.func_70107_b(xt+dist, yt+1, zt);}  
				        	else if (facing == 7){target1.func_70107_b(xt+dist, yt+1, zt+dist);}     	    	        	
				        	
				        	entityplayer.field_70170_p.func_72908_a(entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, "velviro:venom_inject", 1.0f, 1.1f);
				        	poisonFlag = true;
							i=inventSize+1;
							}
						}					        
				    }
	        	// Hurt damage of 6 sends 3 back to the attacker. That effect uses amplifier 2, one
	        	// higher than the effect the player's own hits apply.
	        	if(target1 != null && target1 instanceof EntityLivingBase && poisonFlag)
	        		{
	        		target1.func_70097_a(DamageSource.field_76377_j, event.ammount/2.0f);//damage source without an entity, so this handler doesn't react to it as a player attack
	        		((EntityLivingBase)target1).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 300, 2));
	        		}	        	        		
	    		}
	    	}
	    
	    // This check is separate from the one above, so a single event can trigger both branches
	    // when one player hurts another.
	    if (event.source.func_76346_g() instanceof EntityPlayer)
	    	{	    
	    	EntityPlayer entityplayer = (EntityPlayer) event.source.func_76346_g();
	    	Entity target1 = null;
	    	ItemStack itemchk;
	    	
    		// This loop has no early exit, so each matching slot applies the same 300-tick effect
    		// again.
    		for(int i=0, inventSize=9; i<=inventSize-1; i++)
				{
				itemchk = entityplayer.field_71071_by.func_70301_a(i);//returns inventory stack object in this slot
				if(itemchk!=null)
					{
					if(itemchk.func_77973_b() == VelviRo.petPufferfish && itemchk.func_77960_j()==0)
						{				
						// event.entity is the entity being hurt, which here is the player's
						// target.
						target1 = (EntityLivingBase) event.entity;
			        	((EntityLivingBase)target1).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 300, 1));
						}
					}					        
			    }
	    	}
		}	
	}
