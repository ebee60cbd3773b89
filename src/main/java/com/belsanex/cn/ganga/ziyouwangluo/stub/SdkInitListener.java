/*
 * Receives the SDK's init result and reports it as "success" or "fail" to the listener stored in
 * InitListenerHolder. Success is reported only when the required class loads and a listener is
 * registered.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.listener.OnInitSdkListener;

final class SdkInitListener implements OnInitSdkListener {

	private final Activity activity;
	private ActivityStubImpl stubImpl;
	SdkInitListener(ActivityStubImpl stubImpl , Activity activity) {
		this.stubImpl=stubImpl;
		this.activity = activity;
	}

	@Override
	public final void initSuccess(String code, String msg) {
		// If either check fails, nothing is reported for a successful init.
		if(ActivityStubImpl.isRequiredClassPresent(this.activity)){
			if (InitListenerHolder.getInitListener() != null) {
				InitListenerHolder.getInitListener().onResponse("success", "");
				Log.e("sfwarning", "init success");
			}
		}
			
	}

	@Override
	public final void initError(String code, String msg) {
		InitListenerHolder.getInitListener().onResponse("fail", "");
	}

}
