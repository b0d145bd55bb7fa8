// Stand-in for the host, not the host.
package net.minecraft.world.chunk;

/** A chunk source; only passed along here. */
public interface IChunkProvider {
}
