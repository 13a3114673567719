// Stand-in for Fabric API's CreativeModeTabEvents: one event a tab, whose listeners change the tab's items.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class CreativeModeTabEvents {
    private static final Map<CreativeModeTab, Event<ModifyOutput>> EVENTS = new HashMap<>();

    public static Event<ModifyOutput> modifyOutputEvent(CreativeModeTab tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> content -> {
            for (ModifyOutput listener : listeners) {
                listener.modifyOutput(content);
            }
        }));
    }

    public interface ModifyOutput {
        void modifyOutput(Output content);
    }

    /** A tab's items, in order, as the listeners change them. */
    public static final class Output {
        private final List<Item> items;

        public Output(List<Item> items) {
            this.items = items;
        }

        /** Puts the item just after the first stack of another; where that is missing, at the end. */
        public void insertAfter(ItemLike after, ItemLike item) {
            int index = items.indexOf(after.asItem());
            items.add(index < 0 ? items.size() : index + 1, item.asItem());
        }

        @Override
        public String toString() {
            StringJoiner names = new StringJoiner(" ");
            items.forEach(item -> names.add(item.toString()));
            return names.toString();
        }
    }
}
