// Stand-in for the channel's SDK (sign-in, billing, role upload, float view): the SDK and its servers can't be had here.
package com.game.sdk;

import android.content.Context;
import android.util.Log;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs under {@link #TAG} what it receives. showLogin signs in the account named by the system
 * properties {@link #MEMBER_ID} and {@link #TOKEN}; showPay answers unpaid.
 */
public final class HuosdkManager {
	public static final String TAG = "ChannelSdk";
	public static final String MEMBER_ID = "sdk.member_id";
	public static final String TOKEN = "sdk.token";

	private static HuosdkManager instance;
	private static boolean nextPaid;
	private final List<OnLoginListener> loginListeners = new ArrayList<>();
	private final List<OnLogoutListener> logoutListeners = new ArrayList<>();

	public static HuosdkManager getInstance() {
		if (instance == null) {
			instance = new HuosdkManager();
		}
		return instance;
	}

	/** For a test's own call only: the next payment is answered paid. */
	public static void answerNextPaymentPaid() {
		nextPaid = true;
	}

	public void initSdk(Context context, OnInitSdkListener listener) {
		Log.i(TAG, "initSdk");
		listener.initSuccess("1", "init success");
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListeners.add(listener);
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListeners.add(listener);
	}

	public void showLogin(boolean quickLogin) {
		String memId = System.getProperty(MEMBER_ID);
		String token = System.getProperty(TOKEN);
		Log.i(TAG, "showLogin quickLogin=" + quickLogin + " account=" + memId);
		for (OnLoginListener listener : new ArrayList<>(loginListeners)) {
			if (memId == null || token == null) {
				listener.loginError(new LoginErrorMsg(-1, "no account signed in"));
			} else {
				LogincallBack callBack = new LogincallBack();
				callBack.mem_id = memId;
				callBack.user_token = token;
				listener.loginSuccess(callBack);
			}
		}
	}

	public void logout() {
		Log.i(TAG, "logout");
		for (OnLogoutListener listener : new ArrayList<>(logoutListeners)) {
			listener.logoutSuccess(1, "1", "logout success");
		}
	}

	public void showPay(CustomPayParam param, OnPaymentListener listener) {
		Log.i(TAG, "showPay " + param);
		boolean paid = nextPaid;
		nextPaid = false;
		if (paid) {
			listener.paySuccess("paid " + param.getCp_order_id());
		} else {
			listener.payFail("unpaid");
		}
	}

	public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
		Log.i(TAG, "setRoleInfo " + roleInfo);
		callBack.submitSuccess();
	}

	public void showFloatView() {
		Log.i(TAG, "showFloatView");
	}

	public void removeFloatView() {
		Log.i(TAG, "removeFloatView");
	}

	/** Lets go of the listeners, as the activity that added them is gone. */
	public void recycle() {
		Log.i(TAG, "recycle");
		loginListeners.clear();
		logoutListeners.clear();
	}
}
