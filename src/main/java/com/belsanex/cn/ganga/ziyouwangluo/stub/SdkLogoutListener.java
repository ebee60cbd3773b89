/*
 * Logs each SDK logout result and passes it to the game only when the logout type is 1.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.util.Log;

import com.game.sdk.listener.OnLogoutListener;

final class SdkLogoutListener implements OnLogoutListener {

	@Override
	public final void logoutSuccess(int type, String code, String msg) {
		Log.e("sfwarning", "登出成功，类型type="+type +  " code="+code+ " msg="+msg);
		// Other types are only logged and produce no onLogout call.
		if (type == 1) {
			UserManagerImpl.loginListener.onLogout("onlogout");
		}

	}

	@Override
	public final void logoutError(int type, String code, String msg) {
		Log.e("sfwarning", "登出失败，类型type="+type +  " code="+code+ " msg="+msg);
	}

}
