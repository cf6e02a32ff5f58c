package com.prireto.zoningblock.platform.services;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

/**
 * IZoneManagerService - Interface for zoning block management operations.
 * Allows blocks to register/unregister safe core and range core zones
 * with the EntityScaleCoreAPI.
 */
public interface IZoneManagerService {

    /**
     * Register a safe core zone (3x3 chunk area) at the specified position.
     *
     * @param dimension The dimension where the zone should be registered
     * @param pos The center position of the safe zone
     * @param radius Chunk radius (the Fabric implementation ignores it and always uses 3x3 chunks)
     */
    void registerSafeZone(class_5321<class_1937> dimension, class_2338 pos, int radius);

    /**
     * Register a range core zone (16x16x16 area with scale multiplier) at the specified position.
     *
     * @param dimension The dimension where the zone should be registered
     * @param pos The position of the range zone
     * @param scale The scale multiplier for entities within the zone
     */
    void registerRangeZone(class_5321<class_1937> dimension, class_2338 pos, double scale);

    /**
     * Remove a zone at the specified position (safe or range).
     *
     * @param dimension The dimension where the zone should be removed
     * @param pos The position to remove the zone from
     */
    void removeZone(class_5321<class_1937> dimension, class_2338 pos);
}
