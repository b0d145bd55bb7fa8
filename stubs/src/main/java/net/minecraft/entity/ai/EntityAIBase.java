// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

/** An AI task; tasks only keep their settings here (nothing runs them). */
public abstract class EntityAIBase {
}
