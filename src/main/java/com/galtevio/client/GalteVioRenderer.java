/*
 * Renders GalteVioEntity with GeckoLib's GeoEntityRenderer, which draws it using the GalteVioModel
 * passed to its constructor.
 */
package com.galtevio.client;

import com.galtevio.entity.GalteVioEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GalteVioRenderer extends GeoEntityRenderer<GalteVioEntity> {

    public GalteVioRenderer(EntityRendererProvider.Context context) {
        super(context, new GalteVioModel());
    }
}
