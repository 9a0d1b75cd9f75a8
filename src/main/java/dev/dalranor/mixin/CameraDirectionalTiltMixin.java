package dev.dalranor.mixin;

import dev.dalranor.DalraNorConfig;
import dev.dalranor.DalraNorMod;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_3532;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraDirectionalTiltMixin {

    @Shadow private class_1158 field_21518;

    /**
     * Post-adjustment of the camera rotation quaternion.
     *
     * Runs after the camera update and multiplies the rotation with a
     * roll tilt derived from {@link DalraNorMod#lastDamageAngle}.
     *
     * {@code require = 0} lets the game still load if the injection
     * target cannot be found.
     */
    @Inject(method = "update", at = @At("RETURN"), require = 0)
    private void applyDirectionalHurtTilt(class_1922 area, class_1297 focusedEntity,
                                           boolean thirdPerson, boolean inverseView,
                                           float tickDelta, CallbackInfo ci) {
        if (!DalraNorConfig.isEnabled()) return;
        // Only a class_1309 focus has the fields read below; any other entity gets no tilt.
        if (!(focusedEntity instanceof class_1309 entity)) return;

        // Remaining time, interpolated by tickDelta; at zero or below, the rotation is left as
        // update set it.
        float h = entity.field_6235 - tickDelta;
        if (h <= 0.0F) return;

        // Tilt strength scales with remaining hurt time, sideways part follows the attacker's angle
        float magnitude = class_3532.method_15374(h / entity.field_6254 * h / entity.field_6254 * (float) Math.PI) * 14.0F;
        // lastDamageAngle is in radians and holds the last recorded hit. Example: h = 5 and
        // field_6254 = 10 give (5/10)²·π = π/4 as the argument above, before scaling by 14.
        float tiltAngle = magnitude * class_3532.method_15374(DalraNorMod.lastDamageAngle);

        this.field_21518.method_4925(class_1160.field_20707.method_23214(tiltAngle));
    }
}
