/*
 * The outcome of an exit request comes back through one of these two calls.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	/** The channel has no exit dialog: the game shows its own. */
	void onNoExiterProvide();

	void onSDKExit(boolean isChannelExit);
}
