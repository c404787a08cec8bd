/*
 * Creates the mod's blocks and registers each one, together with an item, under an identifier in
 * the MOD_ID namespace. Each block gets a key built from MOD_ID and a path. Its settings come from
 * a class_2246 block through method_9630, are tagged with that same key by method_63500, and then
 * pass through register. All of this happens in static field initializers in declaration order, so
 * it runs once, when the class is first loaded. initialize only serves as a call that triggers
 * that load.
 */
package net.selvirix.mod.block;

import static net.selvirix.mod.PowerEnhancedMod.MOD_ID;

import net.selvirix.mod.block.custom.ClockerBlock;
import net.selvirix.mod.block.custom.ColorDisplayBlock;
import net.selvirix.mod.block.custom.FanAirBlock;
import net.selvirix.mod.block.custom.FanBlock;
import net.selvirix.mod.block.custom.RedstonePowerStorageBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    /**
     * Returns whatever the block registration hands back, and each caller stores that as its field
     * value. When shouldRegisterItem is true, it first builds an item key with the same identifier
     * as blockKey but in the field_41197 key space instead of field_41254. It then wraps the block
     * in a class_1747 whose settings carry that key and registers it in field_41178, so the block
     * and its item share one identifier.
     */
    public static class_2248 register(class_2248 block, class_5321<class_2248> blockKey, boolean shouldRegisterItem) {
        
        if (shouldRegisterItem) {
            class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, blockKey.method_29177());
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey));
            class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
        }

        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }




    public static final class_5321<class_2248> COLOR_DISPLAY_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "color_display_block"));
    public static final class_2248 COLOR_DISPLAY_BLOCK = register(
		new ColorDisplayBlock(class_4970.class_2251.method_9630(class_2246.field_10033).method_63500(COLOR_DISPLAY_BLOCK_KEY)),
        COLOR_DISPLAY_BLOCK_KEY, true);

    public static final class_5321<class_2248> NUMBER_DISPLAY_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "number_display_block"));
    /**
     * Built from ColorDisplayBlock, so it has exactly that class's behavior; only its key and
     * identifier differ from COLOR_DISPLAY_BLOCK.
     */
    public static final class_2248 NUMBER_DISPLAY_BLOCK = register(
		new ColorDisplayBlock(class_4970.class_2251.method_9630(class_2246.field_10033).method_63500(NUMBER_DISPLAY_BLOCK_KEY)),
        NUMBER_DISPLAY_BLOCK_KEY, true);

    public static final class_5321<class_2248> CLOCKER_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "clocker_block"));
    /**
     * The clocker, storage and fan blocks all add the same chain of settings (method_9626,
     * method_29292, method_9629) after the base settings.
     */
    public static final class_2248 CLOCKER_BLOCK = register(
		new ClockerBlock(class_4970.class_2251.method_9630(class_2246.field_10033).method_9626(class_2498.field_11533)
            .method_29292().method_9629(2.0F, 6.0F).method_63500(CLOCKER_BLOCK_KEY)),
        CLOCKER_BLOCK_KEY, true);

    public static final class_5321<class_2248> REDSTONE_POWER_STORAGE_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "redstone_power_storage_block"));
    public static final class_2248 REDSTONE_POWER_STORAGE_BLOCK = register(
        new RedstonePowerStorageBlock(class_4970.class_2251.method_9630(class_2246.field_10033).method_9626(class_2498.field_11533)
            .method_29292().method_9629(2.0F, 6.0F).method_63500(REDSTONE_POWER_STORAGE_BLOCK_KEY)),
        REDSTONE_POWER_STORAGE_BLOCK_KEY, true);

    public static final class_5321<class_2248> FAN_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "fan_block"));
    /**
     * Based on class_2246.field_10540, while every other block here starts from field_10033.
     */
    public static final class_2248 FAN_BLOCK = register(
		new FanBlock(class_4970.class_2251.method_9630(class_2246.field_10540).method_9626(class_2498.field_11533)
            .method_29292().method_9629(2.0F, 6.0F).method_63500(FAN_BLOCK_KEY)),
        FAN_BLOCK_KEY, true);

    public static final class_5321<class_2248> FAN_AIR_BLOCK_KEY = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "fan_air_block"));
    /**
     * Also registered with an item, like every block in this class; its settings add method_51371
     * and method_9634.
     */
    public static final class_2248 FAN_AIR_BLOCK = register(
		new FanAirBlock(class_4970.class_2251.method_9630(class_2246.field_10033).method_51371().method_9634().method_63500(FAN_AIR_BLOCK_KEY)),
        FAN_AIR_BLOCK_KEY, true);



    public static void initialize() {
		
    }
}
