// Stand-in for Minecraft's SoundEvents (net.minecraft.sound.SoundEvents): the two the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15065 = new class_3414(class_2960.method_60655("minecraft", "block.bubble_column.bubble_pop"));
    public static final class_3414 field_46934 = new class_3414(class_2960.method_60655("minecraft", "block.copper_bulb.turn_on"));
}
