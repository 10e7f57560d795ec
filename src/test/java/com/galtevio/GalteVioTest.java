/*
 * Checks the carpet mod against one scripted game session and against fresh entities in each test.
 * play runs Main.main once before all tests and captures everything it prints, stdout and stderr
 * alike, in SESSION, so many tests only search that log with assertPlayed. JUnit makes a new
 * instance per test, so each test gets its own Level, Player and carpet, which join adds to the
 * level in that order. The Minecraft singleton and NeoForge.EVENT_BUS are static and shared by
 * every test.
 */
package com.galtevio;

import static org.junit.jupiter.api.Assertions.*;

import com.galtevio.client.*;
import com.galtevio.entity.*;
import com.galtevio.init.*;
import com.galtevio.network.*;

import java.io.*;

import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.*;

import org.junit.jupiter.api.*;

class GalteVioTest {

    static final ByteArrayOutputStream SESSION = new ByteArrayOutputStream();
    final Level level = new Level(false);
    final Player player = new Player(level);
    final GalteVioEntity carpet = new GalteVioEntity(level, 0, 64, 0);

    @BeforeAll
    static void play() throws IOException {
        PrintStream out = System.out;
        PrintStream err = System.err;
        System.setOut(new PrintStream(SESSION));
        // System.out already points at SESSION here, so this sends error output into the same log.
        System.setErr(System.out);
        Main.main(new String[0]);
        System.setOut(out);
        System.setErr(err);
    }

    @BeforeEach
    void join() {
        // PacketDistributor.sendToServer takes this player as the sender of every payload.
        Minecraft.getInstance().player = player;
        level.addFreshEntity(player);
        level.addFreshEntity(carpet);
    }

    void assertPlayed(String line) {
        assertTrue(SESSION.toString().contains(line), line);
    }

    InteractionResult ride(Player rider) {
        return carpet.interact(rider, InteractionHand.MAIN_HAND);
    }

    /**
     * Runs one tick step, then returns the carpet's motion as Vec3.toString formats it, to three
     * decimals.
     */
    String motionAfter(Runnable tick) {
        tick.run();
        return carpet.getDeltaMovement().toString();
    }

    @Test
    void loadingRegistersCarpetTabAndPayloads() {
        assertPlayed("Flying Carpet Mod initialized!");
        // Main posts the registry events in this order, so these lines must follow each other
        // exactly.
        assertPlayed("Registered entity_type [galtevio:flying_carpet]\nRegistered item [galtevio:flying_carpet]\n"
                + "Registered creative_mode_tab [galtevio:flying_carpet_tab]\nPayload versions {galtevio:jump=1, galtevio:move=1}");
        assertEquals("EntityType[category=MISC, width=1.5, height=0.3, clientTrackingRange=10]", ModEntities.FLYING_CARPET.get().toString());
        assertEquals(1, ModItems.FLYING_CARPET.get().getMaxStackSize());
    }

    @Test
    void clientSetupRegistersTheRenderer() {
        assertInstanceOf(GalteVioRenderer.class, EntityRenderers.createEntityRenderers(null).get(ModEntities.FLYING_CARPET.get()));
    }

    @Test
    void creativeTabShowsTheCarpet() {
        assertPlayed("Tab 'Flying Carpet', icon 1 GalteVioItem, items [1 GalteVioItem]");
    }

    @Test
    void usingTheItemPlacesACarpet() {
        assertPlayed("Placed and mounted: stack 0 GalteVioItem, riding GalteVioEntity(0.500, 64.000, 0.500)");
    }

    @Test
    void rightClickMountsAnEmptyCarpetOnly() {
        ride(player);
        assertSame(carpet, player.getVehicle());
        // A second player gets PASS because the carpet already has a rider.
        assertEquals(InteractionResult.PASS, ride(new Player(level)));
    }

    @Test
    void sneakRightClickPicksTheCarpetUp() {
        assertPlayed("Picked up: inventory [0 GalteVioItem, 1 GalteVioItem], entities [Player(");
        player.shiftKeyDown = true;
        // 36 entries fill the inventory, so Player.addItem refuses the carpet item.
        player.inventory.addAll(java.util.Collections.nCopies(36, null));
        ride(player);
        assertEquals(2, level.getEntities().size());
    }

    @Test
    void theRiderFliesAlongTheirYawAtCappedSpeedWithHalfTheirPitchAndUpAndLeftWin() {
        assertPlayed("Forward + jump, 30 ticks: motion (0.000, 2.611, 0.760), yaw 0.0, pitch 15.0\n"
                + "Yaw 90, all keys but jump, 30 ticks: motion (-0.644, -0.186, 0.403), yaw 90.0, pitch 15.0");
    }

    @Test
    void keysAreSentOnlyOnChangeAndResetOnLeaving() {
        Runnable tick = () -> {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            level.tick();
        };
        Options keys = Minecraft.getInstance().options;
        ride(player);
        keys.keyUp.setDown(true);
        keys.keyJump.setDown(true);
        tick.run();
        // Zeroes the carpet's input directly; with the keys unchanged the next tick sends nothing,
        // so only the drop of -0.048 remains.
        carpet.setMoveInput(0, 0);
        carpet.setRiderJumping(false);
        carpet.setDeltaMovement(0, 0, 0);
        assertEquals("(0.000, -0.048, 0.000)", motionAfter(tick));
        player.stopRiding();
        // After a dismount tick and a remount, the still-held up and jump keys are sent again,
        // lifting the carpet and moving it forward.
        tick.run();
        ride(player);
        carpet.setDeltaMovement(0, 0, 0);
        assertEquals("(0.000, 0.166, 0.057)", motionAfter(tick));
    }

    @Test
    void payloadsReachOnlyARiddenCarpetClamped() {
        // Sent before mounting; the sender is not riding, so the carpet ignores it.
        PacketDistributor.sendToServer(new MovePacket(1, 0));
        ride(player);
        assertEquals("(0.000, -0.048, 0.000)", motionAfter(carpet::tick));
        // Tests clamping: the z speed of 0.057 matches full forward input in the test above, only
        // backwards, and x stays 0 despite NaN.
        PacketDistributor.sendToServer(new MovePacket(-5, Float.NaN));
        PacketDistributor.sendToServer(new JumpPacket(true));
        assertEquals("(0.000, 0.121, -0.057)", motionAfter(carpet::tick));
    }

    @Test
    void anUnriddenCarpetFallsAndDropsItsInput() {
        carpet.setDeltaMovement(1, 1, 1);
        carpet.setMoveInput(1, 1);
        // Unridden, the carpet keeps 0.9 of its horizontal motion each tick.
        assertEquals("(0.900, 0.864, 0.900)", motionAfter(carpet::tick));
        ride(player);
        carpet.setDeltaMovement(0, 0, 0);
        // Only the fall remains, so the 1, 1 input set while unridden was dropped.
        assertEquals("(0.000, -0.048, 0.000)", motionAfter(carpet::tick));
    }

    @Test
    void motionIsSavedAndAMissingKeyKeepsItsAxis() {
        carpet.setDeltaMovement(1, 2, 3);
        CompoundTag saved = carpet.saveWithoutId(new CompoundTag());
        // With MotionY gone, load must leave the current y of 5 untouched.
        saved.remove("MotionY");
        carpet.setDeltaMovement(0, 5, 0);
        carpet.load(saved);
        assertEquals("(1.000, 5.000, 3.000)", carpet.getDeltaMovement().toString());
    }

    @Test
    void onlyAKilledCarpetOnTheServerDropsItsItem() {
        Level client = new Level(true);
        new GalteVioEntity(client, 0, 0, 0).remove(Entity.RemovalReason.KILLED);
        // Unloading is not a kill, so the carpet leaves without dropping an item.
        carpet.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        // This carpet was never added to the level, yet its drop still lands in the server level
        // at (0, 0, 0).
        new GalteVioEntity(level, 0, 0, 0).remove(Entity.RemovalReason.KILLED);
        assertEquals("[] [Player(0.000, 0.000, 0.000), ItemEntity(0.000, 0.000, 0.000)]", client.getEntities() + " " + level.getEntities());
    }

    @Test
    void theRendererDrawsTheModelWithinSixtyFourBlocks() {
        assertPlayed("drew [galtevio:geo/entity/flying_carpet.geo.json, galtevio:textures/entity/flying_carpet.png, "
                + "galtevio:animations/entity/flying_carpet.animation.json], looping animation.flying_carpet.fly");
        // The cut-off is strict: 64 squared is 4096.
        assertTrue(carpet.shouldRenderAtSqrDistance(4095.9));
        assertFalse(carpet.shouldRenderAtSqrDistance(4096));
    }
}
