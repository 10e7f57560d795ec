// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(MobCategory category, float width, float height, int clientTrackingRange) {

    public record Builder<T extends Entity>(MobCategory category, float width, float height, int clientTrackingRange) {

        /**
         * Drops the factory, which the game's builder keeps to create entities.
         */
        public static <T extends Entity> Builder<T> of(BiFunction<EntityType<?>, Level, T> factory, MobCategory category) {
            return new Builder<>(category, 0, 0, 0);
        }

        public Builder<T> sized(float width, float height) {
            return new Builder<>(category, width, height, clientTrackingRange);
        }

        public Builder<T> clientTrackingRange(int range) {
            return new Builder<>(category, width, height, range);
        }

        public EntityType<T> build(String id) {
            return new EntityType<>(category, width, height, clientTrackingRange);
        }
    }
}
