/*
 * Client-side wiring for the carpet: setup registers its renderer, and each client tick samples
 * the jump and movement keys while the local player rides a GalteVioEntity. The three static
 * fields hold the last values sent, so a packet goes out only when an input changes. Once the
 * player stops riding, one pair of zeroed packets clears whatever input was last sent.
 */
package com.galtevio.client;

import com.galtevio.entity.GalteVioEntity;
import com.galtevio.init.ModEntities;
import com.galtevio.network.JumpPacket;
import com.galtevio.network.MovePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class ClientSetup {

    private static boolean lastJumping = false;
    private static float lastForward = 0.0F;
    private static float lastStrafe = 0.0F;

    public static void register(IEventBus modBus, IEventBus gameBus) {
        modBus.addListener(ClientSetup::onClientSetup);
        gameBus.addListener(ClientSetup::onClientTick);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers renderer registration to the main thread instead of the parallel
        // setup thread.
        event.enqueueWork(() -> EntityRenderers.register(ModEntities.FLYING_CARPET.get(), GalteVioRenderer::new));
    }

    private static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && mc.player.getVehicle() instanceof GalteVioEntity) {
            boolean jumping = mc.options.keyJump.isDown();
            if (jumping != lastJumping) {
                lastJumping = jumping;
                PacketDistributor.sendToServer(new JumpPacket(jumping));
            }

            // Up wins over down when both are held, giving 1, -1 or 0; strafe below uses 1 for
            // left and -1 for right.
            float forward = mc.options.keyUp.isDown() ? 1.0F : mc.options.keyDown.isDown() ? -1.0F : 0;

            float strafe = mc.options.keyLeft.isDown() ? 1.0F : mc.options.keyRight.isDown() ? -1.0F : 0;

            if (forward != lastForward || strafe != lastStrafe) {
                lastForward = forward;
                lastStrafe = strafe;
                PacketDistributor.sendToServer(new MovePacket(forward, strafe));
            }
        } else if (lastJumping || lastForward != 0 || lastStrafe != 0) {
            lastJumping = false;
            lastForward = 0;
            lastStrafe = 0;
            PacketDistributor.sendToServer(new JumpPacket(false));
            PacketDistributor.sendToServer(new MovePacket(0, 0));
        }
    }
}
