// Stand-in for the host, not the host.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

/** A mob: task lists, navigator, attack target, experience, drops, living sound. */
public abstract class EntityLiving extends EntityLivingBase {
	/** tasks */
	public EntityAITasks field_70714_bg;
	/** targetTasks */
	public EntityAITasks field_70715_bh;
	/** experienceValue */
	protected int field_70728_aV;

	private PathNavigate navigator;
	private EntityLivingBase attackTarget;

	public EntityLiving(World world) {
		super(world);
		field_70714_bg = new EntityAITasks();
		field_70715_bh = new EntityAITasks();
		navigator = new PathNavigate(this, world);
	}

	/** applyEntityAttributes: adds follow range. */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	/** getNavigator */
	public PathNavigate func_70661_as() {
		return navigator;
	}

	/** setAttackTarget */
	public void func_70624_b(EntityLivingBase target) {
		attackTarget = target;
	}

	/** getAttackTarget */
	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	/** isAIEnabled: false = the old per-class attack code runs. */
	protected boolean func_70650_aV() {
		return false;
	}

	/** getLivingSound */
	protected String func_70639_aQ() {
		return null;
	}

	/** getDropItem */
	protected Item func_146068_u() {
		return null;
	}

	/** dropFewItems: 0..2 (+looting) of the drop item. */
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		Item item = func_146068_u();
		if (item != null) {
			int n = field_70146_Z.nextInt(3) + (looting > 0 ? field_70146_Z.nextInt(looting + 1) : 0);
			for (int i = 0; i < n; i++) {
				func_145779_a(item, 1);
			}
		}
	}
}
