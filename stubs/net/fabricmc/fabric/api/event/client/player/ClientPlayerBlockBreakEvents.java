// Stand-in for Fabric API's ClientPlayerBlockBreakEvents: fired on the client after the player breaks a block.
package net.fabricmc.fabric.api.event.client.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ClientPlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>(listeners -> (world, player, pos, state) -> {
        for (After listener : listeners) {
            listener.afterBlockBreak(world, player, pos, state);
        }
    });

    public interface After {
        void afterBlockBreak(Level world, Player player, BlockPos pos, BlockState state);
    }
}
