// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.network.handling.*;

/**
 * Unlike NeoForge, which sends bytes over a connection, the handler here gets each payload at once
 * after encoding and decoding it in one local buffer.
 */
public record PayloadRegistrar(String version) {

    public static final Map<ResourceLocation, String> VERSIONS = new HashMap<>();
    public static final Map<ResourceLocation, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super ByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        VERSIONS.put(type.id(), version);
        TO_SERVER.put(type.id(), (payload, context) -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encoder().accept(buffer, (T) payload);
            handler.accept(codec.decoder().apply(buffer), context);
        });
        return this;
    }
}
