// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public int field_6235, field_6254;

    public boolean damage(class_1282 source, float amount) {
        field_6235 = field_6254 = 10;
        return true;
    }
}
