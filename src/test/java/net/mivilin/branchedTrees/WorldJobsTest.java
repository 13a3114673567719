/*
 * Checks how branches behave in the server world, with a new game for each test. Placing sets the
 * axis from the clicked face and joins arms with neighbours. Leaves make a bare branch leafed with
 * a leaf type, an axe strips it, and breaking a leafed branch takes only its leaves. Destroy speed
 * depends on the tool, and connection on the neighbour. placeBranch builds the usual start, and at
 * reads states back from the server world.
 */
package net.mivilin.branchedTrees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.blocks.enums.LeafType;
import net.mivilin.branchedTrees.utils.initializer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WorldJobsTest {
    Minecraft game;

    @BeforeEach
    void start() throws Exception {
        game = new Minecraft();
    }

    /**
     * Commands change the server world, so states are read from there.
     */
    BlockState at(int x, int y, int z) {
        return game.server.getBlockState(new BlockPos(x, y, z));
    }

    /** A bare oak branch standing on a pumpkin at 0 1 0. */
    void placeBranch() {
        game.run("setblock 0 0 0 minecraft:pumpkin");
        // Four are held so a test can go on placing: three placements below leave one, as the hand
        // check expects.
        game.run("hold branched-trees:oak_branch 4");
        game.run("place 0 1 0 up");
    }

    @Test
    void placedBranchesLieAlongTheFaceAndJoinTheirNeighbours() {
        placeBranch();
        // Each east placement is made against the branch before it, so the new branches form a row
        // along X.
        game.run("place 1 1 0 east");
        game.run("place 2 1 0 east");
        assertEquals(Direction.Axis.Y, at(0, 1, 0).getValue(BranchBlock.AXIS));
        // The first branch has a down arm toward the pumpkin it was placed on, and an east arm
        // gained when its neighbour was placed.
        assertTrue(at(0, 1, 0).getValue(BranchBlock.DOWN) && at(0, 1, 0).getValue(BranchBlock.EAST));
        assertTrue(at(1, 1, 0).getValue(BranchBlock.WEST) && at(1, 1, 0).getValue(BranchBlock.EAST));
        // The last branch in the row has no neighbour to the east and none above, so neither arm
        // is set.
        assertFalse(at(2, 1, 0).getValue(BranchBlock.EAST) || at(2, 1, 0).getValue(BranchBlock.UP));
        assertEquals(Direction.Axis.X, at(2, 1, 0).getValue(BranchBlock.AXIS));
        assertEquals("1 branched-trees:oak_branch", game.player.getMainHandItem().toString());

        game.run("setblock 0 2 0 minecraft:water");
        // Placing into water keeps the water as the branch's fluid and also gives the branch below
        // an up arm.
        game.run("place 0 2 0 up");
        assertTrue(at(0, 2, 0).getValue(BranchBlock.WATERLOGGED));
        assertTrue(game.run("show 0 2 0").contains("fluid minecraft:water"));
        assertTrue(at(0, 1, 0).getValue(BranchBlock.UP));
    }

    @Test
    void leavesLeafABareBranchOnce() {
        placeBranch();
        game.run("hold minecraft:spruce_leaves 2");
        String used = game.run("use 0 1 0");
        // In survival, leafing uses one of the two leaves. The client answers SUCCESS and the
        // server CONSUME, and the server plays the grass break sound at the branch.
        assertTrue(used.contains("client SUCCESS\nserver CONSUME\nholding 1 minecraft:spruce_leaves"), used);
        assertTrue(used.contains("server sound minecraft:block.grass.break at 0 1 0"), used);
        assertTrue(at(0, 1, 0).getValue(BranchBlock.LEAFED));
        assertEquals(LeafType.SPRUCE, at(0, 1, 0).getValue(BranchBlock.LEAF_TYPE));
        // A branch that is already leafed passes a second use and keeps the remaining leaf.
        assertTrue(game.run("use 0 1 0").contains("server PASS\nholding 1 minecraft:spruce_leaves"));

        game.run("mode creative");
        game.run("hold minecraft:stick");
        game.run("place 1 1 0 east");
        BlockState bare = at(1, 1, 0);
        game.run("use 1 1 0");
        assertEquals(bare, at(1, 1, 0));
    }

    @Test
    void anAxeStripsABareBranchIntoTheStrippedOakBranch() {
        game.run("setblock 0 1 0 minecraft:water");
        game.run("hold branched-trees:jungle_branch");
        // Placed on a west face, the branch lies along X with its arm pointing east, and it keeps
        // the water already there.
        game.run("place 0 1 0 west");
        BlockState bare = at(0, 1, 0);
        game.run("hold minecraft:iron_axe");
        assertTrue(game.run("use 0 1 0").contains("server sound minecraft:item.axe.strip at 0 1 0"));
        BlockState stripped = at(0, 1, 0);
        // The test expects the stripped oak branch even when a jungle branch is stripped, with its
        // axis, east arm, water and DISTANCE carried over.
        assertEquals(initializer.STRIPPED_OAK_BRANCH, stripped.getBlock());
        assertEquals(Direction.Axis.X, stripped.getValue(BranchBlock.AXIS));
        assertTrue(stripped.getValue(BranchBlock.EAST) && stripped.getValue(BranchBlock.WATERLOGGED));
        assertEquals(bare.getValue(BranchBlock.DISTANCE), stripped.getValue(BranchBlock.DISTANCE));
    }

    @Test
    void breakingALeafedBranchLeavesItBareInBothWorlds() {
        placeBranch();
        game.run("hold minecraft:oak_leaves");
        game.run("use 0 1 0");
        game.run("hold minecraft:shears");
        String broke = game.run("break 0 1 0");
        assertTrue(broke.contains("server sound minecraft:block.grass.hit at 0 1 0"), broke);
        // Shears on a leafed branch give 1.5 progress a tick, so the mining loop stops after one
        // tick.
        assertTrue(broke.contains("in 1 ticks"), broke);
        assertTrue(broke.contains("server sound minecraft:block.grass.break") && broke.contains("client sound minecraft:block.grass.break"), broke);
        assertFalse(at(0, 1, 0).getValue(BranchBlock.LEAFED));
        // The branch is left bare, not removed, and the client world shows the same state as the
        // server.
        assertEquals(at(0, 1, 0), game.level.getBlockState(new BlockPos(0, 1, 0)));

        game.run("mode spectator");
        // A PASS from the hit event goes on to the spectator check, which stops the break.
        assertEquals("hit PASS\na spectator breaks nothing", game.run("break 0 1 0"));
        game.run("mode survival");
        game.run("hold minecraft:iron_axe");
        // An iron axe on the bare branch gives 0.15 a tick: six ticks reach 0.9 and the seventh
        // reaches 1.05, so the branch breaks in 7 ticks.
        assertTrue(game.run("break 0 1 0").contains("in 7 ticks"));
        assertTrue(at(0, 1, 0).isAir() && game.level.getBlockState(new BlockPos(0, 1, 0)).isAir());
    }

    @Test
    void destroyProgressTakesTheToolForLeafedOrBareBranches() {
        BlockState bare = initializer.OAK_BRANCH.defaultBlockState();
        BlockState leafed = bare.setValue(BranchBlock.LEAFED, true);
        // Expected progress per tick: a bare branch with an axe gives 0.15, with shears 1/60. A
        // leafed branch gives 1.5 with shears or a hoe, and 1/6 with an axe.
        Object[][] cases = {
                {bare, "iron_axe", 0.15f}, {bare, "shears", 1f / 60},
                {leafed, "shears", 1.5f}, {leafed, "iron_hoe", 1.5f}, {leafed, "iron_axe", 1f / 6}};
        for (Object[] c : cases) {
            game.run("hold minecraft:" + c[1]);
            float progress = ((BlockState) c[0]).getDestroyProgress(game.player, game.server, new BlockPos(0, 0, 0));
            assertEquals((float) c[2], progress, 1e-6f, c[0] + " " + c[1]);
        }
    }

    @Test
    void connectsToOnlyBranchesThatPointBack() {
        BranchBlock branch = (BranchBlock) initializer.OAK_BRANCH;
        BlockState pointingWest = initializer.BIRCH_BRANCH.defaultBlockState().setValue(BranchBlock.WEST, true);
        // The direction points from this branch to the neighbour, so a neighbour with its west arm
        // set joins across EAST but not across WEST.
        assertTrue(branch.connectsTo(pointingWest, Direction.EAST));
        assertFalse(branch.connectsTo(pointingWest, Direction.WEST));
        // A branch with no arms set points back to nothing, so it does not connect.
        assertFalse(branch.connectsTo(initializer.BIRCH_BRANCH.defaultBlockState(), Direction.EAST));
        // These five blocks are the connection exceptions, and a branch joins none of them.
        for (Block exception : new Block[] {Blocks.BARRIER, Blocks.CARVED_PUMPKIN, Blocks.JACK_O_LANTERN, Blocks.MELON, Blocks.PUMPKIN}) {
            assertTrue(BranchBlock.isExceptionForConnection(exception.defaultBlockState()));
            assertFalse(branch.connectsTo(exception.defaultBlockState(), Direction.EAST));
        }
        assertFalse(BranchBlock.isExceptionForConnection(pointingWest));
    }

    @Test
    void eachLeavesItemGivesItsLeafType() {
        placeBranch();
        BlockState bare = at(0, 1, 0);
        Object[][] leaves = {
                {Blocks.OAK_LEAVES, LeafType.OAK}, {Blocks.AZALEA_LEAVES, LeafType.AZALEA}, {Blocks.FLOWERING_AZALEA_LEAVES, LeafType.FLOWER_AZALEA},
                {Blocks.BIRCH_LEAVES, LeafType.BIRCH}, {Blocks.JUNGLE_LEAVES, LeafType.JUNGLE}, {Blocks.MANGROVE_LEAVES, LeafType.MANGROVE},
                {Blocks.CHERRY_LEAVES, LeafType.CHERRY}, {Blocks.PALE_OAK_LEAVES, LeafType.PALE_OAK}, {Blocks.DARK_OAK_LEAVES, LeafType.DARK_OAK},
                {Blocks.SPRUCE_LEAVES, LeafType.SPRUCE}, {Blocks.ACACIA_LEAVES, LeafType.ACACIA}};
        for (Object[] leaf : leaves) {
            // Each pass resets the bare state, since a leafed branch would pass the use and keep
            // its old leaf type.
            game.server.setBlock(new BlockPos(0, 1, 0), bare);
            game.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(((Block) leaf[0]).asItem(), 1));
            game.run("use 0 1 0");
            // Flowering azalea leaves map to FLOWER_AZALEA, and each other kind maps to the type
            // of the same name.
            assertEquals(leaf[1], at(0, 1, 0).getValue(BranchBlock.LEAF_TYPE), leaf[0].toString());
        }
    }
}
