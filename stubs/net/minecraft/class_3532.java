// Stand-in for the game's math helper.
package net.minecraft;

public class class_3532 {
    public static float method_15374(float f) { return (float) Math.sin(f); }
}
