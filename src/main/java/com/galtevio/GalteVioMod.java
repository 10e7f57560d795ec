/*
 * Common entry point that, when constructed, registers the entity, item and creative-tab
 * registries on the mod event bus. It also hooks payload registration so the server knows both
 * client-to-server input packets before play starts.
 */
package com.galtevio;

import com.galtevio.init.ModCreativeTabs;
import com.galtevio.init.ModEntities;
import com.galtevio.init.ModItems;
import com.galtevio.network.JumpPacket;
import com.galtevio.network.MovePacket;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;

@Mod(GalteVioMod.MOD_ID)
public class GalteVioMod {

    public static final String MOD_ID = "galtevio";
    public static final Logger LOGGER = LogUtils.getLogger();

    public GalteVioMod(IEventBus modEventBus, ModContainer modContainer) {
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        // The payload registrar only comes from this mod-bus event, so registration is attached as
        // a listener rather than called here.
        modEventBus.addListener(this::registerPayloads);

        LOGGER.info("Flying Carpet Mod initialized!");
    }

    private void registerPayloads(final RegisterPayloadHandlersEvent event) {
        // Both payloads travel to the server only, and each handler forwards the decoded payload
        // and its context to that packet's static handle method.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToServer(
            JumpPacket.TYPE,
            JumpPacket.STREAM_CODEC,
            (payload, ctx) -> JumpPacket.handle(payload, ctx)
        );
        registrar.playToServer(
            MovePacket.TYPE,
            MovePacket.STREAM_CODEC,
            (payload, ctx) -> MovePacket.handle(payload, ctx)
        );
    }
}
