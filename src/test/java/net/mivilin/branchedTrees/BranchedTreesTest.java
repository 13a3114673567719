/*
 * Boots the game and checks that the mod registers its branches for eleven woods. Each wood must
 * have a bare and a stripped BranchBlock with a matching item, the BRANCHES tag and a tint source.
 * The natural and building creative tabs are read once before the loop, and each wood's branches
 * must follow its log, stripped log or stem in them.
 */
package net.mivilin.branchedTrees;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.tags.BranchedTreesTags;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class BranchedTreesTest {
    /**
     * Crimson and warped are the two woods here whose vanilla logs are named stems.
     */
    static final String[] WOODS = {"oak", "birch", "acacia", "cherry", "dark_oak", "pale_oak", "spruce", "mangrove", "jungle", "crimson", "warped"};

    @Test
    void loadingTheModRegistersTagsTintsAndPlacesEveryBranch() throws Exception {
        Minecraft game = new Minecraft();
        String natural = game.run("tab natural_blocks");
        String building = game.run("tab building_blocks");
        for (String wood : WOODS) {
            for (String path : new String[] {wood + "_branch", "stripped_" + wood + "_branch"}) {
                Identifier id = Identifier.fromNamespaceAndPath("branched-trees", path);
                Block block = BuiltInRegistries.BLOCK.getValue(id);
                assertInstanceOf(BranchBlock.class, block, path);
                assertSame(BuiltInRegistries.ITEM.getValue(id), block.asItem(), path);
                assertTrue(block.defaultBlockState().is(BranchedTreesTags.BRANCHES), path);
                // This only checks that a tint source list exists, not which colours it gives.
                assertNotNull(BlockColorRegistry.get(block), path);
            }
            // For example, crimson gives crimson_stem and oak gives oak_log.
            String log = wood.equals("crimson") || wood.equals("warped") ? wood + "_stem" : wood + "_log";
            String branches = "branched-trees:" + wood + "_branch branched-trees:stripped_" + wood + "_branch";
            // The trailing space means the bare branch must follow the log and be followed by
            // another item, e.g. "minecraft:oak_log branched-trees:oak_branch ".
            assertTrue(natural.contains("minecraft:" + log + " branched-trees:" + wood + "_branch "), natural);
            // Logs are anchored on their stripped form, e.g. "minecraft:stripped_oak_log
            // branched-trees:oak_branch branched-trees:stripped_oak_branch", while stems are
            // anchored on the unstripped stem itself.
            assertTrue(building.contains((log.endsWith("_stem") ? "minecraft:" : "minecraft:stripped_") + log + " " + branches), building);
        }
    }
}
