// Stand-in for the game's BlockAndTintGetter: a world as the renderer reads it, with its foliage colour.
package net.minecraft.client.renderer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public interface BlockAndTintGetter extends BlockGetter {
    int foliageColor(BlockPos pos);
}
