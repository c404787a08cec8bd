/*
 * At class initialization, registers the copper wrench under its key. The wrench is built with 128
 * passed to method_7895 and is tagged with that same key through its settings.
 */
package net.selvirix.mod.item;

import net.selvirix.mod.item.custom.CopperWrenchItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    public static class_1792 register(class_1792 item, class_5321<class_1792> registryKey){
        return class_2378.method_10230(class_7923.field_41178, registryKey.method_29177(), item);
    }
    /**
     * This must be declared before COPPER_WRENCH so it is already set when that initializer runs.
     * If the two were swapped, the key would still be null there.
     */
    public static final class_5321<class_1792> COPPER_WRENCH_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("powerenhancedmod", "copper_wrench"));
    public static final class_1792 COPPER_WRENCH = register(
            new CopperWrenchItem(new class_1792.class_1793().method_7895(128).method_63686(COPPER_WRENCH_KEY)),
            COPPER_WRENCH_KEY
    );
    public static void initialize(){
    }
}
