// Stand-in for the game's float vector.
package net.minecraft;

public class class_1160 {
    public static final class_1160 field_20707 = new class_1160(0.0F, 0.0F, 1.0F);
    private final float x, y, z;

    public class_1160(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1158 method_23214(float degrees) {
        double half = Math.toRadians(degrees) / 2;
        float s = (float) Math.sin(half);
        class_1158 q = new class_1158();
        q.x = x * s;
        q.y = y * s;
        q.z = z * s;
        q.w = (float) Math.cos(half);
        return q;
    }
}
