// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Melee the target (attacker, target class, speed, long memory: not kept). */
public class EntityAIAttackOnCollide extends EntityAIBase {

	public EntityAIAttackOnCollide(EntityCreature attacker, Class targetClass, double speed, boolean longMemory) {
	}
}
