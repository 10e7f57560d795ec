// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.world.entity.player.*;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public Player player;
    public final Options options = new Options();

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
