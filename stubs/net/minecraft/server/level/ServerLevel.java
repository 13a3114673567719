// Stand-in for the game's ServerLevel: the server's world, each change of which is sent on to the client's world.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final Level client;

    public ServerLevel(Level client) {
        super(false);
        this.client = client;
    }

    @Override
    public void setBlock(BlockPos pos, BlockState state) {
        super.setBlock(pos, state);
        // Copied straight into the client world; the game sends changes to clients in packets.
        client.setBlock(pos, state);
    }
}
