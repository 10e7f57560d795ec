/*
 * Tells GeckoLib where the carpet's geometry, texture and animation files are. Every entity gets
 * the same three resource locations, since no method reads the entity or the renderer.
 */
package com.galtevio.client;

import com.galtevio.GalteVioMod;
import com.galtevio.entity.GalteVioEntity;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;

public class GalteVioModel extends GeoModel<GalteVioEntity> {

    /**
     * These paths resolve under the mod's namespace, so the files sit at these relative paths
     * inside the mod's assets.
     */
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath(
        GalteVioMod.MOD_ID, "geo/entity/flying_carpet.geo.json"
    );
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
        GalteVioMod.MOD_ID, "textures/entity/flying_carpet.png"
    );
    private static final ResourceLocation ANIMATION = ResourceLocation.fromNamespaceAndPath(
        GalteVioMod.MOD_ID, "animations/entity/flying_carpet.animation.json"
    );

    @Override
    public ResourceLocation getModelResource(GalteVioEntity animatable) {
        return MODEL;
    }

    /**
     * The renderer-aware overloads return the same locations as the single-argument ones, so
     * whichever variant GeckoLib calls yields the same model and texture.
     */
    @Override
    public ResourceLocation getModelResource(GalteVioEntity animatable, @Nullable GeoRenderer<GalteVioEntity> renderer) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GalteVioEntity animatable) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getTextureResource(GalteVioEntity animatable, @Nullable GeoRenderer<GalteVioEntity> renderer) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GalteVioEntity animatable) {
        return ANIMATION;
    }
}
