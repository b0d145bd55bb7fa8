package com.velviro;

import net.minecraft.world.gen.feature.WorldGenTrees;

/**
 * The tree tops WorldGenVelviRo grows in forest, birch and jungle columns: the host's tree
 * generator with the given minimum height, wood and leaf metadata, and vines when asked.
 */
public class WorldGenTreeTop extends WorldGenTrees
{
    public WorldGenTreeTop(boolean notify, int minTreeHeight, int woodMetadata, int leavesMetadata, boolean vines)
    {
        super(notify, minTreeHeight, woodMetadata, leavesMetadata, vines);
    }
}
