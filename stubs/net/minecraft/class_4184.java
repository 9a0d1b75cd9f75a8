// Stand-in for the game's camera.
package net.minecraft;

public class class_4184 {
    private class_1158 field_21518 = new class_1158();

    public void update(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView,
                       float tickDelta) {
        // This ignores every argument and resets the rotation to identity, unlike the game's
        // camera, which derives it from the entity.
        field_21518 = new class_1158();
    }
}
