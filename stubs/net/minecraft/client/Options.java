// Stand-in for Minecraft's client options.
package net.minecraft.client;

public class Options {

    /**
     * Keys carry no names or defaults, unlike Minecraft.
     */
    public final KeyMapping keyJump = new KeyMapping(), keyUp = new KeyMapping(), keyDown = new KeyMapping(),
            keyLeft = new KeyMapping(), keyRight = new KeyMapping();
}
