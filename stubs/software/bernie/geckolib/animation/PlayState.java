// Stand-in for GeckoLib's play states.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE, STOP
}
