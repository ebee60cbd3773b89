// Stand-in for the channel SDK's logout listener (the SDK can't be had here).
package com.game.sdk.listener;

public interface OnLogoutListener {
	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);
}
