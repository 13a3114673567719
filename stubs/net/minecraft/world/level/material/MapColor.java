// Stand-in for the game's MapColor: the colour the mod names.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor PLANT = new MapColor();
}
