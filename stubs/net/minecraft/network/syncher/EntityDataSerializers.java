// Stand-in for Minecraft's synced data serializers.
package net.minecraft.network.syncher;

public interface EntityDataSerializers {

    EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() { };
    EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>() { };
}
