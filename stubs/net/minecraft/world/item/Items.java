// Stand-in for the game's Items: the block items of the vanilla blocks here, the items the mod names, and tools to try it with.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    /** Air's block item comes first, so the blocks are registered before any block item looks for its block. */
    public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));

    static {
        // Every other vanilla block but water has its block item, under the block's id.
        for (String wood : List.of("oak_log", "spruce_log", "birch_log", "jungle_log", "acacia_log", "dark_oak_log",
                "mangrove_log", "cherry_log", "pale_oak_log", "crimson_stem", "warped_stem")) {
            blockItem(wood);
            blockItem("stripped_" + wood);
        }
        for (String block : List.of("oak_leaves", "spruce_leaves", "birch_leaves", "jungle_leaves", "acacia_leaves",
                "cherry_leaves", "dark_oak_leaves", "pale_oak_leaves", "mangrove_leaves", "azalea_leaves",
                "flowering_azalea_leaves", "barrier", "carved_pumpkin", "jack_o_lantern", "melon", "pumpkin")) {
            blockItem(block);
        }
        // Plain items here: unlike the game's axe and hoe items, these strip and till nothing on
        // their own.
        register("iron_axe", new Item(new Item.Properties()));
        register("iron_hoe", new Item(new Item.Properties()));
        register("stick", new Item(new Item.Properties()));
    }

    /**
     * A plain item, unlike the game's shears, which mine leaves faster than a bare hand.
     */
    public static final Item SHEARS = register("shears", new Item(new Item.Properties()));
    public static final Item OAK_LOG = get("oak_log");
    public static final Item SPRUCE_LOG = get("spruce_log");
    public static final Item BIRCH_LOG = get("birch_log");
    public static final Item JUNGLE_LOG = get("jungle_log");
    public static final Item ACACIA_LOG = get("acacia_log");
    public static final Item DARK_OAK_LOG = get("dark_oak_log");
    public static final Item MANGROVE_LOG = get("mangrove_log");
    public static final Item CHERRY_LOG = get("cherry_log");
    public static final Item PALE_OAK_LOG = get("pale_oak_log");
    public static final Item CRIMSON_STEM = get("crimson_stem");
    public static final Item WARPED_STEM = get("warped_stem");
    public static final Item STRIPPED_OAK_LOG = get("stripped_oak_log");
    public static final Item STRIPPED_SPRUCE_LOG = get("stripped_spruce_log");
    public static final Item STRIPPED_BIRCH_LOG = get("stripped_birch_log");
    public static final Item STRIPPED_JUNGLE_LOG = get("stripped_jungle_log");
    public static final Item STRIPPED_ACACIA_LOG = get("stripped_acacia_log");
    public static final Item STRIPPED_DARK_OAK_LOG = get("stripped_dark_oak_log");
    public static final Item STRIPPED_MANGROVE_LOG = get("stripped_mangrove_log");
    public static final Item STRIPPED_CHERRY_LOG = get("stripped_cherry_log");
    public static final Item STRIPPED_PALE_OAK_LOG = get("stripped_pale_oak_log");

    private static void blockItem(String name) {
        Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(name));
        register(name, new BlockItem(block, new Item.Properties()));
    }

    private static Item get(String name) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(name));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceKey.create(Registries.ITEM, Identifier.parse(name)), item);
    }
}
