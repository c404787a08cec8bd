/*
 * Handles right-clicks with the wrench. Only where method_8608 is false, it cycles the first of
 * three block-state properties the clicked block has, then damages the held stack by one.
 */
package net.selvirix.mod.item.custom;

import net.selvirix.mod.block.ModBlocks;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public class CopperWrenchItem extends class_1792 {
    public CopperWrenchItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Cycles the orientation property of the clicked block, if it has one
    @Override
    public class_1269 method_7884(class_1838 context) {
        if(!context.method_8045().method_8608()) {
            class_1937 world = context.method_8045();
            class_2338 positionClicked = context.method_8037();
            class_2680 state = world.method_8320(positionClicked);
            // The properties are checked in this order, so a block with more than one of them has
            // only the first cycled.
            if (state.method_28498(class_2741.field_12496)) {
                world.method_8501(positionClicked, state.method_28493(class_2741.field_12496));
            } else if (state.method_28498(class_2741.field_12525)) {
                // The fan block keeps its field_12525 value: the method returns field_5811 without
                // changing the block or damaging the wrench.
                if (state.method_27852(ModBlocks.FAN_BLOCK)) {
                    return class_1269.field_5811;
                }
                world.method_8501(positionClicked, state.method_28493(class_2741.field_12525));
            } else if (state.method_28498(class_2741.field_12481)) {
                world.method_8501(positionClicked, state.method_28493(class_2741.field_12481));
            } else {
                return class_1269.field_5811;
            }

            // This is reached only after a property was cycled, so blocks without a supported
            // property cost no durability.
            context.method_8041().method_7970(1, context.method_8036(), class_1304.field_6173);
        }

        // This is also returned when method_8608 is true, in which case nothing is changed.
        return class_1269.field_5812;
    }
}
