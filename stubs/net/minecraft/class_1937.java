// Stand-in for Minecraft's world (class_1937): block states and block entities by position,
// and the host's part in placing, loading and ticking them through the blocks' own hooks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class class_1937 {

    static final class_2680 AIR = new class_2248(class_4970.class_2251.method_9637()).defaultState();

    public final boolean field_9236;
    private final class_5321<class_1937> dimension;
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(class_5321<class_1937> dimension, boolean isClient) {
        this.dimension = dimension;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public int method_31607() {
        return -64;
    }

    public int method_31600() {
        return 319;
    }

    public class_2680 getState(class_2338 pos) {
        return states.getOrDefault(pos, AIR);
    }

    public void placeBlock(class_2338 pos, class_2680 state) {
        class_2680 oldState = getState(pos);
        states.put(pos, state);
        if (oldState != AIR) {
            oldState.method_26204().method_9536(oldState, this, pos, state, false);
        }
        if (state.method_26204() instanceof class_2237 block) {
            keep(block.method_10123(pos, state));
        }
        state.method_26204().method_9615(state, this, pos, oldState, false);
    }

    // As chunk loading does: the block and its saved block entity come back, nothing is placed.
    public void loadBlock(class_2338 pos, class_2680 state, class_2591<?> type) {
        states.put(pos, state);
        keep(type.instantiate(pos, state));
    }

    public void tick() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            tick(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = getState(blockEntity.field_11867);
        // The block is asked for its ticker on every tick; Minecraft asks once, when the block
        // entity is added, and keeps that ticker.
        class_5558<T> ticker = ((class_2237) state.method_26204())
                .method_31645(this, state, (class_2591<T>) blockEntity.getType());
        if (ticker != null) {
            ticker.tick(this, blockEntity.field_11867, state, blockEntity);
        }
    }

    private void keep(class_2586 blockEntity) {
        blockEntity.field_11863 = this;
        blockEntities.put(blockEntity.field_11867, blockEntity);
    }
}
