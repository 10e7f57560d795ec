// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {

    protected final SynchedEntityData entityData;
    protected boolean blocksBuilding;
    public double xo, yo, zo;
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = position;
    private float yRot;
    private float xRot;
    private boolean removed;
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    protected void readAdditionalSaveData(CompoundTag tag) {
    }

    protected void addAdditionalSaveData(CompoundTag tag) {
    }

    /**
     * Writes only the subclass's data; the game also saves position, motion and rotation.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        readAdditionalSaveData(tag);
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public Vec3 position() {
        return position;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    /**
     * Ignored here; the game stores the flag.
     */
    public void setNoGravity(boolean noGravity) {
    }

    /**
     * Moves with no collision, unlike the game.
     */
    public void move(MoverType type, Vec3 motion) {
        setPos(position.x + motion.x, position.y + motion.y, position.z + motion.z);
    }

    public void tick() {
        if (vehicle != null) {
            position = vehicle.position;
        }
    }

    public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
        setPos(x, y, z);
    }

    public boolean isPickable() {
        return false;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * Fixed 64-block radius; the game scales it by box size and view distance.
     */
    public boolean shouldRenderAtSqrDistance(double distance) {
        return distance < 64.0D * 64.0D;
    }

    /**
     * Always succeeds, with none of the game's checks.
     */
    public boolean startRiding(Entity vehicle) {
        this.vehicle = vehicle;
        return true;
    }

    public void stopRiding() {
        vehicle = null;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public Entity getFirstPassenger() {
        return level.getEntities().stream().filter(rider -> rider.vehicle == this).findFirst().orElse(null);
    }

    public void remove(RemovalReason reason) {
        removed = true;
        level.getEntities().remove(this);
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * Spawns on the client and for empty stacks too, where the game returns null.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, stack);
        item.setPos(position.x, position.y, position.z);
        level.addFreshEntity(item);
        return item;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + position;
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK;

        public boolean shouldDestroy() {
            return this != UNLOADED_TO_CHUNK;
        }
    }
}
