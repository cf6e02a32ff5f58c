// Stand-in for Minecraft's chunk position (class_1923): the 16x16 column a block stands in.
package net.minecraft;

public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(class_2338 pos) {
        this.field_9181 = Math.floorDiv(pos.method_10263(), 16);
        this.field_9180 = Math.floorDiv(pos.method_10260(), 16);
    }

    public int method_8326() {
        return field_9181 * 16;
    }

    public int method_8327() {
        return field_9181 * 16 + 15;
    }

    public int method_8328() {
        return field_9180 * 16;
    }

    public int method_8329() {
        return field_9180 * 16 + 15;
    }
}
