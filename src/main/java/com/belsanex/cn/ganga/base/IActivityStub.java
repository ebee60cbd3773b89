/*
 * Each method matches the Activity callback of the same name and gets the activity it came from.
 * onNewIntent is the only one that gets just the intent.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

/**
 * The activity lifecycle as the framework hands it to the channel adapter.
 */
public interface IActivityStub {
	void applicationDestroy(Activity activity);

	void applicationInit(Activity activity);

	void onCreate(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onDestroy(Activity activity);

	void onNewIntent(Intent intent);

	void onPause(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onStop(Activity activity);
}
