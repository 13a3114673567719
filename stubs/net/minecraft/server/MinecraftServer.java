// Stand-in for the game's MinecraftServer, which the example mixin names; the host plays its part here.
package net.minecraft.server;

public class MinecraftServer {
}
