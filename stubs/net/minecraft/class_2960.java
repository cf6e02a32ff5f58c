// Stand-in for Minecraft's identifier (class_2960), written from how the mod calls it.
package net.minecraft;

/**
 * No character check, unlike Minecraft.
 */
public record class_2960(String namespace, String path) {

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
