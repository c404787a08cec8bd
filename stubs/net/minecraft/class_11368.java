// Stand-in for Minecraft's ReadView (net.minecraft.storage.ReadView).
package net.minecraft;

import java.util.Optional;

public interface class_11368 {
    int method_71424(String key, int fallback);

    Optional<Integer> method_71439(String key);
}
