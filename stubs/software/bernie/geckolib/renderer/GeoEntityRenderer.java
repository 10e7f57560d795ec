// Stand-in for GeckoLib's entity renderer: loads the model's files and runs the entity's controllers.
package software.bernie.geckolib.renderer;

import java.io.*;
import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.model.*;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> implements GeoRenderer<T> {

    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    /**
     * GeckoLib draws the model each frame, while this stub reads the three files and returns text
     * naming them and the looping animations.
     */
    @Override
    public String render(T entity) throws IOException {
        List<ResourceLocation> files = List.of(model.getModelResource(entity, this), model.getTextureResource(entity, this),
                model.getAnimationResource(entity));
        String animations = "";
        for (ResourceLocation file : files) {
            String path = "/assets/" + file.namespace() + "/" + file.path();
            try (InputStream in = Objects.requireNonNull(getClass().getResourceAsStream(path), "missing " + path)) {
                animations = new String(in.readAllBytes());
            }
        }
        String drawn = "drew " + files + ", looping";
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManager().controllers) {
            for (String name : controller.process()) {
                if (!animations.contains('"' + name + '"')) {
                    throw new IllegalStateException("no animation " + name);
                }
                drawn += " " + name;
            }
        }
        return drawn;
    }
}
