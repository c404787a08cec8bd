// Stand-in for Minecraft's ServerWorld (net.minecraft.server.world.ServerWorld): the server world.
package net.minecraft;

public class class_3218 extends class_1937 {
}
