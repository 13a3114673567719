/*
 * Checks how branches look on the client, in a new game whose origin holds a pumpkin. It covers
 * the tint each leaf type gets, the outline shape as arms are added and leaves fill the block,
 * rotation changing only the axis, and falling-leaf particles from leafed branches only. Most
 * steps send typed commands and read the text replies, such as the tint and shape lines of show.
 */
package net.mivilin.branchedTrees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.blocks.enums.LeafType;
import net.mivilin.branchedTrees.utils.initializer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    Minecraft game;

    @BeforeEach
    void start() throws Exception {
        game = new Minecraft();
        // The pumpkin gives the placement commands below a block at the origin to place against.
        game.run("setblock 0 0 0 minecraft:pumpkin");
    }

    @Test
    void tintFollowsTheLeafType() {
        // A distinct foliage colour lets the test tell world-driven tints apart from fixed ones.
        game.level.foliageColor = 0xFF123456;
        BlockPos pos = new BlockPos(0, 1, 0);
        for (LeafType type : LeafType.values()) {
            BlockState state = initializer.CHERRY_BRANCH.defaultBlockState().setValue(BranchBlock.LEAF_TYPE, type);
            // This asks the first tint source for the colour at a client-world position, the same
            // call the show command makes.
            int tint = BlockColorRegistry.get(state.getBlock()).get(0).colorInWorld(state, game.level, pos);
            int expected = switch (type) {
                // These five types take the world's foliage colour, spruce and birch keep fixed
                // colours, and every other type gives opaque white.
                case OAK, MANGROVE, ACACIA, JUNGLE, DARK_OAK -> 0xFF123456;
                case SPRUCE -> 0xFF619961;
                case BIRCH -> 0xFF80A755;
                default -> 0xFFFFFFFF;
            };
            assertEquals(expected, tint, type.toString());
        }
        game.run("hold branched-trees:birch_branch");
        game.run("place 0 1 0 up");
        // Show prints the colour as eight lower-case hex digits, and a block with no tint source,
        // like the pumpkin below, prints none.
        assertTrue(game.run("show 0 1 0").contains("tint ff80a755"));
        assertTrue(game.run("show 0 0 0").contains("tint none"));
    }

    @Test
    void shapeIsTheCoreWithItsArmsOrTheFullBlockWhenLeafed() {
        game.run("hold branched-trees:crimson_branch 2");
        game.run("place 0 1 0 up");
        // Shapes are boxes in sixteenths of a block, given as min x, y, z then max x, y, z. The
        // core spans 4 to 12 on each axis, and a branch placed on the up face gets an arm from y 0
        // to 4 toward the block under it.
        assertTrue(game.run("show 0 1 0").contains("shape [4,0,4,12,4,12] [4,4,4,12,12,12]\n"));
        game.run("place 0 1 1 south");
        assertTrue(game.run("show 0 1 1").contains("shape [4,4,0,12,12,4] [4,4,4,12,12,12]\n"));
        // Placing the south neighbour added a south arm, from z 12 to 16, to this branch, and it
        // is listed before the older arms.
        assertTrue(game.run("show 0 1 0").contains("shape [4,4,12,12,12,16] [4,0,4,12,4,12] [4,4,4,12,12,12]\n"));
        game.run("hold minecraft:cherry_leaves");
        game.run("use 0 1 0");
        // Once leafed, the branch's shape is the whole block whatever its arms.
        assertTrue(game.run("show 0 1 0").contains("shape [0,0,0,16,16,16]\n"));
    }

    @Test
    void quarterTurnsSwapXAndZAndLeaveTheArms() {
        game.run("hold branched-trees:spruce_branch 2");
        // Placing on the east face of the pumpkin gives an X-axis branch.
        game.run("place 1 0 0 east");
        BlockState placed = game.server.getBlockState(new BlockPos(1, 0, 0));
        game.run("rotate 1 0 0 clockwise_180");
        assertEquals(placed, game.server.getBlockState(new BlockPos(1, 0, 0)));
        game.run("rotate 1 0 0 counterclockwise_90");
        // After a quarter turn, only AXIS differs from the placed state, so the arm flags are not
        // turned with the block.
        assertEquals(placed.setValue(BranchBlock.AXIS, Direction.Axis.Z), game.server.getBlockState(new BlockPos(1, 0, 0)));
        game.run("rotate 1 0 0 clockwise_90");
        assertEquals(placed, game.server.getBlockState(new BlockPos(1, 0, 0)));
        game.run("place 0 1 0 up");
        // A branch standing along Y keeps axis=y through a quarter turn.
        assertTrue(game.run("rotate 0 1 0 clockwise_90").contains("axis=y"));
    }

    @Test
    void onlyLeafedBranchesDropFallingLeaves() {
        game.run("hold branched-trees:oak_branch 2");
        game.run("place 0 1 0 up");
        // This second branch hangs under the pumpkin and stays bare, as the control case.
        game.run("place 0 -1 0 down");
        game.run("hold minecraft:oak_leaves");
        game.run("use 0 1 0");
        // The count is the first word of the reply, e.g. "25 falling leaves in 3000 ticks", and
        // the bounds allow for chance in how often leaves fall.
        int leaves = Integer.parseInt(game.run("tick 0 1 0 3000").split(" ")[0]);
        assertTrue(leaves > 10 && leaves < 60, leaves + " falling leaves");
        assertEquals("0 falling leaves in 3000 ticks", game.run("tick 0 -1 0 3000"));
    }
}
