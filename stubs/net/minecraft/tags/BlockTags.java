// Stand-in for the game's BlockTags: the vanilla block tag the mod reads.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> SHULKER_BOXES = TagKey.create(Registries.BLOCK, Identifier.parse("shulker_boxes"));
}
