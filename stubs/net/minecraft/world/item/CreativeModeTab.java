// Stand-in for Minecraft's creative tab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon,
        BiConsumer<Object, Consumer<ItemLike>> displayItems) {

    public static CreativeModeTab builder() {
        return new CreativeModeTab(null, null, null);
    }

    public CreativeModeTab title(Component title) {
        return new CreativeModeTab(title, icon, displayItems);
    }

    public CreativeModeTab icon(Supplier<ItemStack> icon) {
        return new CreativeModeTab(title, icon, displayItems);
    }

    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> displayItems) {
        return new CreativeModeTab(title, icon, displayItems);
    }

    public CreativeModeTab build() {
        return this;
    }

    /**
     * Reruns the generator on each call with null parameters; the game caches what buildContents
     * filled.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> stacks = new ArrayList<>();
        displayItems.accept(null, item -> stacks.add(new ItemStack(item)));
        return stacks;
    }
}
