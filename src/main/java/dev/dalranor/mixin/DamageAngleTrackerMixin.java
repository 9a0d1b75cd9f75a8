/*
 * Records, at the start of every living-entity damage call, the attacker's horizontal direction
 * relative to the local player's facing, storing it in radians in the static field that
 * CameraDirectionalTiltMixin feeds through sine into its roll tilt.
 */
package dev.dalranor.mixin;

import dev.dalranor.DalraNorMod;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class DamageAngleTrackerMixin {

    /**
     * Acts only when the local player takes damage from an attacker.
     * Computes the angle between the attacker and the player's facing,
     * stored in {@link DalraNorMod#lastDamageAngle}.
     */
    @Inject(method = "damage", at = @At("HEAD"))
    private void trackAttackerAngle(class_1282 source, float amount,
                                    CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        // The mixin applies to every living entity, so this identity check limits recording to the
        // local player.
        if (client.field_1724 == null || this != (Object) client.field_1724) return;

        class_1297 attacker = source.method_5529();
        if (attacker == null) return;

        double dx = attacker.method_23317() - client.field_1724.method_23317();
        double dz = attacker.method_23321() - client.field_1724.method_23321();
        // Attacker straight along +z gives dx = 0, dz > 0, so atan2(0, dz) = 0 degrees.
        double worldAngle = Math.toDegrees(Math.atan2(-dx, dz));
        // Not wrapped to ±180; sine's periodicity makes that harmless for the tilt.
        double relativeAngle = worldAngle - client.field_1724.method_36454();

        DalraNorMod.lastDamageAngle = (float) Math.toRadians(relativeAngle);
    }
}
