// Stand-in for Minecraft's BlockEntityType (net.minecraft.block.entity.BlockEntityType): its factory
// and the blocks it supports.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public class class_2591<T extends class_2586> {
    final BiFunction<class_2338, class_2680, ? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(BiFunction<class_2338, class_2680, ? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    public boolean supports(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    @Override
    public String toString() {
        return "BlockEntityType for " + blocks;
    }
}
