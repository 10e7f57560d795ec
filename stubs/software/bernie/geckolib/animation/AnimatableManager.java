// Stand-in for GeckoLib's animatable manager.
package software.bernie.geckolib.animation;

import java.util.*;

public class AnimatableManager {

    public final List<AnimationController<?>> controllers = new ArrayList<>();

    public class ControllerRegistrar {

        public ControllerRegistrar add(AnimationController<?>... added) {
            // Controllers go into a list, so repeated names are kept, unlike GeckoLib's map keyed
            // by controller name.
            Collections.addAll(controllers, added);
            return this;
        }
    }
}
