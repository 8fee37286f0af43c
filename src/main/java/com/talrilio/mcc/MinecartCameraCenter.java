/*
 * Common mod entry point that only logs one startup line through the shared LOGGER, which is named
 * by MOD_ID.
 */
package com.talrilio.mcc;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecartCameraCenter implements ModInitializer {
	public static final String MOD_ID = "minecart-camera-center";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("MinecartCameraCenter initialized!");
	}
}
