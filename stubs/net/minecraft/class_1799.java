// Stand-in for Minecraft's item stack (class_1799), handed to a block's drops.
package net.minecraft;

public class class_1799 {
}
