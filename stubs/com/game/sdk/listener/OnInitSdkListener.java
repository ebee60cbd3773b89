// Stand-in for the channel SDK's init listener (the SDK can't be had here).
package com.game.sdk.listener;

public interface OnInitSdkListener {
	void initSuccess(String code, String msg);

	void initError(String code, String msg);
}
