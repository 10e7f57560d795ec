// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public record DeferredRegister<T>(ResourceKey<T> registry, String namespace,
        Map<String, Supplier<? extends T>> suppliers, Map<String, T> entries) {

    public static <T> DeferredRegister<T> create(ResourceKey<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>(), new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        suppliers.put(name, supplier);
        return () -> (I) Objects.requireNonNull(entries.get(name), name + " is not registered yet");
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registryKey.equals(registry)) {
                suppliers.forEach((name, supplier) -> {
                    entries.put(name, supplier.get());
                    // Entries land in the event's plain map rather than in a game registry as in
                    // NeoForge.
                    event.registered.put(ResourceLocation.fromNamespaceAndPath(namespace, name), entries.get(name));
                });
            }
        });
    }
}
