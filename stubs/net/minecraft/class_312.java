// Stand-in for Minecraft's Mouse.
package net.minecraft;

public class class_312 {
	/**
	 * Empty, unlike Minecraft's cursor handler.
	 */
	public void method_1600(long window, double x, double y) {
	}
}
