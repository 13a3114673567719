// Stand-in for the game's FluidState: the fluid in a block.
package net.minecraft.world.level.material;

public record FluidState(Fluid type) {
    public boolean is(Fluid fluid) {
        return type == fluid;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
