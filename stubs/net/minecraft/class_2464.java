// Stand-in for Minecraft's block render type (class_2464).
package net.minecraft;

public enum class_2464 {
    field_11458
}
