// Stand-in for the game's block state Property: a name and the values it may take, in order.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.util.StringRepresentable;

/**
 * States match property keys by identity here; the game's Property is equal by name and value
 * type.
 */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    public Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public List<T> getPossibleValues() {
        return values;
    }

    public String getName(Object value) {
        return value instanceof StringRepresentable named ? named.getSerializedName() : value.toString();
    }
}
