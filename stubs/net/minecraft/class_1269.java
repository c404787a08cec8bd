// Stand-in for Minecraft's ActionResult (net.minecraft.util.ActionResult): SUCCESS, PASS, CONSUME.
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811, field_21466
}
