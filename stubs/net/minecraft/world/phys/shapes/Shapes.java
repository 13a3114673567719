// Stand-in for the game's Shapes: making, joining and turning shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import net.minecraft.core.Direction;

public final class Shapes {
    /**
     * The game's Shapes.block and Shapes.box measure in whole blocks, from 0 to 1, but here they
     * take sixteenths, so a full block runs from 0 to 16.
     */
    public static VoxelShape block() {
        return box(0, 0, 0, 16, 16, 16);
    }

    public static VoxelShape empty() {
        return new VoxelShape(List.of());
    }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new double[] {minX, minY, minZ, maxX, maxY, maxZ}));
    }

    /**
     * The boxes are only listed one after the other, so overlaps stay separate here, whereas the
     * game merges them into one shape.
     */
    public static VoxelShape or(VoxelShape first, VoxelShape second) {
        List<double[]> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new VoxelShape(boxes);
    }

    /** Turns a shape that faces north toward each of the six directions. */
    public static Map<Direction, VoxelShape> rotateAll(VoxelShape north) {
        Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
        for (Direction direction : Direction.values()) {
            shapes.put(direction, turn(north, p -> switch (direction) {
                case NORTH -> p;
                case SOUTH -> new double[] {16 - p[0], p[1], 16 - p[2]};
                case EAST -> new double[] {16 - p[2], p[1], p[0]};
                case WEST -> new double[] {p[2], p[1], 16 - p[0]};
                case UP -> new double[] {p[0], 16 - p[2], p[1]};
                case DOWN -> new double[] {p[0], p[2], 16 - p[1]};
            }));
        }
        return shapes;
    }

    /** Turns a shape that lies along Y onto each axis. */
    public static Map<Direction.Axis, VoxelShape> rotateAllAxis(VoxelShape alongY) {
        Map<Direction.Axis, VoxelShape> shapes = new EnumMap<>(Direction.Axis.class);
        shapes.put(Direction.Axis.X, turn(alongY, p -> new double[] {p[1], p[0], p[2]}));
        shapes.put(Direction.Axis.Y, alongY);
        shapes.put(Direction.Axis.Z, turn(alongY, p -> new double[] {p[0], p[2], p[1]}));
        return shapes;
    }

    private static VoxelShape turn(VoxelShape shape, UnaryOperator<double[]> point) {
        List<double[]> boxes = new ArrayList<>();
        for (double[] box : shape.boxes) {
            double[] from = point.apply(new double[] {box[0], box[1], box[2]});
            double[] to = point.apply(new double[] {box[3], box[4], box[5]});
            double[] turned = new double[6];
            for (int i = 0; i < 3; i++) {
                turned[i] = Math.min(from[i], to[i]);
                turned[i + 3] = Math.max(from[i], to[i]);
            }
            boxes.add(turned);
        }
        return new VoxelShape(boxes);
    }
}
