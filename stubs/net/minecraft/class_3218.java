// Stand-in for Minecraft's server world (class_3218): breaking a block with its drops.
package net.minecraft;

public class class_3218 extends class_1937 {

    public int droppedExperience;

    public class_3218(class_5321<class_1937> dimension) {
        super(dimension, false);
    }

    public void breakBlock(class_2338 pos) {
        class_2680 state = getState(pos);
        states.remove(pos);
        state.method_26204().method_9565(state, this, pos, new class_1799(), true);
        state.method_26204().method_9536(state, this, pos, AIR, false);
    }
}
