/*
 * Block entity that, on the server, registers a cube around its position as a safe core area with
 * the EntityScaleCore CoreManager and removes that area again on destroy. The registered flag
 * keeps both calls idempotent: onPlace does nothing once registered, and onDestroy does nothing
 * unless registered.
 */
package com.prireto.zoningblock;

import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class ZoneCoreBlockEntity extends class_2586 {

    private boolean registered = false;
    /**
     * Half-width of the cube; 8 gives a 17-block span on each axis, centred on the block.
     */
    private final int radius = 8;

    public ZoneCoreBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public void onPlace() {
        if (field_11863 == null || field_11863.field_9236 || registered) return;

        try {
            CoreManager cm = EntityScaleCoreAPI.get().getCoreManager();
            if (cm != null) {
                int cx = field_11867.method_10263();
                int cy = field_11867.method_10264();
                int cz = field_11867.method_10260();

                // Example: a block at (10, 64, -3) gets the id zone_core_10_64_-3 and bounds x
                // 2..18, z -11..5, y 56..72; note the argument order below is x, then z, then y.
                String id = "zone_core_" + cx + "_" + cy + "_" + cz;

                cm.registerSafeCore(
                        field_11863.method_27983(),
                        field_11867,
                        id,
                        cx - radius, cx + radius,
                        cz - radius, cz + radius,
                        cy - radius, cy + radius,
                        100
                );

                registered = true;
            }
        } catch (IllegalStateException ignored) {
            // Core не готов — при следующей попытке попробуем снова
        }
    }

    public void onDestroy() {
        if (field_11863 == null || field_11863.field_9236 || !registered) return;

        try {
            CoreManager cm = EntityScaleCoreAPI.get().getCoreManager();
            if (cm != null) {
                cm.removeCoreArea(field_11863.method_27983(), field_11867);
                registered = false;
            }
        } catch (IllegalStateException ignored) {}
    }
}
