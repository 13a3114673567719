/*
 * Builds twenty-two branch blocks as static constants, registers each one with a matching block
 * item, and adds them to two creative tabs. The blocks are created when the class loads.
 * initBlockItems then passes each block and its id path to registerBlockItem, which puts the block
 * and a BlockItem under the same branched-trees id. initCreativePlacement registers tab callbacks
 * that run later, when tab contents are built, and that refer back to the same constants. Every
 * wood kind comes as a plain and stripped pair sharing one LeafType; crimson and warped use
 * LeafType.NONE.
 */
package net.mivilin.branchedTrees.utils;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.mivilin.branchedTrees.blocks.BranchBlock;
import net.mivilin.branchedTrees.blocks.enums.LeafType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.NotNull;

/**
 * All members are static, so each block instance is built once when the class first loads and is
 * shared by registration and tab placement.
 */
public class initializer {
    /**
     * The oak branch has LeafType.OAK. strength(2f) sets both hardness and blast resistance to 2.
     * noOcclusion stops the block from hiding the faces of its neighbours. ignitedByLava lets
     * nearby lava set it on fire. The Properties must carry their id before the block is built,
     * because the block reads it during construction. Here the id is branched-trees:oak_branch,
     * the same id that initBlockItems later registers it under.
     */
    public static final Block OAK_BRANCH = new BranchBlock(
            LeafType.OAK,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "oak_branch")
                    ))
    );
    /**
     * The stripped oak block copies the plain block's LeafType and settings but leaves out
     * ignitedByLava. Every stripped variant below follows the same split. Its id adds the
     * stripped_ prefix, giving branched-trees:stripped_oak_branch.
     */
    public static final Block STRIPPED_OAK_BRANCH = new BranchBlock(
            LeafType.OAK,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_oak_branch")
                    ))
    );
    /**
     * Birch repeats the oak template with LeafType.BIRCH and its own id path.
     */
    public static final Block BIRCH_BRANCH = new BranchBlock(
            LeafType.BIRCH,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "birch_branch")
                    ))
    );
    public static final Block STRIPPED_BIRCH_BRANCH = new BranchBlock(
            LeafType.BIRCH,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_birch_branch")
                    ))
    );
    /**
     * From here through jungle, each plain and stripped pair repeats the oak template and differs
     * only in LeafType and id path. The LeafType constant names the same wood as the id.
     */
    public static final Block ACACIA_BRANCH = new BranchBlock(
            LeafType.ACACIA,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "acacia_branch")
                    ))
    );
    public static final Block STRIPPED_ACACIA_BRANCH = new BranchBlock(
            LeafType.ACACIA,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_acacia_branch")
                    ))
    );
    public static final Block CHERRY_BRANCH = new BranchBlock(
            LeafType.CHERRY,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "cherry_branch")
                    ))
    );
    public static final Block STRIPPED_CHERRY_BRANCH = new BranchBlock(
            LeafType.CHERRY,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_cherry_branch")
                    ))
    );
    public static final Block DARK_OAK_BRANCH = new BranchBlock(
            LeafType.DARK_OAK,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "dark_oak_branch")
                    ))
    );
    public static final Block STRIPPED_DARK_OAK_BRANCH = new BranchBlock(
            LeafType.DARK_OAK,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_dark_oak_branch")
                    ))
    );
    public static final Block PALE_OAK_BRANCH = new BranchBlock(
            LeafType.PALE_OAK,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "pale_oak_branch")
                    ))
    );
    public static final Block STRIPPED_PALE_OAK_BRANCH = new BranchBlock(
            LeafType.PALE_OAK,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_pale_oak_branch")
                    ))
    );
    public static final Block SPRUCE_BRANCH = new BranchBlock(
            LeafType.SPRUCE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "spruce_branch")
                    ))
    );
    public static final Block STRIPPED_SPRUCE_BRANCH = new BranchBlock(
            LeafType.SPRUCE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_spruce_branch")
                    ))
    );
    public static final Block MANGROVE_BRANCH = new BranchBlock(
            LeafType.MANGROVE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "mangrove_branch")
                    ))
    );
    public static final Block STRIPPED_MANGROVE_BRANCH = new BranchBlock(
            LeafType.MANGROVE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_mangrove_branch")
                    ))
    );
    public static final Block JUNGLE_BRANCH = new BranchBlock(
            LeafType.JUNGLE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "jungle_branch")
                    ))
    );
    public static final Block STRIPPED_JUNGLE_BRANCH = new BranchBlock(
            LeafType.JUNGLE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_jungle_branch")
                    ))
    );
    /**
     * Crimson uses LeafType.NONE and SoundType.STEM instead of a leaf kind and the wood sound. The
     * plain block still gets ignitedByLava.
     */
    public static final Block CRIMSON_BRANCH = new BranchBlock(
            LeafType.NONE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.STEM)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "crimson_branch")
                    ))
    );
    /**
     * Stripped crimson drops ignitedByLava like the other stripped blocks and keeps the STEM sound
     * and LeafType.NONE.
     */
    public static final Block STRIPPED_CRIMSON_BRANCH = new BranchBlock(
            LeafType.NONE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.STEM)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_crimson_branch")
                    ))
    );
    /**
     * Warped mirrors crimson, with the NONE leaf type and STEM sound; its stripped partner follows
     * below.
     */
    public static final Block WARPED_BRANCH = new BranchBlock(
            LeafType.NONE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.STEM)
                    .noOcclusion()
                    .ignitedByLava()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "warped_branch")
                    ))
    );
    public static final Block STRIPPED_WARPED_BRANCH = new BranchBlock(
            LeafType.NONE,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(2f)
                    .sound(SoundType.STEM)
                    .noOcclusion()
                    .setId(ResourceKey.create(
                            Registries.BLOCK,
                            Identifier.fromNamespaceAndPath("branched-trees", "stripped_warped_branch")
                    ))
    );

    /**
     * Registers one block and its item under a single id. For example, the path "oak_branch" gives
     * the key branched-trees:oak_branch in both the block and the item registry. The path is meant
     * to equal the id the block received through setId. Registering the same path twice fails in
     * the registry, so each block can go through here only once.
     */
    private static void registerBlockItem(String path, Block block) {
        // The item key is built first because the item's Properties need it through setId before
        // the BlockItem is constructed.
        ResourceKey<@NotNull Item> itemKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("branched-trees", path)
        );

        // Uses the same namespace and path as the item key, but for the block registry.
        ResourceKey<@NotNull Block> blockKey = ResourceKey.create(
                Registries.BLOCK,
                Identifier.fromNamespaceAndPath("branched-trees", path)
        );

        // The block goes in first. The item created on the next line wraps this same block
        // instance.
        Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
        // useBlockDescriptionPrefix makes the item use the block's translation key, so one
        // language entry names both. setId(itemKey) supplies the id the Item constructor needs.
        Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix().setId(itemKey)));
    }

    /**
     * Registers all eleven pairs, plain first and then stripped, in the order the fields are
     * declared. Each path string equals the one in that block's setId; for example,
     * "dark_oak_branch" goes with DARK_OAK_BRANCH. A second call would register duplicate keys and
     * fail.
     */
    public static void initBlockItems() {
        registerBlockItem("oak_branch", OAK_BRANCH);
        registerBlockItem("stripped_oak_branch", STRIPPED_OAK_BRANCH);

        registerBlockItem("birch_branch", BIRCH_BRANCH);
        registerBlockItem("stripped_birch_branch", STRIPPED_BIRCH_BRANCH);

        registerBlockItem("acacia_branch", ACACIA_BRANCH);
        registerBlockItem("stripped_acacia_branch", STRIPPED_ACACIA_BRANCH);

        registerBlockItem("cherry_branch", CHERRY_BRANCH);
        registerBlockItem("stripped_cherry_branch", STRIPPED_CHERRY_BRANCH);

        registerBlockItem("dark_oak_branch", DARK_OAK_BRANCH);
        registerBlockItem("stripped_dark_oak_branch", STRIPPED_DARK_OAK_BRANCH);

        registerBlockItem("pale_oak_branch", PALE_OAK_BRANCH);
        registerBlockItem("stripped_pale_oak_branch", STRIPPED_PALE_OAK_BRANCH);

        registerBlockItem("spruce_branch", SPRUCE_BRANCH);
        registerBlockItem("stripped_spruce_branch", STRIPPED_SPRUCE_BRANCH);

        registerBlockItem("mangrove_branch", MANGROVE_BRANCH);
        registerBlockItem("stripped_mangrove_branch", STRIPPED_MANGROVE_BRANCH);

        registerBlockItem("jungle_branch", JUNGLE_BRANCH);
        registerBlockItem("stripped_jungle_branch", STRIPPED_JUNGLE_BRANCH);

        registerBlockItem("crimson_branch", CRIMSON_BRANCH);
        registerBlockItem("stripped_crimson_branch", STRIPPED_CRIMSON_BRANCH);

        registerBlockItem("warped_branch", WARPED_BRANCH);
        registerBlockItem("stripped_warped_branch", STRIPPED_WARPED_BRANCH);
    }

    /**
     * Adds callbacks that run when the natural blocks tab and the building blocks tab build their
     * contents. Each block is passed as an item-like and stands for the item registered with it.
     * Plain branches appear in both tabs; stripped branches appear only in building blocks.
     */
    public static void initCreativePlacement() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS)
                .register(content -> {
                    // In the natural tab, each plain branch goes right after the log of its own
                    // wood.
                    content.insertAfter(Items.OAK_LOG, OAK_BRANCH);
                    content.insertAfter(Items.BIRCH_LOG, BIRCH_BRANCH);
                    content.insertAfter(Items.ACACIA_LOG, ACACIA_BRANCH);
                    content.insertAfter(Items.CHERRY_LOG, CHERRY_BRANCH);
                    content.insertAfter(Items.DARK_OAK_LOG, DARK_OAK_BRANCH);
                    content.insertAfter(Items.PALE_OAK_LOG, PALE_OAK_BRANCH);
                    content.insertAfter(Items.SPRUCE_LOG, SPRUCE_BRANCH);
                    content.insertAfter(Items.MANGROVE_LOG, MANGROVE_BRANCH);
                    content.insertAfter(Items.JUNGLE_LOG, JUNGLE_BRANCH);
                    // Crimson and warped follow their stems here, because these woods have stems
                    // instead of logs.
                    content.insertAfter(Items.CRIMSON_STEM, CRIMSON_BRANCH);
                    content.insertAfter(Items.WARPED_STEM, WARPED_BRANCH);
                });

        // In the building tab, each pair goes after its stripped log, with the plain branch first
        // and the stripped branch after it.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS)
                .register(content -> {
                    content.insertAfter(Items.STRIPPED_OAK_LOG, OAK_BRANCH);
                    // This call uses the branch inserted just before it as its anchor, so the two
                    // calls must stay in this order. The oak entries end up as STRIPPED_OAK_LOG,
                    // OAK_BRANCH, STRIPPED_OAK_BRANCH. Swapping the calls would look for
                    // OAK_BRANCH before it is in the tab.
                    content.insertAfter(OAK_BRANCH, STRIPPED_OAK_BRANCH);

                    content.insertAfter(Items.STRIPPED_BIRCH_LOG, BIRCH_BRANCH);
                    content.insertAfter(BIRCH_BRANCH, STRIPPED_BIRCH_BRANCH);

                    content.insertAfter(Items.STRIPPED_ACACIA_LOG, ACACIA_BRANCH);
                    content.insertAfter(ACACIA_BRANCH, STRIPPED_ACACIA_BRANCH);

                    content.insertAfter(Items.STRIPPED_CHERRY_LOG, CHERRY_BRANCH);
                    content.insertAfter(CHERRY_BRANCH, STRIPPED_CHERRY_BRANCH);

                    content.insertAfter(Items.STRIPPED_DARK_OAK_LOG, DARK_OAK_BRANCH);
                    content.insertAfter(DARK_OAK_BRANCH, STRIPPED_DARK_OAK_BRANCH);

                    content.insertAfter(Items.STRIPPED_PALE_OAK_LOG, PALE_OAK_BRANCH);
                    content.insertAfter(PALE_OAK_BRANCH, STRIPPED_PALE_OAK_BRANCH);

                    content.insertAfter(Items.STRIPPED_SPRUCE_LOG, SPRUCE_BRANCH);
                    content.insertAfter(SPRUCE_BRANCH, STRIPPED_SPRUCE_BRANCH);

                    content.insertAfter(Items.STRIPPED_MANGROVE_LOG, MANGROVE_BRANCH);
                    content.insertAfter(MANGROVE_BRANCH, STRIPPED_MANGROVE_BRANCH);

                    content.insertAfter(Items.STRIPPED_JUNGLE_LOG, JUNGLE_BRANCH);
                    content.insertAfter(JUNGLE_BRANCH, STRIPPED_JUNGLE_BRANCH);

                    // Crimson and warped use the plain stems as anchors instead of stripped stems.
                    // Each is again followed by its own stripped branch through the same chained
                    // anchoring.
                    content.insertAfter(Items.CRIMSON_STEM, CRIMSON_BRANCH);
                    content.insertAfter(CRIMSON_BRANCH, STRIPPED_CRIMSON_BRANCH);
                    content.insertAfter(Items.WARPED_STEM, WARPED_BRANCH);
                    content.insertAfter(WARPED_BRANCH, STRIPPED_WARPED_BRANCH);
                });
    }
}
