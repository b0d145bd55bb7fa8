// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target the nearest entity of a class: chance (0 = every check), sight check. */
public class EntityAINearestAttackableTarget extends EntityAIBase {
	public final EntityCreature owner;
	public final Class targetClass;
	public final int targetChance;
	public final boolean checkSight;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int targetChance, boolean checkSight) {
		this.owner = owner;
		this.targetClass = targetClass;
		this.targetChance = targetChance;
		this.checkSight = checkSight;
	}
}
