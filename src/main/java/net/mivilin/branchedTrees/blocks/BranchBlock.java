/*
 * A block derived from leaves and shaped as a thin branch: a centred 8×8×8 core plus one arm for
 * each direction flag that is set, or a full cube once leaves are added. Placement turns on the
 * arm toward the clicked block, plus any arms toward neighbouring branches that point back, and
 * later neighbour updates can switch more arms on. Using a leaves item on a bare branch sets
 * LEAFED and records the leaf kind in LEAF_TYPE, while an axe swaps the block for the stripped oak
 * branch with the same state. LEAFED also decides the breaking speed, the fast tools and whether
 * falling-leaf particles appear.
 */
package net.mivilin.branchedTrees.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.function.Function;

import net.mivilin.branchedTrees.blocks.enums.LeafType;
import net.mivilin.branchedTrees.tags.BranchedTreesTags;
import net.mivilin.branchedTrees.utils.initializer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.TintedParticleLeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jspecify.annotations.NonNull;

public class BranchBlock extends TintedParticleLeavesBlock implements SimpleWaterloggedBlock {
    /**
     * A core cube 8 units on each side, centred in the block. rotateAllAxis gives one entry per
     * axis, all the same because the cube is symmetric, and makeShapes looks the entry up by AXIS.
     */
    private static final Map<Direction.Axis, VoxelShape> SHAPES = Shapes.rotateAllAxis(Block.cube(8.0, 8.0, 8.0));

    public BranchBlock(LeafType defaultLeafType, BlockBehaviour.Properties settings) {
        super(0.01f, settings);
        // The default state is upright, distance 1, persistent and dry, matching the values that
        // placement writes. The leaf type comes from the caller, so each registered wood kind can
        // start with its own.
        this.registerDefaultState(this.defaultBlockState()
                .setValue(LEAF_TYPE, defaultLeafType)
                .setValue(AXIS, Direction.Axis.Y)
                .setValue(DISTANCE, 1)
                .setValue(PERSISTENT, true)
                .setValue(WATERLOGGED, false));
    }

    @Override
    public @NonNull VoxelShape getShape(@NonNull BlockState state, @NonNull BlockGetter world, @NonNull BlockPos pos, @NonNull CollisionContext context) {
        // A leafed branch fills the whole block; a bare one uses the cached shape for its state.
        if (state.getValue(LEAFED)) {
            return Shapes.block();
        }
        return shapes.apply(state);
    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // A single 8×8 arm box running from the north face (z 0 to 4) to the edge of the core; it
        // is rotated so that each direction gets its own arm ending at that face.
        Map<Direction, VoxelShape> shapes = Shapes.rotateAll(Block.box(4.0, 4.0, 0.0, 12.0, 12.0, 4.0));
        // getShapeForEachState runs this lambda once per block state and caches the result;
        // WATERLOGGED is passed as ignored, so wet and dry states share one shape. Example: AXIS=Y
        // with only NORTH and UP set gives the core, plus an arm from z 0 to 4 and another from y
        // 12 to 16.
        return getShapeForEachState((state) -> {
            VoxelShape shape = SHAPES.get(state.getValue(AXIS));
            for (Map.Entry<Direction, BooleanProperty> entry : PROPERTY_BY_DIRECTION.entrySet()) {
                if (state.getValue(entry.getValue())) {
                    shape = Shapes.or(shapes.get(entry.getKey()), shape);
                }
            }
            return shape;
        }, WATERLOGGED);
    }

    // Waterlogging
    protected @NonNull FluidState getFluidState(BlockState state) {
        // A waterlogged branch reports a still water source; a dry one defers to the leaves
        // superclass.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    protected void spawnFallingLeavesParticle(Level world, @NonNull BlockPos pos, @NonNull RandomSource random) {
        // Re-reads the state at pos, so only leafed branches drop falling-leaf particles and bare
        // wood emits none.
        if (world.getBlockState(pos).getBlock() instanceof BranchBlock) {
            if (world.getBlockState(pos).getValue(LEAFED)) {
                super.spawnFallingLeavesParticle(world, pos, random);
            }
        }
    }

    protected float getDestroyProgress(BlockState state, @NonNull Player player, @NonNull BlockGetter level, @NonNull BlockPos pos) {
        boolean isLeafed = state.getValue(LEAFED);

        // A leafed branch uses a fixed hardness of 0.2 whatever the block settings say, and a bare
        // one uses its configured hardness. A value of -1 marks an unbreakable block; it returns
        // zero progress before it could be used as a divisor.
        float destroySpeed = isLeafed ? 0.2f : state.getDestroySpeed(level, pos);
        if (destroySpeed == -1.0f) return 0f;

        // On a leafed branch, shears or any hoe count as the fast tool; on a bare branch, any axe
        // does. A fast tool uses a flat speed of 9 in place of the player's own mining speed.
        boolean hasTool = isLeafed
            ? ((player.getMainHandItem().getItem().equals(Items.SHEARS)) || player.getMainHandItem().is(ItemTags.HOES))
            : player.getMainHandItem().is(ItemTags.AXES);
        // Progress per tick is speed / hardness / modifier. Example: a leafed branch with shears
        // gives 9 / 0.2 / 30 = 1.5 when hasCorrectToolForDrops is true, so it breaks at once. When
        // it is false, 9 / 0.2 / 100 = 0.45, so it breaks in three ticks.
        int modifier = player.hasCorrectToolForDrops(state) ? 30 : 100;
        return (hasTool ? 9.0f : player.getDestroySpeed(state)) / destroySpeed / modifier;
    }

    @Override
    protected @NonNull InteractionResult useItemOn(@NonNull ItemStack itemStack, @NonNull BlockState state, @NonNull Level level, @NonNull BlockPos pos, @NonNull Player player, @NonNull InteractionHand hand, @NonNull BlockHitResult hitResult) {
        // Only bare branches react to leaves and axes; leafed branches, and any other held item,
        // fall through to the superclass call at the end.
        if (!state.getValue(LEAFED)) {
            if (itemStack.is(ItemTags.LEAVES)) {
                // The client only reports success, while the server makes the state change, plays
                // the sound and uses up the item.
                if (level.isClientSide()) {
                    return InteractionResult.SUCCESS;
                } else {
                    // Maps the held leaves item to a LeafType. An item in the leaves tag that is
                    // not listed here still leafs the branch, with LeafType.NONE, which the client
                    // tint draws as white.
                    level.setBlockAndUpdate(pos, state.setValue(LEAFED, true).setValue(LEAF_TYPE,
                            itemStack.is(Blocks.OAK_LEAVES.asItem()) ? LeafType.OAK
                                    : itemStack.is(Blocks.AZALEA_LEAVES.asItem()) ? LeafType.AZALEA
                                    : itemStack.is(Blocks.FLOWERING_AZALEA_LEAVES.asItem()) ? LeafType.FLOWER_AZALEA
                                    : itemStack.is(Blocks.BIRCH_LEAVES.asItem()) ? LeafType.BIRCH
                                    : itemStack.is(Blocks.JUNGLE_LEAVES.asItem()) ? LeafType.JUNGLE
                                    : itemStack.is(Blocks.MANGROVE_LEAVES.asItem()) ? LeafType.MANGROVE
                                    : itemStack.is(Blocks.CHERRY_LEAVES.asItem()) ? LeafType.CHERRY
                                    : itemStack.is(Blocks.PALE_OAK_LEAVES.asItem()) ? LeafType.PALE_OAK
                                    : itemStack.is(Blocks.DARK_OAK_LEAVES.asItem()) ? LeafType.DARK_OAK
                                    : itemStack.is(Blocks.SPRUCE_LEAVES.asItem()) ? LeafType.SPRUCE
                                    : itemStack.is(Blocks.ACACIA_LEAVES.asItem()) ? LeafType.ACACIA
                                    : LeafType.NONE
                    ));
                    level.playSound(null, pos, SoundEvents.GRASS_BREAK, SoundSource.BLOCKS, 1.0f, 1.0f);
                    // Takes one leaves item from the stack for the change.
                    itemStack.consume(1, player);
                    return InteractionResult.CONSUME;
                }
            } else if (itemStack.is(ItemTags.AXES)){
                if (level.isClientSide()) {
                    return InteractionResult.SUCCESS;
                } else {
                    // Replaces the block with STRIPPED_OAK_BRANCH, copying the axis, leaf flag,
                    // distance, persistence, all six arms and waterlogging. LEAF_TYPE is not
                    // copied, so it takes that block's default.
                    level.setBlockAndUpdate(pos, initializer.STRIPPED_OAK_BRANCH.defaultBlockState()
                            .setValue(AXIS, state.getValue(AXIS))
                            .setValue(LEAFED, state.getValue(LEAFED))
                            .setValue(DISTANCE, state.getValue(DISTANCE))
                            .setValue(PERSISTENT, state.getValue(PERSISTENT))
                            .setValue(NORTH, state.getValue(NORTH))
                            .setValue(EAST, state.getValue(EAST))
                            .setValue(SOUTH, state.getValue(SOUTH))
                            .setValue(WEST, state.getValue(WEST))
                            .setValue(UP, state.getValue(UP))
                            .setValue(DOWN, state.getValue(DOWN))
                            .setValue(WATERLOGGED, state.getValue(WATERLOGGED)));
                    level.playSound(null, pos, SoundEvents.AXE_STRIP.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
                    return InteractionResult.CONSUME;
                }
            }
        }
        return super.useItemOn(itemStack, state, level, pos, player, hand, hitResult);
    }

    // Rotation / Transformation
    protected @NonNull BlockState rotate(@NonNull BlockState state, @NonNull Rotation rotation) {
        // Delegates to the axis swap below.
        return rotatePillar(state, rotation);
    }

    public static @NonNull BlockState rotatePillar(@NonNull BlockState state, Rotation rotation) {
        // A quarter turn in either direction swaps X and Z; an axis of Y, or a half or zero turn,
        // leaves the state unchanged. Example: AXIS=X under CLOCKWISE_90 becomes Z.
        switch (rotation) {
            case CLOCKWISE_90:
            case COUNTERCLOCKWISE_90:
                switch (state.getValue(AXIS)) {
                    case X:
                        return state.setValue(AXIS, Direction.Axis.Z);
                    case Z:
                        return state.setValue(AXIS, Direction.Axis.X);
                    default:
                        return state;
                }
            default:
                return state;
        }
    }

    // Block Connection
    public static boolean isExceptionForConnection(BlockState state) {
        // These blocks never count as connection targets, even if they carry the branches tag.
        return state.is(Blocks.BARRIER)
                || state.is(Blocks.CARVED_PUMPKIN)
                || state.is(Blocks.JACK_O_LANTERN)
                || state.is(Blocks.MELON)
                || state.is(Blocks.PUMPKIN)
                || state.is(BlockTags.SHULKER_BOXES);
    }

    public boolean connectsTo(BlockState state, Direction direction) {
        Block block = state.getBlock();
        boolean isBranch = state.is(BranchedTreesTags.BRANCHES);
        // The instanceof check runs first, so getValue is only called on states that have the arm
        // flags. The neighbour's arm must point back at this block: for direction NORTH, the
        // neighbour's SOUTH flag must be true. A connection also needs the BRANCHES tag and no
        // exception.
        boolean isOriented = block instanceof BranchBlock && state.getValue(PROPERTY_BY_DIRECTION.get(direction.getOpposite()));
        return !isExceptionForConnection(state) && isOriented && isBranch;
    }

    protected @NonNull BlockState updateShape(BlockState state, @NonNull LevelReader level, @NonNull ScheduledTickAccess ticks, @NonNull BlockPos pos, @NonNull Direction directionToNeighbour, @NonNull BlockPos neighbourPos, @NonNull BlockState neighbourState, @NonNull RandomSource random) {
        if (state.getValue(WATERLOGGED)) {
            // Schedules the water's fluid tick so the water inside a waterlogged branch keeps
            // updating, as vanilla waterlogged blocks do.
            ticks.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
        }

        // Only the flag facing the changed neighbour is touched, and it is ORed with its current
        // value. So a connecting neighbour can switch an arm on, but nothing here ever switches
        // one off, even when that neighbour is removed.
        return state.setValue(
                PROPERTY_BY_DIRECTION.get(directionToNeighbour),
                connectsTo(neighbourState, directionToNeighbour) || state.getValue(PROPERTY_BY_DIRECTION.get(directionToNeighbour))
        );
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // super is not called, so this list is the full property set. DISTANCE and PERSISTENT,
        // which come from the leaves superclass, must stay in it because the constructor and
        // placement set them.
        builder.add(
                AXIS, LEAFED, LEAF_TYPE, DISTANCE, PERSISTENT, NORTH, EAST, SOUTH, WEST, UP, DOWN, WATERLOGGED
        );
    }

    @Override
    public @NonNull BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        Level world = context.getLevel();
        FluidState replacedFluidState = world.getFluidState(pos);
        // The axis follows the clicked face, and blockDirection points back into the block that
        // was clicked. Example: clicking the top of a block gives face UP, axis Y and
        // blockDirection DOWN, so the DOWN arm reaches the supporting block.
        Direction.Axis blockAxis = context.getClickedFace().getAxis();
        Direction blockDirection = context.getClickedFace().getOpposite();
        BlockState northBlockState = world.getBlockState(pos.north());
        BlockState eastBlockState = world.getBlockState(pos.east());
        BlockState southBlockState = world.getBlockState(pos.south());
        BlockState westBlockState = world.getBlockState(pos.west());
        BlockState upBlockState = world.getBlockState(pos.above());
        BlockState downBlockState = world.getBlockState(pos.below());

        // Starts from the leaves superclass's placement state and overrides it: the branch is
        // always bare, at distance 1 and persistent. Each arm is on if it faces the clicked block
        // or a neighbouring branch that points back, and the branch is waterlogged only when it
        // replaces water.
        return super.getStateForPlacement(context)
                .setValue(AXIS, blockAxis)
                .setValue(LEAFED, false)
                .setValue(DISTANCE, 1)
                .setValue(PERSISTENT, true)
                .setValue(NORTH, (blockDirection == Direction.NORTH) || connectsTo(northBlockState, Direction.NORTH))
                .setValue(EAST, (blockDirection == Direction.EAST) || connectsTo(eastBlockState, Direction.EAST))
                .setValue(SOUTH, (blockDirection == Direction.SOUTH) || connectsTo(southBlockState, Direction.SOUTH))
                .setValue(WEST, (blockDirection == Direction.WEST) || connectsTo(westBlockState, Direction.WEST))
                .setValue(UP, (blockDirection == Direction.UP) || connectsTo(upBlockState, Direction.UP))
                .setValue(DOWN, (blockDirection == Direction.DOWN) || connectsTo(downBlockState, Direction.DOWN))
                .setValue(WATERLOGGED, replacedFluidState.is(Fluids.WATER));
    }

    // Properties
    public static final EnumProperty<Direction.Axis> AXIS;
    public static final BooleanProperty LEAFED;
    public static final EnumProperty<LeafType> LEAF_TYPE;
    public static final BooleanProperty NORTH;
    public static final BooleanProperty EAST;
    public static final BooleanProperty SOUTH;
    public static final BooleanProperty WEST;
    public static final BooleanProperty UP;
    public static final BooleanProperty DOWN;
    public static final BooleanProperty WATERLOGGED;
    public static final Map<Direction, BooleanProperty> PROPERTY_BY_DIRECTION;

    static {
        AXIS = BlockStateProperties.AXIS;
        // A new property marking whether leaves have been added; it controls the shape, breaking,
        // particles and item use.
        LEAFED = BooleanProperty.create("leafed");
        // Records which leaves were added; the client tint source reads it to pick a colour.
        LEAF_TYPE = EnumProperty.create("leaf_type", LeafType.class);
        NORTH = BlockStateProperties.NORTH;
        EAST = BlockStateProperties.EAST;
        SOUTH = BlockStateProperties.SOUTH;
        WEST = BlockStateProperties.WEST;
        UP = BlockStateProperties.UP;
        DOWN = BlockStateProperties.DOWN;
        WATERLOGGED = BlockStateProperties.WATERLOGGED;
        // Maps each direction to its arm flag, for makeShapes, connectsTo, updateShape and
        // placement; Map.of rejects duplicate keys, so each direction appears once.
        PROPERTY_BY_DIRECTION = ImmutableMap.copyOf(Maps.newEnumMap(Map.of(
                Direction.NORTH,BranchBlock.NORTH,
                Direction.EAST,BranchBlock.EAST,
                Direction.SOUTH,BranchBlock.SOUTH,
                Direction.WEST,BranchBlock.WEST,
                Direction.UP,BranchBlock.UP,
                Direction.DOWN,BranchBlock.DOWN)));
    }

    /**
     * An instance field initializer, so it runs after the superclass constructor has built the
     * state definition that makeShapes iterates, and before the constructor body sets the default
     * state.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();
}
