/*
 * Carries a rider's jump state as one boolean. The codec writes and reads only that boolean, and
 * handle passes it to the carpet the sending player is riding.
 */
package com.galtevio.network;

import com.galtevio.GalteVioMod;
import com.galtevio.entity.GalteVioEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record JumpPacket(boolean jumping) implements CustomPacketPayload {

    public static final Type<JumpPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(GalteVioMod.MOD_ID, "jump"));

    public static final StreamCodec<ByteBuf, JumpPacket> STREAM_CODEC = StreamCodec.of(
            (buf, pkt) -> buf.writeBoolean(pkt.jumping),
            buf -> new JumpPacket(buf.readBoolean())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(JumpPacket packet, IPayloadContext context) {
        // Payload handlers may run off the main game thread, so enqueueWork moves the entity
        // change onto the main thread.
        context.enqueueWork(() -> {
            // A packet from a player who is not riding a GalteVio carpet is ignored.
            if (context.player().getVehicle() instanceof GalteVioEntity carpet) {
                carpet.setRiderJumping(packet.jumping());
            }
        });
    }
}
