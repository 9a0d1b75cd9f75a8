/*
 * Tests the camera tilt mixin by calling its handler through reflection on a bare instance and
 * reading back the rotation it leaves, and checks that the config file can turn the mod off. The
 * second test writes config/dalranor.properties under the working directory and loads
 * DalraNorConfig again in a separate class loader, because the file is read only once, when the
 * class loads.
 */
package dev.dalranor.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.dalranor.DalraNorConfig;
import dev.dalranor.DalraNorMod;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CameraDirectionalTiltMixinTest {

    @Test
    void hurtFocusRollsTowardsTheHit() throws Exception {
        DalraNorMod.lastDamageAngle = (float) (-Math.PI / 2);
        class_1309 hit = new class_1309();
        // In the stub, damage sets both hurt counters to 10 and ignores its source, so a null
        // source is accepted.
        hit.damage(null, 1.0F);
        // Hurt time 5 of 10 left, as in the mixin's comment: -14·sin(π/4) degrees
        class_1158 q = tilt(hit, 5.0F);
        // For a roll about z, atan2(z, w) gives half the angle. The expected roll is -14·sin(π/4)
        // ≈ -9.90°, so the expected result is about -4.95°.
        assertEquals(Math.toRadians(-7 * Math.sqrt(0.5)), Math.atan2(q.z, q.w), 1e-6);
        assertEquals(1.0F, tilt(hit, 10.0F).w);
        // An entity that is not a living one must leave the rotation at identity.
        assertEquals(1.0F, tilt(new class_1297(), 5.0F).w);
    }

    @Test
    void enabledFalseInTheConfigTurnsItOff() throws Exception {
        Path file = Files.createDirectories(Path.of("config")).resolve("dalranor.properties");
        Files.writeString(file, "enabled=false");
        // Read once per class load: load it anew
        URL classes = Path.of("target/classes").toUri().toURL();
        // A null parent class loader keeps the already loaded DalraNorConfig from being reused.
        // The static block runs again and reads the file just written.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes}, null)) {
            assertEquals(false, fresh.loadClass(DalraNorConfig.class.getName()).getMethod("isEnabled").invoke(null));
        } finally {
            Files.delete(file);
            // Deleting the folder succeeds only if it holds nothing but this file.
            Files.delete(file.getParent());
        }
    }

    /** Runs the handler as the woven camera update does. */
    static class_1158 tilt(class_1297 focus, float tickDelta) throws Exception {
        CameraDirectionalTiltMixin camera = new CameraDirectionalTiltMixin() { };
        // This takes the mixin's first declared field to be the camera rotation.
        Field rotation = CameraDirectionalTiltMixin.class.getDeclaredFields()[0];
        rotation.setAccessible(true);
        rotation.set(camera, new class_1158());
        Method handler = CameraDirectionalTiltMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // The arguments follow the order of class_4184.update's parameters, with one more null at
        // the end.
        handler.invoke(camera, null, focus, false, false, tickDelta, null);
        return (class_1158) rotation.get(camera);
    }
}
