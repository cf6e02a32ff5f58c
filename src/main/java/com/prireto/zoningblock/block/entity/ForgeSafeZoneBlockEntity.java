/*
 * Registers this block's whole chunk as a safe core with the EntityScaleCore CoreManager in
 * onPlace, using the height limits returned by f_58857_. onDestroy removes the area by dimension
 * and f_58858_. Both methods return early for a null f_58857_ or when f_58857_.f_46443_ is set.
 */
package com.prireto.zoningblock.block.entity;

import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeSafeZoneBlockEntity extends BlockEntity {

    /**
     * Stops repeated onPlace calls from registering twice, and makes onDestroy do nothing until
     * registerSafeCore has succeeded.
     */
    private boolean registered = false;

    public ForgeSafeZoneBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public void onPlace() {
        if (f_58857_ == null || f_58857_.f_46443_ || registered) return;
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                ChunkPos chunkPos = new ChunkPos(f_58858_);
                int minX = chunkPos.m_45604_();
                int maxX = chunkPos.m_45608_();
                int minZ = chunkPos.m_45605_();
                int maxZ = chunkPos.m_45609_();
                int minY = f_58857_.m_141937_();
                int maxY = f_58857_.m_151558_();

                // For example, ChunkPos fields 0 and 5 give safe_chunk_0_5, the same id for any
                // block in that chunk.
                String areaId = "safe_chunk_" + chunkPos.f_45578_ + "_" + chunkPos.f_45579_;
                coreManager.registerSafeCore(f_58857_.m_46472_(), f_58858_, areaId,
                        minX, maxX, minZ, maxZ, minY, maxY, 100);
                registered = true;
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public void onDestroy() {
        if (f_58857_ == null || f_58857_.f_46443_ || !registered) return;
        try {
            CoreManager coreManager = EntityScaleCoreAPI.get().getCoreManager();
            if (coreManager != null) {
                coreManager.removeCoreArea(f_58857_.m_46472_(), f_58858_);
                // Cleared only after removeCoreArea returns, so a swallowed IllegalStateException
                // leaves the entity marked registered and a later onDestroy can retry.
                registered = false;
            }
        } catch (IllegalStateException ignored) {
        }
    }
}
