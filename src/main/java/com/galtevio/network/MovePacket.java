/*
 * Carries a rider's forward and strafe input as two floats. The handler cleans up each axis before
 * passing the pair to the carpet the sending player rides.
 */
package com.galtevio.network;

import com.galtevio.GalteVioMod;
import com.galtevio.entity.GalteVioEntity;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record MovePacket(float forward, float strafe) implements CustomPacketPayload {

    public static final Type<MovePacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath(GalteVioMod.MOD_ID, "move"));

    public static final StreamCodec<ByteBuf, MovePacket> STREAM_CODEC = StreamCodec.of(
            (buf, pkt) -> {
                buf.writeFloat(pkt.forward);
                buf.writeFloat(pkt.strafe);
            },
            buf -> new MovePacket(buf.readFloat(), buf.readFloat())
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(MovePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Ignored unless the player rides a GalteVio carpet, and applied on the main thread.
            if (context.player().getVehicle() instanceof GalteVioEntity carpet) {
                carpet.setMoveInput(toInputAxis(packet.forward()), toInputAxis(packet.strafe()));
            }
        });
    }

    /**
     * Non-finite values become 0 and finite ones are clamped to [-1, 1]: 2.5 gives 1.0, -0.4 stays
     * -0.4, NaN gives 0.
     */
    private static float toInputAxis(float value) {
        return Float.isFinite(value) ? Mth.clamp(value, -1.0F, 1.0F) : 0.0F;
    }
}
