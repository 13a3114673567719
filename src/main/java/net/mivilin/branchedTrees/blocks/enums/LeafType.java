/*
 * Lists the leaf kinds, each paired with a lowercase name that toString and getSerializedName both
 * return, so a constant prints and serializes under one string.
 */
package net.mivilin.branchedTrees.blocks.enums;

import net.minecraft.util.StringRepresentable;

import org.jspecify.annotations.NonNull;

public enum LeafType implements StringRepresentable {
    OAK("oak"),
    AZALEA("azalea"),
    FLOWER_AZALEA("flower_azalea"),
    BIRCH("birch"),
    SPRUCE("spruce"),
    JUNGLE("jungle"),
    ACACIA("acacia"),
    MANGROVE("mangrove"),
    CHERRY("cherry"),
    DARK_OAK("dark_oak"),
    PALE_OAK("pale_oak"),
    NONE("none");

    private final String name;

    LeafType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Reads the same field as toString; NONE, for example, serializes as "none", and changing a
     * string changes the serialized name.
     */
    @Override
    public @NonNull String getSerializedName() {
        return this.name;
    }
}
