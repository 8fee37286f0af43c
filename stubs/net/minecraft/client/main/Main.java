// Stand-in for the Minecraft client under Fabric Loader: starts the mod, fires its events and weaves its mixin.
package net.minecraft.client.main;

import java.lang.reflect.Method;

import com.talrilio.mcc.MinecartCameraCenter;
import com.talrilio.mcc.client.MinecartCameraCenterClient;
import com.talrilio.mcc.mixin.MouseMixin;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
	public static void start() {
		new MinecartCameraCenter().onInitialize();
		new MinecartCameraCenterClient().onInitializeClient();
	}

	public static void tick() {
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(class_310.method_1551());
	}

	public static void frame(float tickDelta) {
		// The context offers only the tick delta, far less than Fabric's real one.
		for (WorldRenderEvents.Start listener : WorldRenderEvents.START.listeners) listener.onStart(() -> tickDelta);
	}

	public static void moveMouse(double x, double y) throws ReflectiveOperationException {
		for (Method handler : MouseMixin.class.getDeclaredMethods()) {
			Inject inject = handler.getAnnotation(Inject.class);
			if (inject != null && inject.method()[0].equals("method_1600")) {
				handler.setAccessible(true);
				// Runs on a new mixin object with a non-cancellable callback, not woven into the
				// mouse method.
				handler.invoke(new MouseMixin(), 1L, x, y, new CallbackInfo("method_1600", false));
			}
		}
		new class_312().method_1600(1L, x, y);
	}

	public static void main(String[] args) throws Exception {
		start();
		class_746 player = new class_746();
		class_1688 cart = new class_1688();
		player.vehicle = cart;
		player.method_36456(60);
		class_310.method_1551().field_1724 = player;
		double x = 0, y = 64, z = 0;
		for (int t = 0; t < 180; t++) {
			double turn = Math.toRadians(Math.min(90, Math.max(0, (t - 40) * 1.5)));
			x += 0.4 * Math.sin(turn);
			z += 0.4 * Math.cos(turn);
			if (t >= 40) y += 0.3;
			cart.pos = new class_243(x, y, z);
			if (t == 70) moveMouse(100, 100);
			tick();
			frame(0.5f);
			if (t % 10 == 0) System.out.printf("tick %d cart %.1f %.1f %.1f yaw %.1f pitch %.1f%n", t, x, y, z, player.method_36454(), player.method_36455());
			Thread.sleep(50);
		}
	}
}
