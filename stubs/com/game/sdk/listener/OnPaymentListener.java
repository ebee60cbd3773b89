// Stand-in for the channel SDK's payment listener (the SDK can't be had here).
package com.game.sdk.listener;

public interface OnPaymentListener {
	void paySuccess(String msg);

	void payFail(String msg);
}
