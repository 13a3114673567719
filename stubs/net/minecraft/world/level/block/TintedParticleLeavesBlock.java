// Stand-in for the game's leaves block with tinted falling leaves; the game's leaves parent is folded into it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Unlike the game's leaves, this block never decays and never updates its distance when its
 * neighbours change.
 */
public class TintedParticleLeavesBlock extends Block {
    public static final Property<Integer> DISTANCE = BlockStateProperties.DISTANCE;
    public static final BooleanProperty PERSISTENT = BlockStateProperties.PERSISTENT;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    private final float leafParticleChance;

    public TintedParticleLeavesBlock(float leafParticleChance, Properties properties) {
        super(properties);
        this.leafParticleChance = leafParticleChance;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DISTANCE, PERSISTENT, WATERLOGGED);
    }

    @Override
    protected FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    /** Placed leaves are persistent, and waterlogged when placed into water. */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The game also works out the distance from nearby logs when the block is placed, but here
        // the distance is left as it is.
        return defaultBlockState()
                .setValue(PERSISTENT, true)
                .setValue(WATERLOGGED, context.getLevel().getFluidState(context.getClickedPos()).is(Fluids.WATER));
    }

    /** Each tick, with the leaf particle chance this block was given, a falling leaf may come. */
    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (random.nextFloat() < leafParticleChance) {
            spawnFallingLeavesParticle(level, pos, random);
        }
    }

    protected void spawnFallingLeavesParticle(Level level, BlockPos pos, RandomSource random) {
        level.addParticle("tinted_leaves", pos);
    }
}
