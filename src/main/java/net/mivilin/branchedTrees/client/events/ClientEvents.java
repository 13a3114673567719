/*
 * Plays a sound on the client after the player breaks a branch that carries leaves.
 */
package net.mivilin.branchedtrees.client.events;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.mivilin.branchedtrees.blocks.BranchBlock;
import net.mivilin.branchedtrees.tags.BranchedTreesTags;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

@Environment(EnvType.CLIENT)
public class ClientEvents
{
	public static void registerClientBreakAfter()
	{
		ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) -> {
			// The listener returns early unless all four checks pass. The instanceof test runs
			// before LEAFED is read, so that property is only queried on BranchBlock states.
			if (!world.method_8608()) return;
			if (!state.method_26164(BranchedTreesTags.BRANCHES)) return;
			if (!(state.method_26204() instanceof BranchBlock)) return;
			if (!state.method_11654(BranchBlock.LEAFED)) return;

			world.method_8396(player, pos, class_3417.field_15037, class_3419.field_15245, 1f, 1f);
		});
	}
}
