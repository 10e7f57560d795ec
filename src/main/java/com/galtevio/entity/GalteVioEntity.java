/*
 * Rideable flying entity that GeckoLib animates with a looping flight clip. Rider input arrives
 * through setMoveInput and setRiderJumping into synced entity data. Each tick turns those values
 * and the rider's yaw into acceleration, a speed cap and friction before moving. Without a rider
 * it falls, slows and clears the stored input. The pickedUp flag links interact and remove so a
 * carpet put into the inventory is not also dropped as an item.
 */
package com.galtevio.entity;

import com.galtevio.init.ModEntities;
import com.galtevio.init.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GalteVioEntity extends Entity implements GeoEntity {

    /**
     * Values are in blocks per tick: acceleration is added each tick, the horizontal cap is
     * applied before friction, and FRICTION then scales all three axes.
     */
    private static final float MAX_SPEED = 0.8F;
    private static final float ACCELERATION = 0.06F;
    private static final float STRAFE_MULTIPLIER = 0.5F;
    private static final float VERTICAL_SPEED = 0.175F;
    private static final float FRICTION = 0.95F;
    private static final float HOVER_SPEED = 0.05F;
    private static final float PITCH_MULTIPLIER = 0.5F;

    /**
     * Inputs are kept in synced data so values set on the server reach clients, whose tick reads
     * the same inputs.
     */
    private static final EntityDataAccessor<Boolean> RIDER_JUMPING =
        SynchedEntityData.defineId(GalteVioEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Float> MOVE_FORWARD =
        SynchedEntityData.defineId(GalteVioEntity.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Float> MOVE_STRAFE =
        SynchedEntityData.defineId(GalteVioEntity.class, EntityDataSerializers.FLOAT);

    private static final RawAnimation FLY_ANIM = RawAnimation.begin()
        .thenLoop("animation.flying_carpet.fly");

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    private boolean pickedUp = false;

    public GalteVioEntity(EntityType<?> type, Level level) {
        super(type, level);
        // Marks the entity as an obstruction so blocks can't be placed into its bounding box.
        this.blocksBuilding = true;
    }

    public GalteVioEntity(Level level, double x, double y, double z) {
        this(ModEntities.FLYING_CARPET.get(), level);
        this.setPos(x, y, z);
        // Matching the previous-tick position to the spawn point keeps the first rendered frame
        // from interpolating in from elsewhere.
        this.xo = x;
        this.yo = y;
        this.zo = z;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(RIDER_JUMPING, false);
        builder.define(MOVE_FORWARD, 0.0F);
        builder.define(MOVE_STRAFE, 0.0F);
    }

    /** Stores the rider's jump input in the synced entity data */
    public void setRiderJumping(boolean jumping) {
        this.entityData.set(RIDER_JUMPING, jumping);
    }

    /** Stores the rider's movement input in the synced entity data */
    public void setMoveInput(float forward, float strafe) {
        this.entityData.set(MOVE_FORWARD, forward);
        this.entityData.set(MOVE_STRAFE, strafe);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        // Each component falls back to the current motion when its key is absent, so a tag without
        // these keys leaves velocity unchanged.
        Vec3 motion = this.getDeltaMovement();
        double deltaX = tag.contains("MotionX") ? tag.getDouble("MotionX") : motion.x;
        double deltaY = tag.contains("MotionY") ? tag.getDouble("MotionY") : motion.y;
        double deltaZ = tag.contains("MotionZ") ? tag.getDouble("MotionZ") : motion.z;
        this.setDeltaMovement(deltaX, deltaY, deltaZ);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        Vec3 motion = this.getDeltaMovement();
        tag.putDouble("MotionX", motion.x);
        tag.putDouble("MotionY", motion.y);
        tag.putDouble("MotionZ", motion.z);
    }

    /**
     * Only a living first passenger counts as controller; otherwise, including with no passengers,
     * returns null, which interact, lerpTo and tick read as unridden.
     */
    public LivingEntity getControllingPassenger() {
        if (this.getFirstPassenger() instanceof LivingEntity living) {
            return living;
        }
        return null;
    }

    @Override
    public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
        // While ridden, incoming positions are applied at once instead of being interpolated over
        // steps.
        if (this.getControllingPassenger() != null) {
            this.setPos(x, y, z);
        } else {
            super.lerpTo(x, y, z, yRot, xRot, steps);
        }
    }

    @Override
    public boolean isPickable() {
        // Stays targetable and solid until removed.
        return !this.isRemoved();
    }

    @Override
    public boolean canBeCollidedWith() {
        return !this.isRemoved();
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // Sneak-use on an empty carpet picks it up; the flag is set only when the item fits, so
        // remove() drops it otherwise.
        if (player.isSecondaryUseActive() && this.getControllingPassenger() == null) {
            if (!this.level().isClientSide) {
                this.pickedUp = player.addItem(new ItemStack(ModItems.FLYING_CARPET.get()));
                this.discard();
            }
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        // If someone else is riding, the click does nothing; the current rider clicking again
        // falls through to startRiding.
        if (this.getControllingPassenger() != null && this.getControllingPassenger() != player) {
            return InteractionResult.PASS;
        }
        if (!this.level().isClientSide) {
            player.startRiding(this);
        }
        return InteractionResult.sidedSuccess(this.level().isClientSide);
    }

    @Override
    public void tick() {
        super.tick();

        // Only a player rider drives it; a non-player living passenger takes the unridden branch
        // here.
        if (this.getControllingPassenger() instanceof Player rider) {
            this.setNoGravity(true);

            float inputForward = this.entityData.get(MOVE_FORWARD);
            float inputStrafe = this.entityData.get(MOVE_STRAFE);
            boolean wantsUp = this.entityData.get(RIDER_JUMPING);

            float yaw = rider.getYRot();
            double motionX = this.getDeltaMovement().x;
            double motionY = this.getDeltaMovement().y;
            double motionZ = this.getDeltaMovement().z;

            // At yaw 0 forward is (0, 1) and strafe is (1, 0), so full forward adds 0.06 to Z and
            // full left adds 0.06 × 0.5 = 0.03 to X.
            double forwardX = -Math.sin(yaw * Math.PI / 180.0);
            double forwardZ = Math.cos(yaw * Math.PI / 180.0);
            double strafeX = Math.cos(yaw * Math.PI / 180.0);
            double strafeZ = Math.sin(yaw * Math.PI / 180.0);

            if (inputForward != 0) {
                motionX += forwardX * inputForward * ACCELERATION;
                motionZ += forwardZ * inputForward * ACCELERATION;
            }
            if (inputStrafe != 0) {
                motionX += strafeX * inputStrafe * ACCELERATION * STRAFE_MULTIPLIER;
                motionZ += strafeZ * inputStrafe * ACCELERATION * STRAFE_MULTIPLIER;
            }

            // Jump climbs, otherwise it sinks: with friction the vertical speed settles where v =
            // (v − 0.05) × 0.95, about −0.95 per tick, or near 3.325 while jump is held.
            if (wantsUp) {
                motionY += VERTICAL_SPEED;
            } else {
                motionY -= HOVER_SPEED;
            }

            // Capping before friction keeps the steady speed under MAX_SPEED: at full forward 0.76
            // + 0.06 = 0.82 is cut to 0.8, and friction brings it back to 0.76.
            double horizontalSpeed = Math.sqrt(motionX * motionX + motionZ * motionZ);
            if (horizontalSpeed > MAX_SPEED) {
                double scale = MAX_SPEED / horizontalSpeed;
                motionX *= scale;
                motionZ *= scale;
            }

            motionX *= FRICTION;
            motionZ *= FRICTION;
            motionY *= FRICTION;

            this.setDeltaMovement(motionX, motionY, motionZ);

            // The carpet faces the rider's yaw and tilts by half the rider's pitch, so 40 degrees
            // down becomes 20.
            this.setYRot(yaw);
            this.setXRot(rider.getXRot() * PITCH_MULTIPLIER);

            this.move(MoverType.SELF, this.getDeltaMovement());
        } else {
            // Gravity comes back and input is cleared so an abandoned carpet falls and the next
            // rider starts with no stale input.
            this.setNoGravity(false);

            // Reset synced input while there is no rider
            this.entityData.set(RIDER_JUMPING, false);
            this.entityData.set(MOVE_FORWARD, 0.0F);
            this.entityData.set(MOVE_STRAFE, 0.0F);

            Vec3 motion = this.getDeltaMovement();
            // Unridden motion gains 0.04 downward and is then damped by 10%, so falling speed
            // approaches 0.36 per tick.
            this.setDeltaMovement(motion.x * 0.9, (motion.y - 0.04) * 0.9, motion.z * 0.9);
            this.move(MoverType.SELF, this.getDeltaMovement());
        }
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distance) {
        // The argument is a squared distance; 4096 is 64 squared, so the carpet renders within 64
        // blocks.
        return distance < 4096.0D;
    }

    @Override
    public void remove(RemovalReason reason) {
        // Only server-side removals that destroy the entity drop an item, and not after a
        // successful pickup; reasons that don't destroy, such as unloading, drop nothing.
        if (!this.level().isClientSide && !this.pickedUp && reason.shouldDestroy()) {
            this.spawnAtLocation(new ItemStack(ModItems.FLYING_CARPET.get()));
        }
        super.remove(reason);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller with no transition ticks sets the looping fly clip each time it is
        // polled, so the carpet animates whether or not anyone rides it.
        controllers.add(new AnimationController<>(this, "fly_controller", 0, state -> {
            state.getController().setAnimation(FLY_ANIM);
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geoCache;
    }
}
