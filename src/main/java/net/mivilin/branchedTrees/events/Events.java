/*
 * Registers two server-side player hooks for leafed branch blocks. After a non-spectator breaks
 * one, the block is put back with LEAFED set to false and a grass-break sound plays, so the first
 * break only strips the leaves. When a non-spectator starts attacking one, only a grass-hit sound
 * plays and the attack goes on normally.
 */
package net.mivilin.branchedTrees.events;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.tags.BranchedTreesTags;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;

public class Events {

    public static void registerBreakAfter() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // All five checks must pass. The instanceof test comes before getValue, which would
            // throw on a tagged block that lacks the LEAFED property.
            if (!player.isSpectator()
                    && world instanceof ServerLevel serverWorld
                    && state.is(BranchedTreesTags.BRANCHES)
                    && state.getBlock() instanceof BranchBlock
                    && state.getValue(BranchBlock.LEAFED)) {
                serverWorld.setBlockAndUpdate(pos, state.setValue(BranchBlock.LEAFED, false));
                world.playSound(null, pos, SoundEvents.GRASS_BREAK, SoundSource.BLOCKS, 1f, 1f);
            }
        });
    }

    public static void registerAttackBlock() {
        AttackBlockCallback.EVENT.register((player, world, hand, pos, facing) -> {
            BlockState state = world.getBlockState(pos);
            if (!player.isSpectator()
                    && state.is(BranchedTreesTags.BRANCHES)
                    && state.getBlock() instanceof BranchBlock
                    && state.getValue(BranchBlock.LEAFED)) {
                world.playSound(null, pos, SoundEvents.GRASS_HIT, SoundSource.BLOCKS, 1f, 1f);
            }
            // PASS lets normal attacking and mining continue; this hook only adds the sound.
            return InteractionResult.PASS;
        });
    }
}
