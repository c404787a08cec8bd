// Stand-in for Minecraft's EquipmentSlot (net.minecraft.entity.EquipmentSlot): MAINHAND.
package net.minecraft;

public enum class_1304 {
    field_6173
}
