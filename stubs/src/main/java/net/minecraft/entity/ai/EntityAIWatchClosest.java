// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Look at the closest entity of a class within a distance. */
public class EntityAIWatchClosest extends EntityAIBase {
	public final EntityLiving entity;
	public final Class watchedClass;
	public final float maxDistance;

	public EntityAIWatchClosest(EntityLiving entity, Class watchedClass, float maxDistance) {
		this.entity = entity;
		this.watchedClass = watchedClass;
		this.maxDistance = maxDistance;
	}
}
