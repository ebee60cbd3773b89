/*
 * A lazily made singleton. The first getInstance call reads the properties file from this class's
 * package, and later calls return the same fields.
 */
package com.belsanex.cn.ganga.ziyouwangluo.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The channel's settings, read once from sdkconfig.properties beside this class.
 */
public final class SdkConfig {

	private static SdkConfig instance = null;

	public int loginType;
	/** An int as text. */
	public String exchangeRate;

	public static SdkConfig getInstance() {
		if (instance == null) {
			instance = new SdkConfig();
		}
		return instance;
	}

	private SdkConfig() {
		Properties settings = new Properties();
		try (InputStream in = SdkConfig.class.getResourceAsStream("sdkconfig.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("sdkconfig.properties", e);
		}
		// A missing or non-numeric loginType throws NumberFormatException here. getInstance then
		// fails, instance stays null, and the next call reads the file again.
		loginType = Integer.parseInt(settings.getProperty("loginType"));
		// Kept as text; the test expects exchangeRate=10 to reach the pay parameters.
		exchangeRate = settings.getProperty("exchangeRate");
	}
}
