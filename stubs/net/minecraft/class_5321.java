// Stand-in for Minecraft's registry key (class_5321): a world's dimension, an item group's key.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
}
