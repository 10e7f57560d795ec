// Stand-in for FML's client setup event.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.*;

public class FMLClientSetupEvent extends Event {

    public void enqueueWork(Runnable work) {
        work.run();
    }
}
