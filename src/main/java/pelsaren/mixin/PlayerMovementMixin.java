package pelsaren.mixin;

import pelsaren.item.IncineratorLaserDrillItem;

import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerMovementMixin {

    @Inject(method = "method_6091", at = @At("HEAD"), cancellable = true)
    private void pelsaren$preventMovementWhileCharging(class_243 movementInput, CallbackInfo ci) {
        // Casting through Object is needed because the mixin class is not declared a subtype of
        // class_1657, so a direct cast won't compile.
        class_1657 player = (class_1657) (Object) this;
        
        // Check if player is charging the incinerator laser drill
        if (IncineratorLaserDrillItem.isPlayerCharging(player)) {
            // Stop horizontal movement, keep vertical velocity, and skip travel on the ground while charging
            player.method_18800(0, player.method_18798().field_1351, 0);
            // Cancelling at HEAD skips all of travel, so no input moves the player this tick. In the
            // air travel still runs, so gravity goes on acting.
            if (player.method_24828()) ci.cancel();
        }
    }
}
