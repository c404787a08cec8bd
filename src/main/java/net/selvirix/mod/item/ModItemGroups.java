/*
 * Builds one item group when the class is initialized. It is registered under
 * "powerenhancedmod:power_enhanced" and takes its title from the "itemgroup.power_enhanced"
 * translation key. Its icon is the redstone power storage block, and its entries are six blocks
 * followed by the copper wrench. registerItemGroups only logs, but calling it is what triggers
 * that initialization.
 */
package net.selvirix.mod.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.selvirix.mod.PowerEnhancedMod;
import net.selvirix.mod.block.ModBlocks;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    /**
     * The icon and entries lambdas read ModBlocks and ModItems only when they are invoked, not
     * while this field is being built.
     */
    public static final class_1761 POWER_ENHANCED_GROUP = class_2378.method_10230(class_7923.field_44687, class_2960.method_60655("powerenhancedmod", "power_enhanced"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.power_enhanced")).method_47320(() -> new class_1799(ModBlocks.REDSTONE_POWER_STORAGE_BLOCK)).method_47317((displayContext, entries) -> {
                // Entries are added in the order written here: the six blocks first, then the
                // wrench.
                entries.method_45421(ModBlocks.COLOR_DISPLAY_BLOCK);
                entries.method_45421(ModBlocks.NUMBER_DISPLAY_BLOCK);
                entries.method_45421(ModBlocks.CLOCKER_BLOCK);
                entries.method_45421(ModBlocks.REDSTONE_POWER_STORAGE_BLOCK);
                entries.method_45421(ModBlocks.FAN_BLOCK);
                entries.method_45421(ModBlocks.FAN_AIR_BLOCK);
                entries.method_45421(ModItems.COPPER_WRENCH);
            }).method_47324());

    /**
     * The body only logs. The call still matters because invoking a static method initializes the
     * class, which runs the field initializer above.
     */
    public static void registerItemGroups() {
        PowerEnhancedMod.LOGGER.info("Registering Item Groups for powerenhancedmod");
    }
}
