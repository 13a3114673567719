// Stand-in for the game's Fluid: a fluid type with its tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final String id;
    private final int tickDelay;

    Fluid(String id, int tickDelay) {
        this.id = id;
        this.tickDelay = tickDelay;
    }

    /**
     * The falling flag is ignored; the game sets it on the state.
     */
    public FluidState getSource(boolean falling) {
        return new FluidState(this);
    }

    public int getTickDelay(LevelReader level) {
        return tickDelay;
    }

    @Override
    public String toString() {
        return id;
    }
}
