// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;

public class PacketDistributor {

    /**
     * Calls the handler directly with the client's player; no network.
     */
    public static void sendToServer(CustomPacketPayload payload) {
        Player sender = Minecraft.getInstance().player;
        Objects.requireNonNull(PayloadRegistrar.TO_SERVER.get(payload.type().id()), "unregistered " + payload.type().id())
                .accept(payload, () -> sender);
    }
}
