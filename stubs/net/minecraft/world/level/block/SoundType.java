// Stand-in for the game's SoundType: the sound sets the mod names.
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType WOOD = new SoundType();
    public static final SoundType STEM = new SoundType();
}
