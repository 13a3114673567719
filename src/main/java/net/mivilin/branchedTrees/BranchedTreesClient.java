/*
 * Runs on the client only: it gives every branch block, bark and stripped alike, one shared tint
 * source, then registers the client event handlers. The tint source picks a colour from the block
 * state's LEAF_TYPE. Leaf types that follow the biome foliage colour read it at the world
 * position, two types get a fixed colour, and every other case gets opaque white. The same list
 * instance is passed to every registration, so a change to the logic here reaches all twenty-two
 * blocks.
 */
package net.mivilin.branchedTrees;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.blocks.enums.LeafType;
import net.mivilin.branchedTrees.events.ClientEvents;
import net.mivilin.branchedTrees.utils.initializer;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.util.ARGB;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.NonNull;

public class BranchedTreesClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // A one-element list holding the anonymous tint source that every registration below
        // shares.
        List<BlockTintSource> tintSources = List.of(new BlockTintSource() {
            @Override
            public int color(@NonNull BlockState blockState) {
                // When no world position is available, this falls back to the default foliage tint
                // for the state.
                return BlockTintSources.foliage().color(blockState);
            }

            @Override
            public int colorInWorld(@NonNull BlockState blockState, @NonNull BlockAndTintGetter blockDisplayReader, @NonNull BlockPos pos) {
                LeafType type = blockState.getValue(BranchBlock.LEAF_TYPE);

                if (blockState.getBlock() instanceof BranchBlock) {
                    // These five types take the biome foliage colour at pos, so they vary by biome
                    // the way vanilla foliage does.
                    if (type.equals(LeafType.OAK) || type.equals(LeafType.MANGROVE) || type.equals(LeafType.ACACIA) || type.equals(LeafType.JUNGLE) || type.equals(LeafType.DARK_OAK)) {
                        return BlockTintSources.foliage().colorInWorld(blockState, blockDisplayReader, pos);
                    } else if (type.equals(LeafType.SPRUCE)) {
                        // SPRUCE and BIRCH ignore the biome and use a fixed opaque colour; the
                        // first argument to ARGB.color is the alpha of 255.
                        return ARGB.color(255, 97, 153, 97);
                    } else if (type.equals(LeafType.BIRCH)) {
                        return ARGB.color(255, 128, 167, 85);
                    }
                }

                // Every other leaf type, including NONE, AZALEA, CHERRY and PALE_OAK, gets opaque
                // white, which leaves the texture colours unchanged.
                return ARGB.color(255, 255, 255, 255);
            }
        });

        // The bark and stripped variants of each wood type get the same source; a new branch block
        // needs its own line here, or it is not given this tint.
        BlockColorRegistry.register(tintSources, initializer.OAK_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_OAK_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.BIRCH_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_BIRCH_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.ACACIA_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_ACACIA_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.CHERRY_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_CHERRY_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.DARK_OAK_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_DARK_OAK_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.PALE_OAK_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_PALE_OAK_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.SPRUCE_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_SPRUCE_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.MANGROVE_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_MANGROVE_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.JUNGLE_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_JUNGLE_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.CRIMSON_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_CRIMSON_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.WARPED_BRANCH);
        BlockColorRegistry.register(tintSources, initializer.STRIPPED_WARPED_BRANCH);

        // Client-side break handling is registered here, separately from the break events that the
        // main initializer sets up.
        ClientEvents.registerClientBreakAfter();
    }
}
