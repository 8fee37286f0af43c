package com.talrilio.mcc.mixin;

import com.talrilio.mcc.client.MinecartCameraCenterClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

@Mixin(net.minecraft.class_312.class)
public class MouseMixin {
    // Any mouse movement counts as user input and postpones the automatic camera
    @Inject(method = "method_1600", at = @At("HEAD"))
    private void onMove(long window, double x, double y, org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
        MinecartCameraCenterClient.resetLastInputTime();
    }
}
