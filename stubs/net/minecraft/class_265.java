// Stand-in for Minecraft's VoxelShape (net.minecraft.util.shape.VoxelShape); there are no shapes to compute here.
package net.minecraft;

public abstract class class_265 {
}
