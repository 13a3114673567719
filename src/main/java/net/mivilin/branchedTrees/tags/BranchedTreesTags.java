package net.mivilin.branchedTrees.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BranchedTreesTags {
    /**
     * Block tag at branched-trees:branches; the break and attack events check it before treating
     * a block as a leafed branch.
     */
    public static final TagKey<Block> BRANCHES = TagKey.create(
            Registries.BLOCK,
            Identifier.fromNamespaceAndPath("branched-trees", "branches")
    );
}
