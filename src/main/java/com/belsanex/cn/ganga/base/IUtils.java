/*
 * Static helpers that read the application's manifest meta-data; getChannelId is getMetaDataString
 * with a fixed key.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;

public interface IUtils {
	/**
	 * The application meta-data value as text; aapt stores a digits-only value as a number.
	 */
	static String getMetaDataString(Context context, String key) {
		try {
			// Looks up this app's own package. An absent key gives null, and a digits-only value
			// comes back as an Integer, so toString turns 8001 into "8001".
			Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * The framework's channel id, from the manifest.
	 */
	static String getChannelId(Context context) {
		return getMetaDataString(context, "CHANNELID");
	}

	/**
	 * Gives the bytes as their numbers. It decodes nothing: the text these bytes hide stays hidden.
	 */
	static String bytesToString(byte[] bytes) {
		// For the bytes 1, -2 and 3 this gives "[1, -2, 3]", and a null array gives "null".
		return Arrays.toString(bytes);
	}
}
