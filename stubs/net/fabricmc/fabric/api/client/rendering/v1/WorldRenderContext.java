// Replacement for Fabric API's world render context.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface WorldRenderContext {
	float tickDelta();
}
