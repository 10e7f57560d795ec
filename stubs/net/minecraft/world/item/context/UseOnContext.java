// Stand-in for Minecraft's item-use context: where a held stack was used on a block.
package net.minecraft.world.item.context;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record UseOnContext(Level getLevel, ItemStack getItemInHand, Vec3 getClickLocation) {
}
