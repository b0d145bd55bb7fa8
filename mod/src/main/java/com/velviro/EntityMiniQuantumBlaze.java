/*
 * A hostile mob whose update, on the server, looks up a player within a range of 100 and takes its
 * target from that player. It also pushes field_70181_x toward 0.3 while the target's eye height
 * is above its own plus a re-rolled offset. Each update also damps negative field_70181_x, spawns
 * particles through the proxy on the client, and removes the mob when a 1200-update countdown
 * ends. The ranged attack cycles through attackStep and the cooldown field, with bit 0 of the
 * slot-16 byte set during the volley.
 */
package com.velviro;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityMiniQuantumBlaze extends EntityQuantumMob
{
    /**
     * Re-rolled every 100 updates to -0.5 plus a Gaussian times 2. A target whose eye height
     * exceeds the mob's eye height plus this value makes it push field_70181_x upward.
     */
    private float heightOffset = -1.0F;
    private int heightOffsetUpdateTime;
    private int attackStep;
    
    /**
     * Counts down once per func_70636_d call on both sides. At 0 it plays the death sound and
     * removes the mob, so the mob lasts 1200 updates.
     */
    private int miniCount = 1200;

    public EntityMiniQuantumBlaze(World world)
    {
        super(world);
        field_70178_ae = true;
        field_70728_aV = 10;
        func_70661_as().func_75491_a(true);
        field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityLiving.class, 1.0D, true));
        field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 40.0F));
        field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.9000000417232513D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Flag byte starting at 0. Bit 0 is read by func_70845_n and written by func_70844_e.
        field_70180_af.func_75682_a(16, new Byte((byte)0));
    }

    public EnumCreatureAttribute func_70668_bt()
    {
    	return EnumCreatureAttribute.UNDEFINED;
    }

    protected String func_70639_aQ() {
        return "velviro:mqbbreathe";
    }

    public boolean func_70652_k(Entity e2) {

    	return e2.func_70097_a(DamageSource.func_76358_a(this), 6.0F);
    }

    protected String func_70621_aR() {
        return "velviro:mqbhit";
    }

    protected String func_70673_aS() {
        return "velviro:mqbdeath";
    }

    @SideOnly(Side.CLIENT)

    public int func_70070_b(float partialTicks)
    {
        // 240 << 16 | 240 is 15728880, which puts 240 in both the upper and lower 16-bit halves.
        return 240<<16 | 240;
    }

    public float func_70013_c(float partialTicks)
    {
        return 2.0F;
    }

    public void func_70636_d()
    {
        if (!this.field_70170_p.field_72995_K)
        {
        	
        	// When this is null, following and target choice are skipped, but the height logic
        	// below still runs.
        	EntityPlayer player = this.field_70170_p.func_72977_a(field_70165_t, field_70163_u, field_70161_v, 100.0D);

        	
        	if (player != null) {

        		// This is the sum of the absolute axis differences. Offsets of 10, 4 and 10 give
        		// 24, so func_70091_d gets the whole difference in one call.
        		if (Math.abs(player.field_70165_t - this.field_70165_t) + 
        				Math.abs(player.field_70163_u - this.field_70163_u) +
        				Math.abs(player.field_70161_v - this.field_70161_v) >= 24) {
        			func_70091_d(player.field_70165_t - this.field_70165_t, player.field_70163_u - this.field_70163_u, player.field_70161_v - this.field_70161_v);
        		}

        		// The player's func_110144_aD result replaces the target on every update.
        		// func_94060_bK is used only while the mob has no target.
        		if (player.func_110144_aD() != null)
        		{
        			field_70789_a = player.func_110144_aD();
        		}
        		else if (this.field_70789_a == null)
        		{
        			field_70789_a  = player.func_94060_bK();
        		}

        	}
        	
        	
        	--heightOffsetUpdateTime;
            if (heightOffsetUpdateTime <= 0)
            {
                heightOffsetUpdateTime = 100;
                heightOffset = -0.5F + (float)field_70146_Z.nextGaussian() * 2.0F;
            }

            if (func_70777_m() != null && func_70777_m().field_70163_u + func_70777_m().func_70047_e() > this.field_70163_u + (double)func_70047_e() + (double)heightOffset)
            {
                // Moves field_70181_x 30% of the way to 0.3: from 0 it becomes 0.09, and from 0.2
                // it becomes 0.23.
                field_70181_x += (0.30000001192092896D - field_70181_x) * 0.30000001192092896D;
            }
        	
        	
        }

        if (this.field_70146_Z.nextInt(24) == 0)
        {
        }

        // While field_70122_E is false, a negative field_70181_x is cut to 30% each update, so
        // -0.5 becomes -0.15.
        if (!this.field_70122_E && this.field_70181_x < 0.0D)
        {
            field_70181_x *= 0.3D;
        }

        if (this.field_70170_p.field_72995_K) {
        	VelviRo.proxy.spawnPortalEffects2(this.field_70170_p, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v);
        }
        
        miniCount--;
        if (miniCount <= 0) {
        	this.field_70170_p.func_72956_a(this, "velviro:mqbdeath", 0.8F, 1.0F);
        	this.func_70106_y();
        }

        super.func_70636_d();
    }

    /**
     * Basic mob attack. Default to touch of death in EntityCreature. Overridden by each mob to define their attack.
     */
    protected void func_70785_a(Entity e2, float distance)
    {
        // Melee needs the cooldown at or below 0, distance under 2, and overlapping vertical bounds.
        // It then sets a cooldown of 10.
        if (this.field_70724_aR <= 0 && distance < 2.0F && e2.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && e2.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 10;
            this.func_70652_k(e2);
        }
        else if (distance < 30.0F)
        {
            double d0 = e2.field_70165_t - this.field_70165_t;
            // Gap between centres, measured from the target's box bottom and from the mob's own
            // field_70163_u, each plus half its height.
            double d1 = e2.field_70121_D.field_72338_b + (double)(e2.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
            double d2 = e2.field_70161_v - this.field_70161_v;

            // The volley advances only when the cooldown is exactly 0. Step 1 sets cooldown 30 and
            // the bit. Steps 2 to 4 each set cooldown 6 and fire one fireball. Step 5 sets
            // cooldown 60, clears the bit and resets the step to 0 without firing, so each cycle
            // fires three fireballs.
            if (this.field_70724_aR == 0)
            {
                ++this.attackStep;

                if (this.attackStep == 1)
                {
                    this.field_70724_aR = 30;
                    this.func_70844_e(true);
                }
                else if (this.attackStep <= 4)
                {
                    this.field_70724_aR = 6;
                }
                else
                {
                    this.field_70724_aR = 60;
                    this.attackStep = 0;
                    this.func_70844_e(false);
                }

                if (this.attackStep > 1)
                {
                    // Spread grows with distance: a distance of 16 gives f1 = 2.
                    float f1 = MathHelper.func_76129_c(distance) * 0.5F;
                    this.field_70170_p.func_72889_a(null, 1009, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, 0);

                    for (int i = 0; i < 1; ++i)
                    {
                        EntityQuantumFireball entitysmallfireball = new EntityQuantumFireball(this.field_70170_p, this, d0 + this.field_70146_Z.nextGaussian() * (double)f1, d1, d2 + this.field_70146_Z.nextGaussian() * (double)f1);
                        // The fireball's field_70163_u is overwritten to half the mob's height
                        // plus 0.5 above the mob's own.
                        entitysmallfireball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
                        this.field_70170_p.func_72838_d(entitysmallfireball);
                    }
                }
            }

            // atan2 in degrees, minus 90. A target straight along +Z (d0 = 0, d2 > 0) gives 90 -
            // 90 = 0.
            this.field_70177_z = (float)(Math.atan2(d2, d0) * 180.0D / Math.PI) - 90.0F;
            this.field_70787_b = true;
        }
    }

    protected void func_70069_a(float distance) {}

    protected Item func_146068_u()
    {
        return VelviRo.ironNugget;
    }

    public boolean func_70027_ad()
    {
        return this.func_70845_n();
    }

    protected boolean isValidLightLevel()
    {
        return true;
    }

    /**
     * Occasionally drops a coal nugget, rarely a diamond nugget.
     */
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        // j runs from 0 to 99. Values 2 to 20 (19 of them) drop a coal nugget, 1 drops a diamond
        // nugget, and any other value drops nothing. Neither argument changes the odds.
        int j = field_70146_Z.nextInt(100);

        if (j >= 2 && j <= 20)
        {
            this.func_145779_a(VelviRo.coalNugget, 1);

        } else if (j == 1) {
            this.func_145779_a(VelviRo.diamondNugget, 1);
        }
    }

    public boolean func_70845_n()
    {
        // True while bit 0 is set, which lasts from attack step 1 until step 5.
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    public void func_70844_e(boolean burning)
    {
        byte b0 = this.field_70180_af.func_75683_a(16);

        if (burning)
        {
            b0 = (byte)(b0 | 1);
        }
        else
        {
            // -2 has every bit set except bit 0, so only that bit is cleared: 3 becomes 2.
            b0 &= -2;
        }

        this.field_70180_af.func_75692_b(16, Byte.valueOf(b0));
    }


}
