// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_1297 vehicle;
	public class_243 pos;
	private float yaw, pitch;

	public class_1297 method_5854() {
		return vehicle;
	}

	public class_243 method_19538() {
		return pos;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	/**
	 * Minecraft's entity discards a non-finite rotation; this stub stores any value.
	 */
	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}
}
