/*
 * Passes role details and free-form keyed data from the game to the channel adapter.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setRoleData(Context context, String userID, String userName, String userLevel, String serverID, String serverName);

	void setData(Context context, String type, Object data);
}
