/*
 * Registers the listener that hears the channel's init result as tag and value pairs.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public interface IInitListener {
	void setInitListener(Context context, SFOnlineInitListener listener);
}
