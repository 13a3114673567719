// Stand-in for the game's Direction: the six faces of a block, with their axis and step.
package net.minecraft.core;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum Direction {
    DOWN(Axis.Y, 0, -1, 0),
    UP(Axis.Y, 0, 1, 0),
    NORTH(Axis.Z, 0, 0, -1),
    SOUTH(Axis.Z, 0, 0, 1),
    WEST(Axis.X, -1, 0, 0),
    EAST(Axis.X, 1, 0, 0);

    private final Axis axis;
    final int stepX, stepY, stepZ;

    Direction(Axis axis, int stepX, int stepY, int stepZ) {
        this.axis = axis;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public Axis getAxis() {
        return axis;
    }

    /** Opposite faces stand in pairs, one after the other. */
    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        @Override
        public String getSerializedName() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
