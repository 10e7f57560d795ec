// Stand-in for Minecraft's world.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.*;

public class Level {

    public final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /**
     * Ticks riders directly; the game ticks them through their vehicle.
     */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            entity.tick();
        }
    }
}
