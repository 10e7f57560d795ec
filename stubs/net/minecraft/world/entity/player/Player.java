// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {

    /** Sneaking, set by the game. */
    public boolean shiftKeyDown;
    public final List<ItemStack> inventory = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public boolean isSecondaryUseActive() {
        return shiftKeyDown;
    }

    /**
     * Appends until 36 stacks without merging; the game's fills matching stacks first.
     */
    public boolean addItem(ItemStack stack) {
        return inventory.size() < 36 && inventory.add(stack);
    }
}
