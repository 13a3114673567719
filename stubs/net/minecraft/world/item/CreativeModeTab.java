// Stand-in for the game's CreativeModeTab: a tab's vanilla items, by id.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class CreativeModeTab {
    private final String vanillaItems;

    CreativeModeTab(String vanillaItems) {
        this.vanillaItems = vanillaItems;
    }

    /** A new list of the tab's vanilla items, in order, before any mod adds to it. */
    public List<Item> vanillaItems() {
        List<Item> items = new ArrayList<>();
        for (String id : vanillaItems.split(" ")) {
            items.add(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)));
        }
        return items;
    }
}
