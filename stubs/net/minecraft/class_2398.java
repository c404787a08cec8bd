// Stand-in for Minecraft's ParticleTypes (net.minecraft.particle.ParticleTypes): the two the mod emits.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_46911 = new class_2400("white_smoke");
}
