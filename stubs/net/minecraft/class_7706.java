// Stand-in for Minecraft's item group keys (class_7706): the one the mod adds its items to.
package net.minecraft;

public class class_7706 {
    public static final class_5321<Object> field_40197 = new class_5321<>(new class_2960("minecraft", "field_40197"));
}
