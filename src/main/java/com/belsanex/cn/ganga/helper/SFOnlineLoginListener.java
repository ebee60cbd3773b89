/*
 * Sign-in outcomes for the game; each call carries a customParams object.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLogout(Object customParams);

	void onLoginSuccess(SFOnlineUser user, Object customParams);

	void onLoginFailed(String error, Object customParams);
}
