/*
 * Registers a client-side hook that runs after the local player breaks a block. When the broken
 * state was a leafed branch, the hook puts that state back with LEAFED cleared and plays a
 * grass-break sound, so the break strips the leaves instead of removing the branch.
 */
package net.mivilin.branchedTrees.events;

import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.tags.BranchedTreesTags;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class ClientEvents {

    public static void registerClientBreakAfter() {
        ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) -> {
            if (state.is(BranchedTreesTags.BRANCHES)
                    && state.getBlock() instanceof BranchBlock
                    && state.getValue(BranchBlock.LEAFED)) {
                // The client places the unleafed state locally; the server handler in Events does
                // the same for the real world.
                world.setBlockAndUpdate(pos, state.setValue(BranchBlock.LEAFED, false));
                world.playSound(null, pos, SoundEvents.GRASS_BREAK, SoundSource.BLOCKS, 1f, 1f);
            }
        });
    }
}
