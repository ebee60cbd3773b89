/*
 * Wraps Android's Base64 in one static call. The bytes of "s?>>" give "cz8-Pg", where standard
 * Base64 gives "cz8+Pg==".
 */
package com.belsanex.cn.ganga.base64;

public final class Base64 {
	private Base64() {
	}

	/**
	 * URL-safe Base64 without padding or line breaks.
	 */
	public static String encodeBase64URLSafeString(byte[] data) {
		return android.util.Base64.encodeToString(data,
				android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP);
	}
}
