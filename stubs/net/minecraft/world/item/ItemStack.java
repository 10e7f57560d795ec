// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class ItemStack {

    private final Item item;
    private int count = 1;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() {
        return item;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    /**
     * Class name here; the game prints the registry name.
     */
    @Override
    public String toString() {
        return count + " " + item.getClass().getSimpleName();
    }
}
