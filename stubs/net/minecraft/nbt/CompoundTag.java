// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds doubles only; the game's holds any tag.
 */
public class CompoundTag extends HashMap<String, Double> {

    public boolean contains(String key) {
        return containsKey(key);
    }

    public double getDouble(String key) {
        return getOrDefault(key, 0.0D);
    }

    public void putDouble(String key, double value) {
        put(key, value);
    }
}
