// Stand-in for the game's launcher: loads the mod as the game does, then plays a short session.
package net.minecraft.client.main;

import com.galtevio.*;
import com.galtevio.client.*;
import com.galtevio.init.*;

import java.io.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public class Main {

    /**
     * Unlike the game's Main, which starts the client from its arguments, this ignores args and
     * plays a scripted session: it posts the mod's registration and setup events on one mod bus
     * and prints what was registered. It then uses the tab's item, mounts, flies two 30-tick legs,
     * renders, dismounts and sneak-clicks, printing each result.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws IOException {
        IEventBus modBus = BusBuilder.builder().build();
        new GalteVioMod(modBus, new ModContainer());
        new GalteVioClientMod(modBus);
        List<RegisterEvent> registries = new ArrayList<>();
        for (var key : List.of(Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)) {
            registries.add(modBus.post(new RegisterEvent(key)));
        }
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent());
        registries.forEach(event -> System.out.println("Registered " + event.registryKey.registry() + " " + event.registered.keySet()));
        System.out.println("Payload versions " + PayloadRegistrar.VERSIONS);
        CreativeModeTab tab = (CreativeModeTab) registries.get(2).registered.values().iterator().next();
        System.out.println("Tab '" + tab.title().getString() + "', icon " + tab.icon().get() + ", items " + tab.getDisplayItems());
        Level level = new Level(false);
        Player player = new Player(level);
        Minecraft.getInstance().player = player;
        level.addFreshEntity(player);
        ItemStack stack = tab.getDisplayItems().get(0);
        player.addItem(stack);
        stack.getItem().useOn(new UseOnContext(level, stack, new Vec3(0.5, 64, 0.5)));
        Entity carpet = level.getEntities().get(1);
        carpet.interact(player, InteractionHand.MAIN_HAND);
        System.out.println("Placed and mounted: stack " + stack + ", riding " + player.getVehicle());
        Options keys = Minecraft.getInstance().options;
        player.setXRot(30);
        play("Forward + jump", level, carpet, keys.keyUp, keys.keyJump);
        player.setYRot(90);
        play("Yaw 90, all keys but jump", level, carpet, keys.keyUp, keys.keyDown, keys.keyLeft, keys.keyRight);
        var renderer = (EntityRenderer<Entity>) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(ModEntities.FLYING_CARPET.get());
        if (renderer.shouldRender(carpet, player.position().x, player.position().y, player.position().z)) {
            System.out.println(renderer.render(carpet));
        }
        player.stopRiding();
        play("Got off", level, carpet);
        player.shiftKeyDown = true;
        carpet.interact(player, InteractionHand.MAIN_HAND);
        System.out.println("Picked up: inventory " + player.inventory + ", entities " + level.getEntities());
    }

    private static void play(String step, Level level, Entity carpet, KeyMapping... held) {
        Options keys = Minecraft.getInstance().options;
        for (KeyMapping key : List.of(keys.keyJump, keys.keyUp, keys.keyDown, keys.keyLeft, keys.keyRight)) {
            key.setDown(List.of(held).contains(key));
        }
        for (int tick = 0; tick < 30; tick++) {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            level.tick();
        }
        System.out.println(step + ", 30 ticks: motion " + carpet.getDeltaMovement() + ", yaw " + carpet.getYRot() + ", pitch " + carpet.getXRot());
    }
}
