// Stand-in for the game's BlockHitResult: the block a player clicked and the face clicked.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(BlockPos pos, Direction face) {
}
