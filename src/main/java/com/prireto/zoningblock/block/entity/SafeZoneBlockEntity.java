/*
 * Block entity that registers a safe zone through Services.ZONE_MANAGER and removes it when
 * destroyed or when the game removes the block entity. Registration is retried from serverTick
 * until it succeeds; registered is not saved, so a newly loaded block entity starts unregistered
 * and registers again.
 */
package com.prireto.zoningblock.block.entity;

import com.prireto.zoningblock.platform.Services;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class SafeZoneBlockEntity extends class_2586 {

    private boolean registered = false;

    public SafeZoneBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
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
            Services.ZONE_MANAGER.registerSafeZone(
                    field_11863.method_27983(),
                    field_11867,
                    0
            );
            registered = true;
        } catch (Exception e) {
        }
    }

    public void onDestroy() {
        removeZoneInternal();
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Runs the same removal as onDestroy; if both run, the registered flag makes the second
        // call return early.
        removeZoneInternal();
    }

    private void removeZoneInternal() {
        if (field_11863 == null || field_11863.field_9236 || !registered) return;

        try {
            Services.ZONE_MANAGER.removeZone(
                    field_11863.method_27983(),
                    field_11867
            );
        } catch (Exception e) {
        }

        // Reset whether or not removal threw, so removal is attempted at most once per
        // registration.
        registered = false;
    }
}
