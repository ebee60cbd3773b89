/*
 * Keeps the caller's init listener in a static field so that SdkInitListener can read it later
 * without any holder instance.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public final class InitListenerHolder implements IInitListener {

	private static SFOnlineInitListener initListener = null;

	@Override
	public final void setInitListener(Context context, SFOnlineInitListener listener) {
		// Must be set before the SDK init callback fires; otherwise the success response is
		// skipped.
		initListener = listener;
	}

	public final static SFOnlineInitListener getInitListener() {
		return initListener;
	}
}
