// Stand-in for Minecraft's abstract block (class_4970) and its settings (class_2251):
// the hooks the world calls on a block, empty as the host leaves them.
package net.minecraft;

public abstract class class_4970 {

    public class_4970(class_2251 settings) {
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public void method_9565(class_2680 state, class_3218 level, class_2338 pos, class_1799 stack, boolean dropExperience) {
    }

    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
    }

    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
    }

    public static class class_2251 {

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        /**
         * Hardness and resistance are ignored here; Minecraft keeps them.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }
    }
}
