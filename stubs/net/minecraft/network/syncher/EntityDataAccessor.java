// Stand-in for Minecraft's key to one synced entity value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
