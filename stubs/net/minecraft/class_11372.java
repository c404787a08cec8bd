// Stand-in for Minecraft's WriteView (net.minecraft.storage.WriteView).
package net.minecraft;

public interface class_11372 {
    void method_71465(String key, int value);
}
