// Stand-in for the game's SimpleWaterloggedBlock marker.
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
