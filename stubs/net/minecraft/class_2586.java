// Stand-in for Minecraft's block entity (class_2586).
package net.minecraft;

public class class_2586 {

    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    protected boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        // The state argument is dropped; Minecraft keeps it.
        this.field_11867 = pos;
    }

    public class_2591<?> getType() {
        return type;
    }

    public void method_11012() {
        removed = true;
    }
}
