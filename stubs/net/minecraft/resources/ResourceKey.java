// Stand-in for Minecraft's ResourceKey, here naming a registry.
package net.minecraft.resources;

public record ResourceKey<T>(String registry) {
}
