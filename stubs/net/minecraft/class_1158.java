// Stand-in for the game's rotation quaternion.
package net.minecraft;

public class class_1158 {
    public float x, y, z, w = 1.0F;

    public void method_4925(class_1158 q) {
        float nx = w * q.x + x * q.w + y * q.z - z * q.y;
        float ny = w * q.y - x * q.z + y * q.w + z * q.x;
        float nz = w * q.z + x * q.y - y * q.x + z * q.w;
        w = w * q.w - x * q.x - y * q.y - z * q.z;
        x = nx;
        y = ny;
        z = nz;
    }
}
