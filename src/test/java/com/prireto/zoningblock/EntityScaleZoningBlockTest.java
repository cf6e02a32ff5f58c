/*
 * Tests run the mod through the ZoningHost harness: the mod is loaded once from its
 * fabric.mod.json entrypoint, and EntityScaleCore is started afresh before each test, so each test
 * begins with an empty area list. Blocks are placed, loaded, ticked and broken in an overworld
 * server world, and each check reads the areas EntityScaleCore holds for that dimension. The
 * expected CoreArea records fix the exact bounds, multiplier and priority that the zone blocks
 * must register.
 */
package com.prireto.zoningblock;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.omuraisu.entityscalecore.api.EntityScaleCoreAPI;
import com.omuraisu.entityscalecore.core.CoreManager.CoreArea;
import com.omuraisu.entityscalecore.core.CoreManager.Kind;
import com.prireto.zoningblock.block.RangeZoneBlock;
import com.prireto.zoningblock.block.SafeZoneBlock;

import host.ZoningHost;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EntityScaleZoningBlockTest {

    private static final class_2338 RANGE_POS = new class_2338(10, 64, 20);
    /**
     * The block at (10, 64, 20) sits in chunk x 0 (floorDiv(10, 16)) and chunk z 1 (floorDiv(20,
     * 16)), so x is 0..15 and z is 16..31; y spans 64..80, with multiplier 2.0 and priority 100.
     */
    private static final CoreArea RANGE_AREA =
            new CoreArea("range_16x16×16_10_64_20", Kind.RANGE, 0, 15, 16, 31, 64, 80, 2.0, 100);
    private static final class_2338 SAFE_POS = new class_2338(-40, 70, 33);
    /**
     * The block at (-40, 70, 33) sits in chunk x -3 and chunk z 2; one chunk on each side gives
     * chunks -4..-2 and 1..3, which is x -64..-17 and z 16..63, and y covers the full world height
     * -64..319.
     */
    private static final CoreArea SAFE_AREA =
            new CoreArea("safe_3x3_-40_70_33", Kind.SAFE, -64, -17, 16, 63, -64, 319, 1.0, 100);

    /**
     * A server world (not a client), built new for each test, so blocks and dropped experience do
     * not carry over between tests.
     */
    private final class_3218 world = new class_3218(ZoningHost.OVERWORLD);

    @BeforeAll
    static void loadMod() throws Exception {
        ZoningHost.loadMod();
    }

    @BeforeEach
    void startCore() {
        // A new API instance holds a new CoreManager, which clears every area registered by an
        // earlier test.
        EntityScaleCoreAPI.start();
    }

    private static class_2960 id(String path) {
        return new class_2960(Constants.MOD_ID, path);
    }

    private static class_2680 state(String block) {
        // If the mod did not register the block, get returns null and this line throws a
        // NullPointerException.
        return class_7923.field_41175.get(id(block)).defaultState();
    }

    private static List<CoreArea> areas() {
        return EntityScaleCoreAPI.get().getCoreManager().getAreas(ZoningHost.OVERWORLD);
    }

    @Test
    void modStartsFromFabricModJson() {
        assertInstanceOf(RangeZoneBlock.class, class_7923.field_41175.get(id("range_zone")));
        assertInstanceOf(SafeZoneBlock.class, class_7923.field_41175.get(id("safe_zone")));
        for (String block : List.of("range_zone", "safe_zone")) {
            class_1747 item = assertInstanceOf(class_1747.class, class_7923.field_41178.get(id(block)));
            assertSame(class_7923.field_41175.get(id(block)), item.getBlock());
            assertTrue(class_7923.field_41181.ids().contains(id(block + "_be")));
        }
        // The group's entries come back in the order its listeners add them, so the range item
        // must be added before the safe item.
        assertEquals(List.of(EntityScaleZoningBlock.RANGE_ZONE_ITEM, EntityScaleZoningBlock.SAFE_ZONE_ITEM),
                ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).entries());
    }

    @Test
    void rangeZoneRegistersOnPlaceAndGoesWhenBroken() {
        world.placeBlock(RANGE_POS, state("range_zone"));
        // Placement alone must register the area, with no tick in between.
        assertEquals(List.of(RANGE_AREA), areas());

        world.breakBlock(RANGE_POS);
        assertEquals(List.of(), areas());
        // Breaking the range block must drop 20 experience, while the safe block below drops none.
        assertEquals(20, world.droppedExperience);
    }

    @Test
    void safeZoneCoversThreeByThreeChunksAndGoesWhenBroken() {
        world.placeBlock(SAFE_POS, state("safe_zone"));
        assertEquals(List.of(SAFE_AREA), areas());

        world.breakBlock(SAFE_POS);
        assertEquals(List.of(), areas());
        assertEquals(0, world.droppedExperience);
    }

    @Test
    void zonesInASavedWorldRegisterOnTheNextTick() {
        // loadBlock restores the block and its block entity without calling the place hook, so
        // nothing may be registered until the tick.
        world.loadBlock(RANGE_POS, state("range_zone"), class_7923.field_41181.get(id("range_zone_be")));
        world.loadBlock(SAFE_POS, state("safe_zone"), class_7923.field_41181.get(id("safe_zone_be")));
        assertEquals(List.of(), areas());

        world.tick();
        // containsAll leaves the order open, and the size check rules out a duplicate or extra
        // area.
        assertTrue(areas().containsAll(List.of(RANGE_AREA, SAFE_AREA)));
        assertEquals(2, areas().size());
    }

    @Test
    void zonesRegisterOnlyOnAServerWithEntityScaleCoreStarted() {
        // A client world: the place, remove and ticker hooks all skip their work here, so no area
        // may appear.
        class_1937 client = new class_1937(ZoningHost.OVERWORLD, true);
        client.placeBlock(RANGE_POS, state("range_zone"));
        client.placeBlock(SAFE_POS, state("safe_zone"));
        client.tick();
        assertEquals(List.of(), areas());

        // With the core stopped, get() throws IllegalStateException, so placing and ticking must
        // not reach it unguarded.
        EntityScaleCoreAPI.stop();
        assertDoesNotThrow(() -> {
            world.placeBlock(RANGE_POS, state("range_zone"));
            world.placeBlock(SAFE_POS, state("safe_zone"));
            world.tick();
        });
    }
}
