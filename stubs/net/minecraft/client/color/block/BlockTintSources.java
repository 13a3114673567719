// Stand-in for the game's BlockTintSources: the foliage tint.
package net.minecraft.client.color.block;

import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockTintSources {
    /** Out of a world, the usual foliage green. */
    public static final int DEFAULT_FOLIAGE = 0xFF48B518;

    public static BlockTintSource foliage() {
        return new BlockTintSource() {
            @Override
            public int color(BlockState state) {
                return DEFAULT_FOLIAGE;
            }

            @Override
            public int colorInWorld(BlockState state, BlockAndTintGetter level, BlockPos pos) {
                return level.foliageColor(pos);
            }
        };
    }
}
