// Stand-in for Minecraft's block (class_2248).
package net.minecraft;

public class class_2248 extends class_4970 {

    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 defaultState() {
        return defaultState;
    }

    protected void method_9583(class_3218 level, class_2338 pos, int size) {
        // Adds to a counter; Minecraft spawns orbs.
        level.droppedExperience += size;
    }
}
