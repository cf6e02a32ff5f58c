/*
 * Static factories that build the range and safe block entities with the type fields from
 * EntityScaleZoningBlock; those fields are read on each call, so a call made before onInitialize
 * assigns them passes a null type.
 */
package com.prireto.zoningblock;

import com.prireto.zoningblock.block.entity.RangeZoneBlockEntity;
import com.prireto.zoningblock.block.entity.SafeZoneBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public final class ZoneBlockEntityFactories {
    private ZoneBlockEntityFactories() {}

    public static RangeZoneBlockEntity createRange(class_2338 pos, class_2680 state) {
        return new RangeZoneBlockEntity(EntityScaleZoningBlock.RANGE_ZONE_BE, pos, state);
    }

    public static SafeZoneBlockEntity createSafe(class_2338 pos, class_2680 state) {
        return new SafeZoneBlockEntity(EntityScaleZoningBlock.SAFE_ZONE_BE, pos, state);
    }
}
