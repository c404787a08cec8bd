// Stand-in for Minecraft's ItemStack (net.minecraft.item.ItemStack): item, count and damage; it
// breaks (count 0) when the damage reaches the item's max damage.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    private int count = 1;
    private int damage;

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        damage += amount;
        if (item.maxDamage > 0 && damage >= item.maxDamage) {
            count = 0;
        }
    }

    public int getDamage() {
        return damage;
    }
}
