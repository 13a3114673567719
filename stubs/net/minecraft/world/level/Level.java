// Stand-in for the game's Level: block states by position (air elsewhere), and the ticks, sounds and particles it is given.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class Level implements LevelReader, ScheduledTickAccess, BlockAndTintGetter {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random = RandomSource.create(0);
    /** What the world was given to do or play, one line each, until the host reads them. */
    public final List<String> events = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    /** The foliage colour the whole world takes. */
    public int foliageColor = BlockTintSources.DEFAULT_FOLIAGE;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    /** Sets the state as it is, with no neighbour updates. */
    public void setBlock(BlockPos pos, BlockState state) {
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
    }

    /** Sets the state, then gives each of the six neighbours a shape update with it. */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        setBlock(pos, state);
        // A neighbour changed by a shape update passes nothing on, unlike the game's, whose
        // updates spread further.
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = getBlockState(neighbourPos);
            BlockState updated = neighbour.updateShape(this, this, neighbourPos, direction.getOpposite(), pos, state, random);
            if (!updated.equals(neighbour)) {
                setBlock(neighbourPos, updated);
            }
        }
        return true;
    }

    @Override
    public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
        // Only recorded; the tick never runs here.
        events.add("tick " + fluid + " at " + pos + " in " + delay);
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        events.add("sound " + sound.location() + " at " + pos);
    }

    public void addParticle(String particle, BlockPos pos) {
        particles.add(particle + " at " + pos);
    }

    @Override
    public int foliageColor(BlockPos pos) {
        return foliageColor;
    }
}
