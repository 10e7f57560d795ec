// Stand-in for Minecraft's entity renderer.
package net.minecraft.client.renderer.entity;

import java.io.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public abstract class EntityRenderer<T extends Entity> {

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /**
     * No Frustum here; the game's version also culls by one.
     */
    public boolean shouldRender(T entity, double camX, double camY, double camZ) {
        Vec3 pos = entity.position();
        return entity.shouldRenderAtSqrDistance(Math.pow(pos.x - camX, 2) + Math.pow(pos.y - camY, 2) + Math.pow(pos.z - camZ, 2));
    }

    public abstract String render(T entity) throws IOException;
}
