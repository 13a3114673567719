// Stand-in for the game's StateDefinition: only its builder, which gathers a block's properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    public static final class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... properties) {
            // The game throws on a repeated property; this stub accepts it.
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
