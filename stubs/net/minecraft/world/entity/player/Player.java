// Stand-in for the game's Player: the stack in the main hand and the game mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Player {
    private ItemStack mainHand = ItemStack.EMPTY;
    /** survival, creative or spectator. */
    public String gameMode = "survival";

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        // The hand is ignored and every stack goes to the main hand, unlike the game's.
        mainHand = stack;
    }

    public boolean isSpectator() {
        return gameMode.equals("spectator");
    }

    public boolean isCreative() {
        return gameMode.equals("creative");
    }

    /** No block here needs a tool for its drops. */
    public boolean hasCorrectToolForDrops(BlockState state) {
        return true;
    }

    /** The items here all mine at the speed of a bare hand. */
    public float getDestroySpeed(BlockState state) {
        return 1.0f;
    }
}
