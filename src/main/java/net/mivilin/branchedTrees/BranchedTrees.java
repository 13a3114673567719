package net.mivilin.branchedTrees;

import net.fabricmc.api.ModInitializer;
import net.mivilin.branchedTrees.events.Events;
import net.mivilin.branchedTrees.utils.initializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BranchedTrees implements ModInitializer {
	public static final String MOD_ID = "branched-trees";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Branching trees...");
		// Block items are registered before creative placement and the event hooks, which add
		// those items to tabs and react to those blocks.
		initializer.initBlockItems();
		initializer.initCreativePlacement();
		// Both event hooks are registered once per mod load, so calling this twice would fire each
		// handler twice.
		Events.registerBreakAfter();
		Events.registerAttackBlock();
	}
}
