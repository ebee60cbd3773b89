/*
 * An immutable value: four strings are set once in the constructor, none is checked, and any of
 * them may be null.
 */
package com.belsanex.cn.ganga.helper;

/**
 * A signed-in user as the game sees it.
 */
public class SFOnlineUser {
	/**
	 * ISFOnlineUserHoloder.createUser fills this from the CHANNELID meta-data, and productCode
	 * from PRODUCTCODE.
	 */
	private final String channelId;
	private final String productCode;
	private final String channelUserId;
	private final String token;

	public SFOnlineUser(String channelId, String productCode, String channelUserId, String token) {
		this.channelId = channelId;
		this.productCode = productCode;
		this.channelUserId = channelUserId;
		this.token = token;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getToken() {
		return token;
	}
}
