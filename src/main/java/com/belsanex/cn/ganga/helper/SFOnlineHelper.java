/*
 * One AdapterFactory is built when the class loads, and every method asks it again for the part it
 * needs, so any state lives in those parts. Lifecycle calls go to the activity stub, sign-in to
 * the user manager, role and data to extend, payment to the charger and exit to the exiter.
 * Nothing is checked or kept here: every argument passes through as given.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.ziyouwangluo.stub.AdapterFactory;

/**
 * The game's static front: each call is handed to the part of the channel adapter that does it.
 */
public final class SFOnlineHelper {
	/**
	 * The channel is fixed here, because every call in this class reaches this one factory.
	 */
	private static final IAdapterFactory adapter = new AdapterFactory();

	private SFOnlineHelper() {
	}

	public static void onCreate(Activity activity) {
		adapter.activityStub().onCreate(activity);
	}

	public static void onResume(Activity activity) {
		adapter.activityStub().onResume(activity);
	}

	public static void onPause(Activity activity) {
		adapter.activityStub().onPause(activity);
	}

	public static void onStop(Activity activity) {
		adapter.activityStub().onStop(activity);
	}

	public static void onRestart(Activity activity) {
		adapter.activityStub().onRestart(activity);
	}

	public static void onDestroy(Activity activity) {
		adapter.activityStub().onDestroy(activity);
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		adapter.userManager().setUserListener(activity, listener);
	}

	public static void login(Activity activity, Object customParams) {
		adapter.userManager().login(activity, customParams);
	}

	public static void logout(Activity activity, Object customParams) {
		adapter.userManager().logout(activity, customParams);
	}

	public static void setRoleData(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		// The game's role and zone values go, in order, into IExtend's user and server parameters.
		adapter.extend().setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
	}

	public static void setData(Context context, String key, Object value) {
		adapter.extend().setData(context, key, value);
	}

	/**
	 * unitPrice is in fen. callbackUrl is not used by this channel.
	 */
	public static void pay(Context context, int unitPrice, String itemName, int count, String callbackInfo,
			String callbackUrl, SFOnlinePayResultListener payResultListener) {
		// A fresh PayInfo is made per call, so nothing carries over between payments and isCharge
		// stays false; count is stored as defaultCount.
		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = unitPrice;
		payInfo.itemName = itemName;
		payInfo.defaultCount = count;
		payInfo.callbackInfo = callbackInfo;
		payInfo.payCallback = payResultListener;
		adapter.charger().pay(context, payInfo);
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		adapter.exiter().exit(activity, listener);
	}
}
