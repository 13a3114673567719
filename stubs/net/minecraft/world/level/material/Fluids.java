// Stand-in for the game's Fluids: no fluid, and water.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid("minecraft:empty", 0);
    public static final Fluid WATER = new Fluid("minecraft:water", 5);
}
