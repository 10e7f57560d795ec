// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {

    public final ResourceKey<?> registryKey;
    /**
     * A plain map collects entries here, while NeoForge's event registers them into the game
     * registry.
     */
    public final Map<ResourceLocation, Object> registered = new LinkedHashMap<>();

    public RegisterEvent(ResourceKey<?> registryKey) {
        this.registryKey = registryKey;
    }
}
