/*
 * Handles login and logout requests by calling the SDK manager. It keeps the game's login listener
 * in a static field that the SDK login and logout listeners call. As an SFOnlineLoginListener
 * itself, it also forwards events to that field with null checks.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.ziyouwangluo.config.SdkConfig;

public final class UserManagerImpl implements IUserManager, SFOnlineLoginListener {

	static SFOnlineLoginListener loginListener;

	@Override
	public final void login(Activity activity, Object obj) {
		int loginType = SdkConfig.getInstance().loginType;
		// A loginType of 0 passes true; any other value passes false.
		if (loginType == 0) {
			ActivityStubImpl.sdkManager.showLogin(true);
		} else {
			ActivityStubImpl.sdkManager.showLogin(false);
		}
	}
	
	@Override
	public final void logout(Activity activity, Object obj) {
		ActivityStubImpl.sdkManager.logout();
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener loginListener) {
		// Static, so each instance and each SDK listener share the most recently set listener.
		UserManagerImpl.loginListener = loginListener;
	}

	@Override
	public final void onLogout(Object extension) {
		if (loginListener != null) {
			loginListener.onLogout(extension);
		}
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object extension) {
		if (loginListener != null) {
			loginListener.onLoginSuccess(user, extension);
		}
	}

	@Override
	public final void onLoginFailed(String failedcode, Object extension) {
		if (loginListener != null) {
			loginListener.onLoginFailed(failedcode, extension);
		}
	}
}
