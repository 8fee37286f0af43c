/*
 * Boots the mod once via the stub host with stderr captured, then seats one shared stub player in
 * one shared cart and checks the yaw and pitch it holds after ticks, frames, real-time sleeps and
 * a mouse move.
 */
package com.talrilio.mcc;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class MinecartCameraCenterTest {
	private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private static final class_746 player = new class_746();
	private static final class_1688 cart = new class_1688();

	@BeforeClass
	public static void startGame() {
		PrintStream err = System.err;
		// Redirected only around start, so the buffer that startLogs reads holds just the boot
		// output.
		System.setErr(new PrintStream(log));
		start();
		System.setErr(err);
		class_310.method_1551().field_1724 = player;
	}

	// Gets off, boards again looking at yaw, and rides 12 ticks by (dx, dy, dz) a tick
	private static void ride(float yaw, double dx, double dy, double dz) {
		player.vehicle = null;
		tick();
		player.vehicle = cart;
		player.method_36456(yaw);
		frame(0);
		for (int i = 0; i < 12; i++) {
			// With dx 0.4 the last step (i = 11) leaves the cart at x 4.4, and it stays there
			// until the next ride.
			cart.pos = new class_243(i * dx, i * dy, i * dz);
			tick();
		}
	}

	private static void frames() {
		for (int i = 0; i < 300; i++) frame(0.5f);
	}

	@Test
	public void startLogs() {
		assertTrue(log.toString().contains("MinecartCameraCenter initialized!"));
	}

	@Test
	public void turnsTowardTravelAfterWait() throws Exception {
		ride(0, 0.4, 0, 0);
		frames();
		assertEquals(0, player.method_36454(), 0);
		// Only after this real 1.6 s wait do the same frames bring yaw to -90, the heading along
		// +x.
		Thread.sleep(1600);
		frames();
		assertEquals(-90, player.method_36454(), 1);
		for (int i = 0; i < 12; i++) tick();
		frames();
		assertEquals(-90, player.method_36454(), 1);
	}

	@Test
	public void mouseMoveLeavesCamera() throws Exception {
		ride(0, 0.4, 0, 0);
		Thread.sleep(1600);
		moveMouse(5, 5);
		frames();
		assertEquals(0, player.method_36454(), 0);
	}

	@Test
	public void boardingAgainWaits() throws Exception {
		ride(0, 0.4, 0, 0);
		Thread.sleep(1600);
		ride(0, 0.4, 0, 0);
		frames();
		assertEquals(0, player.method_36454(), 0);
	}

	@Test
	public void pitchClampedAndYawTurnsShortWay() throws Exception {
		ride(170, 0.04, 1, -0.4);
		Thread.sleep(1600);
		frames();
		assertEquals(-25, player.method_36455(), 0.01);
		// Travel of (0.04, -0.4) per tick heads about 185.7, so from 170 the short turn is +15.7
		// rather than -344.3; the climb of 1 per tick would call for a pitch near -68, yet it
		// stops at -25.
		assertEquals(186, player.method_36454(), 1);
	}
}
