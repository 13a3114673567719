// Stand-in for the game's SoundEvent: a sound's id.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) implements Holder<SoundEvent> {
    @Override
    public SoundEvent value() {
        // Its own holder here; the game's SoundEvent is not a Holder.
        return this;
    }
}
