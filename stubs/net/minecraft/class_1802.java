// Stand-in for Minecraft's Items (net.minecraft.item.Items): the two items the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8894 = new class_1792(new class_1792.class_1793().method_63686(key("blaze_rod")));
    public static final class_1792 field_49821 = new class_1792(new class_1792.class_1793().method_63686(key("breeze_rod")));

    static class_5321<class_1792> key(String id) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
    }
}
