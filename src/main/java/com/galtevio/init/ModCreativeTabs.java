/*
 * Registers one creative-inventory tab under the mod's namespace, with a translated title and the
 * flying carpet item as both its icon and its only listed entry.
 */
package com.galtevio.init;

import com.galtevio.GalteVioMod;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    /**
     * Tabs are held here until registration time and exist only once this register takes part in
     * registration.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, GalteVioMod.MOD_ID);

    public static final Supplier<CreativeModeTab> FLYING_CARPET_TAB = CREATIVE_MODE_TABS.register("flying_carpet_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.galtevio"))
                    .icon(() -> new ItemStack(ModItems.FLYING_CARPET.get()))
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.FLYING_CARPET.get());
                    })
                    .build());
}
