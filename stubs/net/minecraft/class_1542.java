// Stand-in for Minecraft's ItemEntity (net.minecraft.entity.ItemEntity): a dropped item stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;

    public class_1542(double x, double y, double z, class_1799 stack) {
        super(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }
}
