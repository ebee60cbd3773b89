/*
 * Answers every exit request at once and never calls onSDKExit; a null listener throws here.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

/**
 * The channel SDK has no exit dialog, so the game's own exit runs.
 */
public final class ExiterImpl implements IExiter {

	@Override
	public final void exit(Activity activity, SFOnlineExitListener listener) {
		listener.onNoExiterProvide();
	}
}
