/*
 * Launches the mod by calling its entrypoints and checks what ends up in the registries under the
 * mod's namespace. It expects six blocks, each with a block item under the same id, the copper
 * wrench with a max damage of 128, and two block entity types bound to their blocks. It also
 * expects a creative tab listing the seven items in order, whose display name key exists in the
 * English lang file.
 */
package net.selvirix.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.selvirix.mod.block.ModBlocks;
import net.selvirix.mod.block.entity.ModBlockEntities;
import net.selvirix.mod.item.ModItems;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Keeps only ids in the mod's namespace and maps each id's path to its registered entry.
     */
    private static <T> Map<String, T> modEntries(class_2378<T> registry) {
        return registry.entries().entrySet().stream().filter(e -> e.getKey().namespace().equals("powerenhancedmod"))
                .collect(Collectors.toMap(e -> e.getKey().path(), Map.Entry::getValue));
    }

    @Test
    void entrypointRegistersBlocksItemsBlockEntitiesAndTab() throws Exception {
        // launch calls every entrypoint listed in fabric.mod.json, and the registrations checked
        // below come from those calls.
        Launcher.launch();
        List<String> blockIds = List.of("color_display_block", "number_display_block", "clocker_block",
                "redstone_power_storage_block", "fan_block", "fan_air_block");
        Map<String, class_2248> blocks = modEntries(class_7923.field_41175);
        // The size check together with the loop ensures there are exactly these six blocks. Each
        // block's item is a class_1747 registered under the same id.
        assertEquals(blockIds.size(), blocks.size());
        for (String id : blockIds) {
            class_1747 item = assertInstanceOf(class_1747.class, modEntries(class_7923.field_41178).get(id));
            assertSame(item, blocks.get(id).method_8389());
        }
        // 7 is the six block items plus the copper wrench.
        assertEquals(7, modEntries(class_7923.field_41178).size());
        assertEquals(128, ModItems.COPPER_WRENCH.getMaxDamage());

        assertEquals(2, modEntries(class_7923.field_41181).size());
        assertTrue(ModBlockEntities.CLOCKER_BLOCK_ENTITY.supports(ModBlocks.CLOCKER_BLOCK.method_9564()));
        assertTrue(ModBlockEntities.REDSTONE_POWER_STORAGE_BLOCK_ENTITY.supports(ModBlocks.REDSTONE_POWER_STORAGE_BLOCK.method_9564()));

        class_1761 tab = class_7923.field_44687.entries().get(class_2960.method_60655("powerenhancedmod", "power_enhanced"));
        // The expected order is the order in which ModItemGroups adds the entries.
        assertEquals(List.of(ModBlocks.COLOR_DISPLAY_BLOCK.method_8389(), ModBlocks.NUMBER_DISPLAY_BLOCK.method_8389(),
                        ModBlocks.CLOCKER_BLOCK.method_8389(), ModBlocks.REDSTONE_POWER_STORAGE_BLOCK.method_8389(),
                        ModBlocks.FAN_BLOCK.method_8389(), ModBlocks.FAN_AIR_BLOCK.method_8389(), ModItems.COPPER_WRENCH),
                tab.getDisplayStacks().stream().map(class_1799::method_7909).toList());
        // The tab's translation key must be present in en_us.json, or the tab would have no
        // English name.
        assertNotNull(Launcher.json("assets/powerenhancedmod/lang/en_us.json").get(tab.getDisplayName().key()));
    }
}
