// Stand-in for GeckoLib's renderer type.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.animatable.*;

public interface GeoRenderer<T extends GeoEntity> {
}
