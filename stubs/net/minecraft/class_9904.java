// Stand-in for Minecraft's WireOrientation (net.minecraft.world.block.WireOrientation).
package net.minecraft;

public class class_9904 {
}
