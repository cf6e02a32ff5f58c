/*
 * Server-side block entity that registers the full-height chunk column around it as a safe core
 * area with the EntityScaleCore CoreManager, and removes it again on destroy. It mirrors the range
 * variant but calls registerSafeCore, with no multiplier and a safe_chunk_ id prefix.
 */
package com.prireto.zoningblock.block.entity;

import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public class FabricSafeZoneBlockEntity extends class_2586 {
    
    private boolean registered = false;

    public FabricSafeZoneBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state); 
    }

    public void onPlace() {
        // Skips the client side, a block entity that is not yet in a level, and repeat calls after
        // a successful registration.
        if (field_11863 == null || field_11863.field_9236 || registered) return;

        try {
            CoreManager cm = EntityScaleCoreAPI.get().getCoreManager();
            if (cm != null) {
                // Bounds for the chunk
                class_1923 chunkPos = new class_1923(field_11867);
                int minX = chunkPos.method_8326();
                int maxX = chunkPos.method_8327();
                int minZ = chunkPos.method_8328();
                int maxZ = chunkPos.method_8329();

                // Full height
                int minY = field_11863.method_31607();
                int maxY = field_11863.method_31600();

                // For a block at x 37, z -5 the chunk is (2, -1), so the id is safe_chunk_2_-1 and
                // the bounds are x 32..47, z -16..-1.
                String id = "safe_chunk_" + chunkPos.field_9181 + "_" + chunkPos.field_9180;

                cm.registerSafeCore(
                        field_11863.method_27983(),
                        field_11867,
                        id,
                        minX, maxX,
                        minZ, maxZ,
                        minY, maxY,
                        100
                );

                registered = true;
            }
        } catch (IllegalStateException ignored) {}
    }

    public void onDestroy() {
        // The flag is only cleared when a manager was returned, so a removal that did not happen
        // can be tried again.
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
