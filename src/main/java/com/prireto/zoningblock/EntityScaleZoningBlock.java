/*
 * Registers the two zone blocks, their block items and their block entity types under the
 * zoningblock namespace, adds both items to a creative tab, then runs CommonClass.init. The order
 * matters: the blocks are built first with suppliers that read the block entity type fields later,
 * the items wrap the already-built blocks, and the block entity types are registered last against
 * those blocks.
 */
package com.prireto.zoningblock;

import com.prireto.zoningblock.block.RangeZoneBlock;
import com.prireto.zoningblock.block.SafeZoneBlock;
import com.prireto.zoningblock.block.entity.RangeZoneBlockEntity;
import com.prireto.zoningblock.block.entity.SafeZoneBlockEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class EntityScaleZoningBlock implements ModInitializer {
    public static class_2248 RANGE_ZONE_BLOCK;
    public static class_2248 SAFE_ZONE_BLOCK;

    public static class_1792 RANGE_ZONE_ITEM;
    public static class_1792 SAFE_ZONE_ITEM;

    public static class_2591<RangeZoneBlockEntity> RANGE_ZONE_BE;
    public static class_2591<SafeZoneBlockEntity> SAFE_ZONE_BE;

    @Override
    public void onInitialize() {

        // The supplier defers reading RANGE_ZONE_BE, which is still null at this point; it is only
        // read when a block entity is created, after the type below has been assigned.
        RANGE_ZONE_BLOCK = new RangeZoneBlock(
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_16023)
                        .method_29292()
                        .method_9629(100.0F, 1200.0F),
                () -> RANGE_ZONE_BE
        );

        SAFE_ZONE_BLOCK = new SafeZoneBlock(
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_16023)
                        .method_9629(5.0F, 600.0F),
                () -> SAFE_ZONE_BE
        );

        class_2378.method_10230(class_7923.field_41175, new class_2960(Constants.MOD_ID, "range_zone"), RANGE_ZONE_BLOCK);
        class_2378.method_10230(class_7923.field_41175, new class_2960(Constants.MOD_ID, "safe_zone"), SAFE_ZONE_BLOCK);

        RANGE_ZONE_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(Constants.MOD_ID, "range_zone"), new class_1747(RANGE_ZONE_BLOCK, new class_1792.class_1793()));
        SAFE_ZONE_ITEM = class_2378.method_10230(class_7923.field_41178, new class_2960(Constants.MOD_ID, "safe_zone"), new class_1747(SAFE_ZONE_BLOCK, new class_1792.class_1793()));

        // The factory lambda reads RANGE_ZONE_BE each time a block entity is made, not when the
        // lambda is built, so it sees the registered type; null is passed to method_11034 in place
        // of a data-fixer type.
        RANGE_ZONE_BE = class_2378.method_10230(class_7923.field_41181,
    new class_2960(Constants.MOD_ID, "range_zone_be"),
    class_2591.class_2592.method_20528(
        (pos, state) -> new RangeZoneBlockEntity(RANGE_ZONE_BE, pos, state),
        RANGE_ZONE_BLOCK
    ).method_11034(null)
);

SAFE_ZONE_BE = class_2378.method_10230(class_7923.field_41181,
    new class_2960(Constants.MOD_ID, "safe_zone_be"),
    class_2591.class_2592.method_20528(
        (pos, state) -> new SafeZoneBlockEntity(SAFE_ZONE_BE, pos, state),
        SAFE_ZONE_BLOCK
    ).method_11034(null)
);

        
// Appends both items to the creative tab given by class_7706.field_40197 when that tab's entries
// are built.
ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
    entries.method_45421(RANGE_ZONE_ITEM);
    entries.method_45421(SAFE_ZONE_ITEM);
});

        
        CommonClass.init();
    }
}
