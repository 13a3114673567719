/*
 * Injects an empty handler at the head of MinecraftServer.method_3735, so the hook runs on each
 * call but changes nothing.
 */
package net.mivilin.branchedtrees.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin
{
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info)
	{
		// This code is injected into the start of MinecraftServer.method_3735()V
	}
}
