/*
 * Registers the flying carpet item, a GalteVioItem, in the item registry under the mod's
 * namespace.
 */
package com.galtevio.init;

import com.galtevio.GalteVioMod;
import com.galtevio.item.GalteVioItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, GalteVioMod.MOD_ID);

    public static final Supplier<Item> FLYING_CARPET = ITEMS.register("flying_carpet",
            () -> new GalteVioItem(new Item.Properties().stacksTo(1)));
}
