// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Target whoever hurt the owner; optionally call nearby helpers. */
public class EntityAIHurtByTarget extends EntityAIBase {
	public final EntityCreature owner;
	public final boolean callsForHelp;

	public EntityAIHurtByTarget(EntityCreature owner, boolean callsForHelp) {
		this.owner = owner;
		this.callsForHelp = callsForHelp;
	}
}
