/*
 * Registers, at client start-up, one color provider for the listed branch blocks, then the client
 * break listener from ClientEvents. The provider returns white (0xFFFFFF, no tint) unless the
 * state belongs to a BranchBlock whose LEAFED property is true. In that case LEAF_TYPE picks the
 * color: five types share the value from class_1926.method_8341, SPRUCE and BIRCH get fixed hex
 * colors, and any other type stays white.
 */
package net.mivilin.branchedtrees.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.mivilin.branchedtrees.blocks.BranchBlock;
import net.mivilin.branchedtrees.blocks.enums.LeafType;
import net.mivilin.branchedtrees.client.events.ClientEvents;
import net.mivilin.branchedtrees.utils.Initializer;
import net.minecraft.class_1926;
import net.minecraft.class_322;

@Environment(EnvType.CLIENT)
public class BranchedTreesClient implements ClientModInitializer
{
	@Override public void onInitializeClient()
	{
		// tintIndex, level and pos are ignored, so every tinted face of a state gets the same
		// color. For example, a leafed BIRCH state yields 0x80A755, while the same state with
		// LEAFED false yields 0xFFFFFF.
		final class_322 branchColor = (state, level, pos, tintIndex) -> {
			if (!(state.method_26204() instanceof BranchBlock)) return 0xFFFFFF;
			if (!state.method_11654(BranchBlock.LEAFED)) return 0xFFFFFF;
			final LeafType type = state.method_11654(BranchBlock.LEAF_TYPE);
			return switch (type) {
				case OAK, MANGROVE, ACACIA, JUNGLE, DARK_OAK -> class_1926.method_8341();
				case SPRUCE -> 0x619961;
				case BIRCH -> 0x80A755;
				default -> 0xFFFFFF;
			};
		};
		// Only blocks listed here receive the tint, so the pale oak branches are never colored
		// even when leafed.
		ColorProviderRegistry.BLOCK.register(
			branchColor,
			Initializer.OAK_BRANCH, Initializer.STRIPPED_OAK_BRANCH,
			Initializer.BIRCH_BRANCH, Initializer.STRIPPED_BIRCH_BRANCH,
			Initializer.ACACIA_BRANCH, Initializer.STRIPPED_ACACIA_BRANCH,
			Initializer.CHERRY_BRANCH, Initializer.STRIPPED_CHERRY_BRANCH,
			Initializer.DARK_OAK_BRANCH, Initializer.STRIPPED_DARK_OAK_BRANCH,
			Initializer.SPRUCE_BRANCH, Initializer.STRIPPED_SPRUCE_BRANCH,
			Initializer.MANGROVE_BRANCH, Initializer.STRIPPED_MANGROVE_BRANCH,
			Initializer.JUNGLE_BRANCH, Initializer.STRIPPED_JUNGLE_BRANCH,
			Initializer.CRIMSON_BRANCH, Initializer.STRIPPED_CRIMSON_BRANCH,
			Initializer.WARPED_BRANCH, Initializer.STRIPPED_WARPED_BRANCH
		);
		ClientEvents.registerClientBreakAfter();
	}
}
