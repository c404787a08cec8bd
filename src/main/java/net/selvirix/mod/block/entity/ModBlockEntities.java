/*
 * Registers both block entity types when the class initializes, binding each constructor to its
 * block under the powerenhancedmod namespace.
 */
package net.selvirix.mod.block.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.selvirix.mod.PowerEnhancedMod;
import net.selvirix.mod.block.ModBlocks;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<ClockerBlockEntity> CLOCKER_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("powerenhancedmod", "clocker_block_entity"),
            FabricBlockEntityTypeBuilder.create(
                    ClockerBlockEntity::new,
                    ModBlocks.CLOCKER_BLOCK
            ).build()
    );

    public static final class_2591<RedstonePowerStorageBlockEntity> REDSTONE_POWER_STORAGE_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("powerenhancedmod", "redstone_power_storage_block_entity"),
            FabricBlockEntityTypeBuilder.create(
                    RedstonePowerStorageBlockEntity::new,
                    ModBlocks.REDSTONE_POWER_STORAGE_BLOCK
            ).build()
    );

    /**
     * Only logs, but calling it loads this class, which runs the static registrations above.
     */
    public static void registerBlockEntities() {
        PowerEnhancedMod.LOGGER.info("Registering Block Entities for powerenhancedmod");
    }
}
