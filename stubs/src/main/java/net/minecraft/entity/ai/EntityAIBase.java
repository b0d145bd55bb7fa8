// Stand-in for the host, not the host.
package net.minecraft.entity.ai;

/** An AI task; nothing runs or keeps them here. */
public abstract class EntityAIBase {
}
