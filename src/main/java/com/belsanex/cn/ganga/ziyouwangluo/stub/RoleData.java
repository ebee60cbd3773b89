/*
 * Holds the current role's values in one lazily created singleton, with placeholder defaults.
 * Callers update it either with five explicit fields or from a JSON string, and ExtendImpl then
 * reads it through the getters.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class RoleData {

	private static RoleData instance = null;

	private String roleId = "0";
	private String roleName = "001";
	private String roleLevel = "0";
	private String zoneId = "0";
	private String zoneName = "001";
	private String balance = "0";
	private String partyName = "test_请检查setData接口";
	private String vip = "0";
	/**
	 * Seconds since the epoch, taken when the singleton is first created.
	 */
	private String createTime = String.valueOf(System.currentTimeMillis()/1000);

	public static void setRoleInfo(String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		if (instance == null)
			instance = new RoleData();
		// Overwrites only these five fields. The other fields keep their defaults or their last
		// JSON values.
		instance.roleId = roleId;
		instance.roleName = roleName;
		instance.roleLevel = roleLevel;
		instance.zoneId = zoneId;
		instance.zoneName = zoneName;
	}

	public static void setRoleInfoJson(Object object) {
		if (instance == null)
			instance = new RoleData();
		JSONObject ob;
		try {
			// The argument is cast to String. A non-String object raises ClassCastException, which
			// the JSONException catch does not handle.
			ob = new JSONObject((String) object);
			// Keys that are absent leave their fields unchanged, so partial JSON updates only what
			// it names. For example, {"vip":"3"} changes vip alone.
			if (ob.has("roleId")) {
				instance.roleId = ob.getString("roleId");

			}
			if (ob.has("roleName")) {

				instance.roleName = ob.getString("roleName");
			}
			if (ob.has("roleLevel")) {

				instance.roleLevel = ob.getString("roleLevel");
			}
			if (ob.has("zoneId")) {

				instance.zoneId = ob.getString("zoneId");
			}
			if (ob.has("zoneName")) {

				instance.zoneName = ob.getString("zoneName");
			}
			if (ob.has("roleCTime")) {

				instance.createTime = ob.getString("roleCTime");
			}
			if (ob.has("roleLevelMTime")) {

				ob.getString("roleLevelMTime");
			}
			if (ob.has("vip")) {

				instance.vip = ob.getString("vip");
			}
			if (ob.has("balance")) {

				instance.balance = ob.getString("balance");
			}
			if (ob.has("partyName")) {

				instance.partyName = ob.getString("partyName");
			}

		} catch (JSONException e) {
			// Malformed JSON is logged and swallowed. Fields already assigned before the failing
			// key keep their new values.
			Log.e("sfwarning", "gameInfo_error");
			e.printStackTrace();
		}
	}

	public static RoleData getInstance() {
		if (instance == null)
			instance = new RoleData();
		return instance;
	}

	private RoleData() {
	}

	public final String getZoneName() {
		return zoneName;
	}

	public final String getRoleName() {
		return roleName;
	}

	public final String getRoleLevel() {
		return roleLevel;
	}
	
	public final String getZoneId() {
		return zoneId;
	}

	public final String getRoleId() {
		return roleId;
	}

	public final String getCreateTime() {
		return createTime;
	}

	public final String getBalance() {
		return balance;
	}

	public final String getVip() {
		return vip;
	}

	public final String getPartyName() {
		return partyName;
	}



}
