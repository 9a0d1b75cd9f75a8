// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    public double x, z;
    public float yaw;

    public double method_23317() { return x; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
}
