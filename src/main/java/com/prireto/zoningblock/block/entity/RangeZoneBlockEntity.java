/*
 * Block entity that registers a range zone with multiplier 2.0 through Services.ZONE_MANAGER and
 * removes it on destroy. Registration is retried from serverTick on every server tick until it
 * succeeds, because any exception leaves registered false.
 */
package com.prireto.zoningblock.block.entity;

import com.prireto.zoningblock.platform.Services;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class RangeZoneBlockEntity extends class_2586 {

    private boolean registered = false;
    private final double multiplier = 2.0;

    public RangeZoneBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public void onPlace() {
        tryRegister();
    }

    public void serverTick() {
            if (field_11863 == null || field_11863.field_9236) return;
            if (!registered) tryRegister();
    }

    private void tryRegister() {
        if (field_11863 == null || field_11863.field_9236 || registered) return;

        try {
            Services.ZONE_MANAGER.registerRangeZone(
                field_11863.method_27983(),
                field_11867,
                multiplier
            );
            
            // Set only after the call returns, so a throw leaves the next serverTick to retry.
            registered = true;
        } catch (Exception e) {
            // Not ready
        }
    }

    public void onDestroy() {
        if (field_11863 == null || field_11863.field_9236 || !registered) return;

        try {
            Services.ZONE_MANAGER.removeZone(
                field_11863.method_27983(),
                field_11867
            );
        } catch (Exception e) {
            // Ignore
        }
        // Cleared even when removal throws, so onDestroy never retries the removal.
        registered = false;
    }
}
