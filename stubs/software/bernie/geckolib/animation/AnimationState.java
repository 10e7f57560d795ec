// Stand-in for GeckoLib's per-frame animation state.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public record AnimationState<T extends GeoEntity>(AnimationController<T> getController) {
}
