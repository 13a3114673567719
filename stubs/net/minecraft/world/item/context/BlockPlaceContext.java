// Stand-in for the game's BlockPlaceContext: a click on a block's face, placing into the block beside that face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockHitResult hitResult;

    public BlockPlaceContext(Level level, Player player, BlockHitResult hitResult) {
        this.level = level;
        this.player = player;
        this.hitResult = hitResult;
    }

    public Level getLevel() {
        return level;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemInHand() {
        return player.getMainHandItem();
    }

    public Direction getClickedFace() {
        return hitResult.face();
    }

    /**
     * Always the block beside the face; the game uses the clicked block itself when it is
     * replaceable.
     */
    public BlockPos getClickedPos() {
        return hitResult.pos().relative(hitResult.face());
    }
}
