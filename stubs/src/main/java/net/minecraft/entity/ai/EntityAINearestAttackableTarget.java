// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target the nearest entity of a class: chance (0 = every check), sight check (settings not kept). */
public class EntityAINearestAttackableTarget extends EntityAIBase {

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int targetChance, boolean checkSight) {
	}
}
