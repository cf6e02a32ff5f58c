package com.prireto.zoningblock.fabric;

import com.prireto.zoningblock.platform.services.IZoneManagerService;
import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager;

import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

/**
 * FabricZoneManagerService - Fabric-specific implementation of IZoneManagerService.
 * Uses EntityScaleCore API to manage safe core and range core zones on Fabric mod loader.
 */
public class FabricZoneManagerService implements IZoneManagerService {

    @Override
    public void registerSafeZone(class_5321<class_1937> dimension, class_2338 pos, int chunkRadiusIgnored) {
        // Any IllegalStateException thrown here is swallowed, so a failed registration leaves no
        // trace. A null core manager is likewise a silent no-op.
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                // Calculate 3x3 chunk parameters (1 chunk radius = 3x3 chunks)
                class_1923 centerChunk = new class_1923(pos);
                // Spans the center chunk and one chunk on each side, inclusive. For example,
                // center chunk x = 2 gives minX = 16 and maxX = 63, which is 48 blocks wide.
                int minX = (centerChunk.field_9181 - 1) * 16;
                int maxX = (centerChunk.field_9181 + 1) * 16 + 15;
                int minZ = (centerChunk.field_9180 - 1) * 16;
                int maxZ = (centerChunk.field_9180 + 1) * 16 + 15;
                // These fixed height bounds are used for every dimension, whatever its build
                // limits. The radius argument is never read, so the area is always 3x3 chunks.
                int minY = -64;  // Default Y min
                int maxY = 319;  // Default Y max

                // Generate unique area ID based on block position
                String areaId = "safe_3x3_" + pos.method_10263() + "_" + pos.method_10264() + "_" + pos.method_10260();
                coreManager.registerSafeCore(dimension, pos, areaId,
                    minX, maxX, minZ, maxZ, minY, maxY, 100);
            }
        } catch (IllegalStateException e) {
            // EntityScaleCore not available - silently ignore
        }
    }

    @Override
    public void registerRangeZone(class_5321<class_1937> dimension, class_2338 pos, double multiplier) {
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                // Horizontal bounds: the single chunk containing the block
                class_1923 chunkPos = new class_1923(pos);
                int minX = chunkPos.method_8326();
                int maxX = chunkPos.method_8327();
                int minZ = chunkPos.method_8328();
                int maxZ = chunkPos.method_8329();
                // Y range: from block position to +16
                int minY = pos.method_10264();
                int maxY = pos.method_10264() + 16;

                // Generate unique area ID based on block position
                String areaId = "range_16x16×16_" + pos.method_10263() + "_" + pos.method_10264() + "_" + pos.method_10260();
                coreManager.registerRageCore(dimension, pos, areaId,
                    minX, maxX, minZ, maxZ, minY, maxY, multiplier, 100);
            }
        } catch (IllegalStateException e) {
            // EntityScaleCore not available - silently ignore
        }
    }

    @Override
    public void removeZone(class_5321<class_1937> dimension, class_2338 pos) {
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                // Only dimension and position identify the zone, so this one call removes a safe
                // zone or a range zone alike.
                coreManager.removeCoreArea(dimension, pos);
            }
        } catch (IllegalStateException e) {
            // EntityScaleCore not available - silently ignore
        }
    }
}
