// Stand-in for the game's BlockEntity; no block here has one.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
