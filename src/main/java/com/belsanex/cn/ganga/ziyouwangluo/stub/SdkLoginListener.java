/*
 * Turns the SDK's login callbacks into calls on the static login listener in UserManagerImpl. On
 * success it also shows the floating view again.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.app.Activity;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.listener.OnLoginListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class SdkLoginListener implements OnLoginListener {
	private final Activity activity;

	SdkLoginListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void loginSuccess(LogincallBack logincallBack) {
			// mem_id is passed for both of the first two arguments. The token bytes are encoded as
			// URL-safe Base64 using the platform default charset.
			SFOnlineUser belsanexUser = ISFOnlineUserHoloder.createUser(this.activity,
					logincallBack.mem_id, logincallBack.mem_id, Base64
							.encodeBase64URLSafeString(logincallBack.user_token.getBytes()));
			// Relies on setUserListener having been called, because this uses the static field
			// directly.
			UserManagerImpl.loginListener.onLoginSuccess(belsanexUser, "login success");
			ActivityStubImpl.sdkManager.showFloatView();	
	}

	@Override
	public final void loginError(LoginErrorMsg errorMsg) {
		UserManagerImpl.loginListener.onLoginFailed("login failed", errorMsg);
	}

}
