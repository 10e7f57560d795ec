// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;

public class RawAnimation {

    private final List<String> loops = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animationName) {
        // Only the name is kept, without GeckoLib's loop type.
        loops.add(animationName);
        return this;
    }

    public List<String> getLoops() {
        return loops;
    }
}
