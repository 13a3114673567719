// Stand-in for the game's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    /** An empty stack holds air. */
    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return count <= 0 || item == Items.AIR;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        return tag.contains(BuiltInRegistries.ITEM.getKey(getItem()));
    }

    /** Uses up items, unless the player is in creative. */
    public void consume(int amount, Player player) {
        if (player == null || !player.isCreative()) {
            count -= amount;
        }
    }

    @Override
    public String toString() {
        // Empty stacks print "nothing"; the game's prints the count and item even then.
        return isEmpty() ? "nothing" : count + " " + item;
    }
}
