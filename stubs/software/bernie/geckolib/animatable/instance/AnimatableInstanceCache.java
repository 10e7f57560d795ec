// Stand-in for GeckoLib's instance cache: the animatable's manager, filled on first use.
package software.bernie.geckolib.animatable.instance;

import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;

public record AnimatableInstanceCache(GeoEntity animatable, AnimatableManager manager) {

    public AnimatableManager getManager() {
        if (manager.controllers.isEmpty()) {
            animatable.registerControllers(manager.new ControllerRegistrar());
        }
        return manager;
    }
}
