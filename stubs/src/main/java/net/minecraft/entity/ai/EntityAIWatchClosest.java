// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Look at the closest entity of a class within a distance (settings not kept). */
public class EntityAIWatchClosest extends EntityAIBase {

	public EntityAIWatchClosest(EntityLiving entity, Class watchedClass, float maxDistance) {
	}
}
