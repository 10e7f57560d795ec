/*
 * An item that, when used on a block, spawns a GalteVioEntity at the exact point clicked and uses
 * up one item from the held stack.
 */
package com.galtevio.item;

import com.galtevio.entity.GalteVioEntity;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class GalteVioItem extends Item {

    public GalteVioItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Only the server spawns the entity and takes the item; sidedSuccess gives SUCCESS on the
        // client and CONSUME on the server.
        if (!level.isClientSide) {
            Vec3 pos = context.getClickLocation();
            level.addFreshEntity(new GalteVioEntity(level, pos.x, pos.y, pos.z));
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
