/*
 * Turns a riding player's view toward the direction the ridden class_1688 entity has recently
 * moved. An end-of-tick callback appends that entity's position to a twelve-entry history each
 * tick. When the player is not riding one, it clears the history and resets the input timestamp
 * instead. A world-render callback waits until more than WAIT_TIME_MS has passed since the last
 * reset, then derives a target yaw and pitch from the oldest and newest positions. It eases the
 * player's angles toward them in two smoothing layers; until then it copies the player's angles
 * into those targets.
 */
package com.talrilio.mcc.client;

import java.util.LinkedList;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_243;

public class MinecartCameraCenterClient implements ClientModInitializer {
    /**
     * Starts at class-load time, so steering begins no sooner than 1500 ms after load; it is reset
     * by the tick callback and by any caller of resetLastInputTime.
     */
    private static long lastInputTime = System.currentTimeMillis();
    private static final LinkedList<class_243> posHistory = new LinkedList<>();

    private static float smoothedTargetYaw = 0;
    private static float smoothedTargetPitch = 0;

    /**
     * Direction is measured across the whole window of up to twelve ticks, not between consecutive
     * ticks.
     */
    private static final int HISTORY_SIZE = 12;
    private static final long WAIT_TIME_MS = 1500;

    // Independent Speeds for Yaw and Pitch
    private static final float YAW_LERP = 0.08f;   // Slower horizontal glide
    private static final float PITCH_LERP = 0.04f; // Much slower vertical movement for smoothness

    @Override
    public void onInitializeClient() {
        // Position history update
        net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null && client.field_1724.method_5854() instanceof net.minecraft.class_1688 m) {
                updatePositionHistory(m);
            } else {
                resetLastInputTime();
                posHistory.clear();
            }
        });

        // MAIN CINEMATIC RENDER LOGIC
        net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents.START.register(context -> {
            net.minecraft.class_310 client = net.minecraft.class_310.method_1551();
            net.minecraft.class_746 player = client.field_1724;
            if (player == null || !(player.method_5854() instanceof net.minecraft.class_1688)) return;

            long timeSinceInput = System.currentTimeMillis() - lastInputTime;

            if (timeSinceInput > WAIT_TIME_MS) {
                applyCinematicCamera(player, context.tickDelta());
            } else {
                // Keep camera state synced so there is no "snap" when we start locking
                smoothedTargetYaw = player.method_36454();
                smoothedTargetPitch = player.method_36455();
            }
        });
    }

    private void updatePositionHistory(net.minecraft.class_1688 minecart) {
        posHistory.addLast(minecart.method_19538());
        if (posHistory.size() > HISTORY_SIZE) posHistory.removeFirst();
    }

    private void applyCinematicCamera(net.minecraft.class_746 player, float tickDelta) {
        // A direction needs two samples, so after the history is cleared this returns until two
        // ticks have been recorded.
        if (posHistory.size() < 2) return;

        class_243 oldest = posHistory.getFirst();
        class_243 newest = posHistory.getLast();

        double dx = newest.field_1352 - oldest.field_1352;
        double dy = newest.field_1351 - oldest.field_1351;
        double dz = newest.field_1350 - oldest.field_1350;
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);

        // Below 0.01 of horizontal travel, the yaw target is kept and the pitch target is 0. For
        // example, dx=-1 and dz=0 give atan2(1,0), which is 90 degrees; dy=1 over a horizontal
        // distance of 1 gives a pitch of -45, which is then bounded to -25.
        float rawTargetYaw = horizontalDist > 0.01 ? (float) Math.toDegrees(Math.atan2(-dx, dz)) : smoothedTargetYaw;
        float rawTargetPitch = horizontalDist > 0.01 ? (float) -Math.toDegrees(Math.atan2(dy, horizontalDist)) : 0;
        rawTargetPitch = net.minecraft.class_3532.method_15363(rawTargetPitch, -25.0f, 25.0f);

        // LAYER 1: Pre-smoothing (The "Brain")
        // Follows the track path without reacting to micro-bumps
        smoothedTargetYaw = lerpAngle(smoothedTargetYaw, rawTargetYaw);
        smoothedTargetPitch = net.minecraft.class_3532.method_16439(0.05f, smoothedTargetPitch, rawTargetPitch);

        // LAYER 2: Independent Interpolation (The "Eye")
        // Decoupling allows us to have very smooth, non-jittery vertical movement
        float currentYaw = player.method_36454();
        float currentPitch = player.method_36455();

        float yawDiff = net.minecraft.class_3532.method_15393(smoothedTargetYaw - currentYaw);
        float pitchDiff = smoothedTargetPitch - currentPitch;

        // Apply independent steps
        float alphaYaw = net.minecraft.class_3532.method_15363(YAW_LERP * (1.0f + tickDelta), 0, 1);
        float alphaPitch = net.minecraft.class_3532.method_15363(PITCH_LERP * (1.0f + tickDelta), 0, 1);

        player.method_36456(currentYaw + yawDiff * alphaYaw);
        player.method_36457(currentPitch + pitchDiff * alphaPitch);
    }

    // Helper to prevent 360-degree spinning anomalies
    private float lerpAngle(float start, float end) {
        float diff = net.minecraft.class_3532.method_15393(end - start);
        // Moves 10% of the difference that method_15393 returns on each call; for example, going
        // from 0 toward 40 gives 4.
        return start + diff * 0.1f;
    }

    public static void resetLastInputTime() {
        lastInputTime = System.currentTimeMillis();
    }
}
