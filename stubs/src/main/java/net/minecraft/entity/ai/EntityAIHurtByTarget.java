// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target whoever hurt the owner; optionally call nearby helpers (settings not kept). */
public class EntityAIHurtByTarget extends EntityAIBase {

	public EntityAIHurtByTarget(EntityCreature owner, boolean callsForHelp) {
	}
}
