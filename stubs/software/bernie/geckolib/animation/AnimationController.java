// Stand-in for GeckoLib's animation controller.
package software.bernie.geckolib.animation;

import java.util.*;
import java.util.function.*;

import software.bernie.geckolib.animatable.*;

public class AnimationController<T extends GeoEntity> {

    private final Function<AnimationState<T>, PlayState> handler;
    private RawAnimation animation;

    /**
     * Only the handler is kept here, while GeckoLib also uses the name and transition ticks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, Function<AnimationState<T>, PlayState> handler) {
        this.handler = handler;
    }

    public void setAnimation(RawAnimation animation) {
        this.animation = animation;
    }

    public List<String> process() {
        return handler.apply(new AnimationState<>(this)) == PlayState.CONTINUE ? animation.getLoops() : List.of();
    }
}
