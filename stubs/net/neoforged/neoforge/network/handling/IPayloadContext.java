// Stand-in for NeoForge's payload context on the one-threaded server.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

public interface IPayloadContext {

    Player player();

    default void enqueueWork(Runnable work) {
        work.run();
    }
}
