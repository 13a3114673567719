// Stand-in for the game's VoxelShape: boxes in sixteenths of a block, each min x y z then max x y z.
package net.minecraft.world.phys.shapes;

import java.util.List;
import java.util.StringJoiner;

public final class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    @Override
    public String toString() {
        StringJoiner shape = new StringJoiner(" ").setEmptyValue("empty");
        for (double[] box : boxes) {
            StringJoiner corners = new StringJoiner(",", "[", "]");
            for (double corner : box) {
                corners.add(corner == Math.rint(corner) ? String.valueOf((long) corner) : String.valueOf(corner));
            }
            shape.add(corners.toString());
        }
        return shape.toString();
    }
}
