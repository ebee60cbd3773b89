/*
 * Made by ChargerImpl, it reads chargerImpl.payInfo at answer time, so it sees the PayInfo that
 * ChargerImpl holds when the SDK answers.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import com.game.sdk.listener.OnPaymentListener;

/**
 * Hands the SDK's pay result to the game: success to its pay callback, failure through ChargerImpl.
 */
final class PayResultListener implements OnPaymentListener {

	private final ChargerImpl chargerImpl;

	PayResultListener(ChargerImpl chargerImpl) {
		this.chargerImpl = chargerImpl;
	}

	@Override
	public final void paySuccess(String msg) {
		if (chargerImpl.payInfo.payCallback != null) {
			chargerImpl.payInfo.payCallback.onSuccess(msg);
		}
	}

	@Override
	public final void payFail(String msg) {
		// A failure passes no exception, and the SDK's message becomes afterFailed's error code.
		chargerImpl.afterFailed(msg, null);
	}
}
