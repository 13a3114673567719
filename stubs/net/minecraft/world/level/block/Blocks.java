// Stand-in for the game's Blocks: the vanilla blocks the mod names, and what a player needs to try it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class Blocks {
    public static final Block AIR = register("air", fluidBlock(Fluids.EMPTY));
    public static final Block WATER = register("water", fluidBlock(Fluids.WATER));
    public static final Block OAK_LEAVES = leaves("oak_leaves");
    public static final Block SPRUCE_LEAVES = leaves("spruce_leaves");
    public static final Block BIRCH_LEAVES = leaves("birch_leaves");
    public static final Block JUNGLE_LEAVES = leaves("jungle_leaves");
    public static final Block ACACIA_LEAVES = leaves("acacia_leaves");
    public static final Block CHERRY_LEAVES = leaves("cherry_leaves");
    public static final Block DARK_OAK_LEAVES = leaves("dark_oak_leaves");
    public static final Block PALE_OAK_LEAVES = leaves("pale_oak_leaves");
    public static final Block MANGROVE_LEAVES = leaves("mangrove_leaves");
    public static final Block AZALEA_LEAVES = leaves("azalea_leaves");
    public static final Block FLOWERING_AZALEA_LEAVES = leaves("flowering_azalea_leaves");
    public static final Block BARRIER = block("barrier", -1f);
    public static final Block CARVED_PUMPKIN = block("carved_pumpkin", 1f);
    public static final Block JACK_O_LANTERN = block("jack_o_lantern", 1f);
    public static final Block MELON = block("melon", 1f);
    public static final Block PUMPKIN = block("pumpkin", 1f);

    static {
        for (String wood : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry", "pale_oak"}) {
            block(wood + "_log", 2f);
            block("stripped_" + wood + "_log", 2f);
        }
        for (String stem : new String[] {"crimson_stem", "warped_stem"}) {
            block(stem, 2f);
            block("stripped_" + stem, 2f);
        }
    }

    /** Air and water: no shape, and their fluid. */
    private static Block fluidBlock(Fluid fluid) {
        // Both are unbreakable here; the game's water block has strength 100 instead.
        return new Block(BlockBehaviour.Properties.of().strength(-1f)) {
            @Override
            protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
                return Shapes.empty();
            }

            @Override
            protected FluidState getFluidState(BlockState state) {
                return fluid.getSource(false);
            }
        };
    }

    /**
     * Every leaves block gets the same class and chance here; in the game cherry and pale oak
     * leaves use untinted particles of their own, and mangrove leaves have their own class.
     */
    private static Block leaves(String name) {
        return register(name, new TintedParticleLeavesBlock(0.01f, BlockBehaviour.Properties.of().strength(0.2f)));
    }

    private static Block block(String name, float strength) {
        return register(name, new Block(BlockBehaviour.Properties.of().strength(strength)));
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceKey.create(Registries.BLOCK, Identifier.parse(name)), block);
    }
}
