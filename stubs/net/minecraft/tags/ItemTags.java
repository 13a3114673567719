// Stand-in for the game's ItemTags: the vanilla item tags the mod reads.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> LEAVES = TagKey.create(Registries.ITEM, Identifier.parse("leaves"));
    public static final TagKey<Item> AXES = TagKey.create(Registries.ITEM, Identifier.parse("axes"));
    public static final TagKey<Item> HOES = TagKey.create(Registries.ITEM, Identifier.parse("hoes"));
}
