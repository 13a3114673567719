// Stand-in for the game's BlockState: a block and the value of each of its properties.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The game builds one shared instance for each combination of values, but setValue here makes a
 * new state on every call, so states must be compared with equals rather than by identity.
 */
public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    /** A block's first state: each property takes its first value. */
    public BlockState(Block block, StateDefinition.Builder<Block, BlockState> definition) {
        this.block = block;
        this.values = new LinkedHashMap<>();
        for (Property<?> property : definition.properties) {
            values.put(property, property.getPossibleValues().get(0));
        }
    }

    private BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " as it does not exist in " + block);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.contains(BuiltInRegistries.BLOCK.getKey(block));
    }

    /**
     * Only plain air counts as air here, whereas in the game cave air and void air are air too.
     */
    public boolean isAir() {
        return block == Blocks.AIR;
    }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) {
        return ((BlockBehaviour) block).properties.destroyTime;
    }

    public float getDestroyProgress(Player player, BlockGetter level, BlockPos pos) {
        return block.getDestroyProgress(this, player, level, pos);
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return block.getShape(this, level, pos, CollisionContext.empty());
    }

    public FluidState getFluidState() {
        return block.getFluidState(this);
    }

    public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
        return block.updateShape(this, level, ticks, pos, directionToNeighbour, neighbourPos, neighbourState, random);
    }

    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return block.useItemOn(stack, this, level, hitResult.pos(), player, hand, hitResult);
    }

    public BlockState rotate(Rotation rotation) {
        return block.rotate(this, rotation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.block == block && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(block, values);
    }

    /** The block's id, then its properties as the game writes them: id[name=value,...]. */
    @Override
    public String toString() {
        StringJoiner properties = new StringJoiner(",", "[", "]").setEmptyValue("");
        values.forEach((property, value) -> properties.add(property.getName() + "=" + property.getName(value)));
        return block + properties.toString();
    }
}
