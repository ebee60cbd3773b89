/*
 * Turns game role data into the SDK's RoleInfo. Each method first updates the RoleData singleton
 * and then rebuilds the static roleInfo from it. ChargerImpl reads that roleInfo when it opens the
 * payment screen. Only setData also submits the info to the SDK.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.content.Context;

import com.game.sdk.domain.RoleInfo;
import com.belsanex.cn.ganga.base.IExtend;

public final class ExtendImpl implements IExtend {
	/**
	 * Replaced, not mutated, on each call, so a reader holding the old object keeps the old
	 * values.
	 */
	static RoleInfo roleInfo = new RoleInfo();

	@Override
	public final void setRoleData(Context context,String userID, String userName, String userLevel, String serverID, String serverName) {
		RoleData.setRoleInfo(userID, userName, userLevel, serverID, serverName);
		RoleData data = RoleData.getInstance();
		roleInfo = new RoleInfo();
		roleInfo.setRole_type(2);
		roleInfo.setRolelevel_ctime(data.getCreateTime());
		roleInfo.setRolelevel_mtime(data.getCreateTime());
		roleInfo.setParty_name(data.getPartyName());
		// Float.valueOf throws NumberFormatException if the stored balance is not numeric; the
		// default is "0".
		roleInfo.setRole_balence(Float.valueOf(data.getBalance()));
		roleInfo.setRole_id(data.getRoleId());
		roleInfo.setRole_level(data.getRoleLevel());
		roleInfo.setRole_name(data.getRoleName());
		roleInfo.setRole_vip(data.getVip());
		roleInfo.setServer_id(data.getZoneId());
		roleInfo.setServer_name(data.getZoneName());
	}

	@Override
	public final void setData(Context context, String type, Object data) {
		// data must be a JSON string; see RoleData.setRoleInfoJson.
		RoleData.setRoleInfoJson(data);
		RoleData roleData = RoleData.getInstance();
		roleInfo = new RoleInfo();
		roleInfo.setRole_type(2);
		roleInfo.setRolelevel_ctime(roleData.getCreateTime());
		roleInfo.setRolelevel_mtime(roleData.getCreateTime());
		roleInfo.setParty_name(roleData.getPartyName());
		roleInfo.setRole_balence(Float.valueOf(roleData.getBalance()));
		roleInfo.setRole_id(roleData.getRoleId());
		roleInfo.setRole_level(roleData.getRoleLevel());
		roleInfo.setRole_name(roleData.getRoleName());
		roleInfo.setRole_vip(roleData.getVip());
		roleInfo.setServer_id(roleData.getZoneId());
		roleInfo.setServer_name(roleData.getZoneName());
		
		
		// Needs ActivityStubImpl.onCreate to have run, since sdkManager is null before it. The
		// submit result is only logged by SubmitRoleCallback.
		ActivityStubImpl.sdkManager.setRoleInfo(roleInfo, new SubmitRoleCallback());
		
	}

}
