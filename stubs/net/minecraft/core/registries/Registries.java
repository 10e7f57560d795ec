// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface Registries {

    /**
     * Bare names, without the game's minecraft namespace.
     */
    ResourceKey<EntityType<?>> ENTITY_TYPE = new ResourceKey<>("entity_type");
    ResourceKey<Item> ITEM = new ResourceKey<>("item");
    ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = new ResourceKey<>("creative_mode_tab");
}
