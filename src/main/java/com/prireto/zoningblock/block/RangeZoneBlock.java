/*
 * Block that owns a RangeZoneBlockEntity and forwards the block's lifecycle to it: placement calls
 * onPlace, replacement by a different block calls onDestroy, and each server tick calls
 * serverTick. The block entity type comes from a supplier so the block can be constructed before
 * that type is registered.
 */
package com.prireto.zoningblock.block;

import com.prireto.zoningblock.block.entity.RangeZoneBlockEntity;

import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class RangeZoneBlock extends class_2237 {

    private final Supplier<class_2591<?>> blockEntityTypeSupplier;

    public RangeZoneBlock(
            class_4970.class_2251 props,
            Supplier<class_2591<?>> blockEntityTypeSupplier
    ) {
        super(props);
        this.blockEntityTypeSupplier = blockEntityTypeSupplier;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Overrides the invisible default of the block-with-entity base class so the block's model
        // is rendered.
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RangeZoneBlockEntity(blockEntityTypeSupplier.get(), pos, state);
    }

    @Override
    public void method_9565(class_2680 state, class_3218 level, class_2338 pos, class_1799 stack,
                            boolean dropExperience) {
        super.method_9565(state, level, pos, stack, dropExperience);
        // After the normal drops, spawns 20 experience at the position.
        method_9583(level, pos, 20);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        super.method_9615(state, level, pos, oldState, movedByPiston);
        // Runs only on the server, and only when the block itself is new rather than the same
        // block merely changing state.
        if (!level.field_9236 && !state.method_27852(oldState.method_26204())) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof RangeZoneBlockEntity rangeZoneBlockEntity) {
                rangeZoneBlockEntity.onPlace();
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // onDestroy runs before super because the base removal also removes the block entity,
        // after which method_8321 would no longer return it; for same-block state changes, super
        // is skipped entirely.
        if (!state.method_27852(newState.method_26204())) {
            if (!level.field_9236) {
                class_2586 blockEntity = level.method_8321(pos);
                if (blockEntity instanceof RangeZoneBlockEntity rangeZoneBlockEntity) {
                    rangeZoneBlockEntity.onDestroy();
                }
            }
            super.method_9536(state, level, pos, newState, movedByPiston);
        }
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 level,
            class_2680 state,
            class_2591<T> blockEntityType
    ) {
        // если эта плитка — наш RangeZoneBlockEntity, вызываем serverTick
        if (level.field_9236) {
            // Clients get no ticker, so serverTick never runs there.
            return null;
        }

        // The returned ticker does not compare blockEntityType; the instanceof check alone decides
        // whether serverTick is called.
        return (lvl, pos, st, be) -> {
            if (be instanceof RangeZoneBlockEntity rangeZoneBlockEntity) {
                rangeZoneBlockEntity.serverTick();
            }
        };
    }
}
