/*
 * Registers the flying carpet entity type, created through GalteVioEntity's constructor in the
 * miscellaneous (non-mob) category.
 */
package com.galtevio.init;

import com.galtevio.GalteVioMod;
import com.galtevio.entity.GalteVioEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, GalteVioMod.MOD_ID);

    public static final Supplier<EntityType<GalteVioEntity>> FLYING_CARPET = ENTITY_TYPES.register(
            "flying_carpet",
            () -> EntityType.Builder.of(GalteVioEntity::new, MobCategory.MISC)
                    .sized(1.5f, 0.3f)
                    .clientTrackingRange(10)
                    .build("flying_carpet")
    );
}
