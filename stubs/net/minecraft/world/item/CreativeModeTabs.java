// Stand-in for the game's CreativeModeTabs: the two tabs the mod adds to, with the part of their vanilla items that is here.
package net.minecraft.world.item;

public final class CreativeModeTabs {
    /**
     * The game's tabs here are resource keys, not tabs holding their items.
     */
    public static final CreativeModeTab BUILDING_BLOCKS = new CreativeModeTab("oak_log stripped_oak_log spruce_log"
            + " stripped_spruce_log birch_log stripped_birch_log jungle_log stripped_jungle_log acacia_log"
            + " stripped_acacia_log dark_oak_log stripped_dark_oak_log mangrove_log stripped_mangrove_log cherry_log"
            + " stripped_cherry_log pale_oak_log stripped_pale_oak_log crimson_stem stripped_crimson_stem warped_stem"
            + " stripped_warped_stem");
    public static final CreativeModeTab NATURAL_BLOCKS = new CreativeModeTab("oak_log spruce_log birch_log jungle_log"
            + " acacia_log dark_oak_log mangrove_log cherry_log pale_oak_log crimson_stem warped_stem oak_leaves"
            + " spruce_leaves birch_leaves jungle_leaves acacia_leaves dark_oak_leaves mangrove_leaves cherry_leaves"
            + " pale_oak_leaves azalea_leaves flowering_azalea_leaves melon pumpkin carved_pumpkin jack_o_lantern");
}
