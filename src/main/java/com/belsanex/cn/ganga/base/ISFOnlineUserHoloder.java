/*
 * Holds one static factory and no state.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * Makes the game's user from a channel sign-in, with the framework's channel id and product code
 * from the manifest.
 */
public interface ISFOnlineUserHoloder {
	/**
	 * Reads the manifest twice per call. Either value is null when its key is absent, and a
	 * digits-only value arrives as its decimal text.
	 */
	static SFOnlineUser createUser(Activity activity, String id, String channelUserId, String token) {
		return new SFOnlineUser(IUtils.getChannelId(activity),
				IUtils.getMetaDataString(activity, "PRODUCTCODE"), channelUserId, token);
	}
}
