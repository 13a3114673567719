package net.mivilin.branchedtrees.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the start of Minecraft.method_1514; the body is empty, so the injection currently does
 * nothing.
 */
@Mixin(Minecraft.class)
@Environment(EnvType.CLIENT)
public class ExampleClientMixin
{
	@Inject(at = @At("HEAD"), method = "method_1514")
	private void init(CallbackInfo info)
	{
		// This code is injected into the start of Minecraft.method_1514()V
	}
}
