/*
 * Handles the result of submitting role info. Both outcomes are only logged and nothing is passed
 * back to the game.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.util.Log;

import com.game.sdk.domain.SubmitRoleInfoCallBack;

final class SubmitRoleCallback implements SubmitRoleInfoCallBack {

	@Override
	public final void submitSuccess() {
		Log.e("sfwarning", "submitSuccess");
		
	}

	@Override
	public final void submitFail(String msg) {
		Log.e("sfwarning", "submitFail");
		
	}

}
