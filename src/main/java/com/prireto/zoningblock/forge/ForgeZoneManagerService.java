/*
 * Implements IZoneManagerService by forwarding zone registration and removal to the CoreManager
 * from EntityScaleCoreAPI. Each method fetches the manager afresh and does nothing when it is
 * null. Each method also swallows IllegalStateException, so callers get no signal that a zone was
 * not registered or removed.
 */
package com.prireto.zoningblock.forge;

import com.prireto.zoningblock.platform.services.IZoneManagerService;
import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

/**
 * Forge implementation: uses EntityScaleCoreAPI from the EntityScaleCore project.
 */
public class ForgeZoneManagerService implements IZoneManagerService {

    /**
     * chunkRadiusIgnored is never read, so every call gets the same horizontal footprint whatever
     * radius is passed.
     */
    @Override
    public void registerSafeZone(ResourceKey<Level> dimension, BlockPos pos, int chunkRadiusIgnored) {
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                // Always covers the 3x3 chunks around the center chunk
                ChunkPos centerChunk = new ChunkPos(pos);
                // For example, a center chunk value of 2 gives minX = (2 - 1) * 16 = 16 and maxX =
                // 3 * 16 + 15 = 63, a span of 48 blocks.
                int minX = (centerChunk.f_45578_ - 1) * 16;
                int maxX = (centerChunk.f_45578_ + 1) * 16 + 15;
                int minZ = (centerChunk.f_45579_ - 1) * 16;
                int maxZ = (centerChunk.f_45579_ + 1) * 16 + 15;
                // Fixed height constants, not read from any level, so every dimension gets the
                // same vertical range.
                int minY = -64;
                int maxY = 319;

                String areaId = "safe_3x3_" + pos.m_123341_() + "_" + pos.m_123342_() + "_" + pos.m_123343_();
                coreManager.registerSafeCore(dimension, pos, areaId,
                        minX, maxX, minZ, maxZ, minY, maxY, 100);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void registerRangeZone(ResourceKey<Level> dimension, BlockPos pos, double multiplier) {
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                ChunkPos chunkPos = new ChunkPos(pos);
                int minX = chunkPos.m_45604_();
                int maxX = chunkPos.m_45608_();
                int minZ = chunkPos.m_45605_();
                int maxZ = chunkPos.m_45609_();
                int minY = pos.m_123342_();
                // Height runs from pos.m_123342_() to 16 above it, so 70 gives minY 70 and maxY
                // 86. The horizontal bounds cover only the chunk containing pos.
                int maxY = pos.m_123342_() + 16;

                // Uses the three coordinate accessors of pos, so values 10, 64 and -5 give
                // range_16x16_16_10_64_-5.
                String areaId = "range_16x16_16_" + pos.m_123341_() + "_" + pos.m_123342_() + "_" + pos.m_123343_();
                coreManager.registerRageCore(dimension, pos, areaId,
                        minX, maxX, minZ, maxZ, minY, maxY, multiplier, 100);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Removes by dimension and pos only; neither area id built above is passed.
     */
    @Override
    public void removeZone(ResourceKey<Level> dimension, BlockPos pos) {
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                coreManager.removeCoreArea(dimension, pos);
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
