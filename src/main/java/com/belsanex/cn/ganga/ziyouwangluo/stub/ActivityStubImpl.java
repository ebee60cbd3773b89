/*
 * Connects the host activity's lifecycle to the HuosdkManager singleton. onCreate initialises the
 * manager and registers the init, login and logout listeners, onResume shows its floating view,
 * onStop removes it and onDestroy recycles it. The manager sits in a static field that other
 * classes in this package also call, so onCreate must run first, because the field stays null
 * until then.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.HuosdkManager;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;

import java.util.List;

public final class ActivityStubImpl implements IActivityStub {
	@Override
	public final void applicationDestroy(Activity activity) {

	}

	@Override
	public final void applicationInit(Activity activity) {

	}

	/**
	 * Null until onCreate runs. It is static so listeners and helpers without a stub instance can
	 * still reach the manager.
	 */
	static HuosdkManager sdkManager = null;
	/**
	 * Bytes that IUtils.bytesToString turns into a class name when isRequiredClassPresent runs.
	 */
	private static final byte[] encodedClassName = { 99, 111, 109, 46, 115,
			110, 111, 119, 102, 105, 115, 104, 46, 99,
			110, 46, 103, 97, 110, 103, 97, 46, 98,
			97, 115, 101, 46, 73, 73, 110, 105, 116,
			76, 105, 115, 116, 101, 110, 101, 114 };

	@Override
	public final void onCreate(Activity activity) {
		sdkManager = HuosdkManager.getInstance();
		// The init listener gets this stub and the activity so it can run isRequiredClassPresent
		// before it reports success.
		sdkManager.initSdk(activity, new SdkInitListener(this, activity));
		sdkManager.addLoginListener(new SdkLoginListener(activity));
		sdkManager.addLogoutListener(new SdkLogoutListener());
	}

	@Override
	public final void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		
	}

	

	@Override
	public final void onDestroy(Activity activity) {
		sdkManager.recycle();
	}

	@Override
	public final void onNewIntent(Intent intent) {

	}

	@Override
	public final void onPause(Activity activity) {
	}

	@Override
	public final void onRestart(Activity activity) {

	}

	@Override
	public final void onResume(Activity activity) {
		sdkManager.showFloatView();
	}

	@Override
	public final void onStop(Activity activity) {
		ActivityManager am = (ActivityManager) activity
				.getApplicationContext().getSystemService(
						Context.ACTIVITY_SERVICE);
		String packageName = activity.getApplicationContext()
				.getPackageName();
		List<RunningAppProcessInfo> processInfos = am
				.getRunningAppProcesses();
		// getRunningAppProcesses can return null, hence the check. Both paths end in
		// removeFloatView; the scan only decides whether that happens inside the loop, when this
		// package's process is in the foreground.
		if (processInfos != null) {
			for (RunningAppProcessInfo info : processInfos) {
				if (info.processName.equals(packageName)) {
					if (info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
						sdkManager.removeFloatView();
						return;
					}
				}
			}
		}

		sdkManager.removeFloatView();
	}


	

	// Checks whether the class named by encodedClassName can be loaded.
	static boolean isRequiredClassPresent(Activity activity) {
		try {

			// loadClass throws rather than returning null for an absent class, so a missing class
			// goes to the catch, is logged and gives false.
			Class<?> loadedClass = activity.getClassLoader().loadClass(
					IUtils.bytesToString(encodedClassName));
			if (loadedClass != null) {
				return true;
			}
		} catch (Exception err) {
			Log.w("sfwarning", IUtils.bytesToString(encodedClassName)
					+ " not found");
		}
		return false;
	}

}
