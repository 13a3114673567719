// Stand-in for the game's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent GRASS_BREAK = new SoundEvent(Identifier.parse("block.grass.break"));
    public static final SoundEvent GRASS_HIT = new SoundEvent(Identifier.parse("block.grass.hit"));
    public static final Holder<SoundEvent> AXE_STRIP = new SoundEvent(Identifier.parse("item.axe.strip"));
}
