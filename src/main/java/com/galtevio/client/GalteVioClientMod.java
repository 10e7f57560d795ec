/*
 * Client-only entry point that hands the mod event bus and the NeoForge game event bus to
 * ClientSetup for renderer and input-tick registration.
 */
package com.galtevio.client;

import com.galtevio.GalteVioMod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = GalteVioMod.MOD_ID, dist = Dist.CLIENT)
public class GalteVioClientMod {

    public GalteVioClientMod(IEventBus modEventBus) {
        ClientSetup.register(modEventBus, NeoForge.EVENT_BUS);
    }
}
