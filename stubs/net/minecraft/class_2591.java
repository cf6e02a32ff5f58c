// Stand-in for Minecraft's block entity type (class_2591) and its builder (class_2592):
// keeps the factory that makes its block entities and the blocks they belong to.
package net.minecraft;

import java.util.List;

public class class_2591<T extends class_2586> {

    private final class_5559<? extends T> factory;
    private final List<class_2248> blocks;

    private class_2591(class_5559<? extends T> factory, List<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public T instantiate(class_2338 pos, class_2680 state) {
        return factory.create(pos, state);
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    public static final class class_2592<T extends class_2586> {

        private final class_2591<T> type;

        private class_2592(class_2591<T> type) {
            this.type = type;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(new class_2591<>(factory, List.of(blocks)));
        }

        public class_2591<T> method_11034(Object type) {
            return this.type;
        }
    }
}
