// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity): a position and a velocity; each world
// tick it moves by its velocity.
package net.minecraft;

public abstract class class_1297 {
    private class_243 pos;
    private class_243 velocity = new class_243(0, 0, 0);

    protected class_1297(double x, double y, double z) {
        this.pos = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public class_243 getPos() {
        return pos;
    }

    class_2338 cell() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    void move() {
        pos = new class_243(pos.field_1352 + velocity.field_1352, pos.field_1351 + velocity.field_1351, pos.field_1350 + velocity.field_1350);
    }
}
