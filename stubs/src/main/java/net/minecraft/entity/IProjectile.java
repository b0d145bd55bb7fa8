// Stand-in for the host, not the host.
package net.minecraft.entity;

/** Marks thrown/shot entities. */
public interface IProjectile {
}
