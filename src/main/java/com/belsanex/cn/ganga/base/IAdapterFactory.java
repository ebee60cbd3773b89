/*
 * SFOnlineHelper asks it for the needed part on every call and keeps none of the parts itself.
 */
package com.belsanex.cn.ganga.base;

/**
 * Gives the framework the parts of a channel adapter.
 */
public interface IAdapterFactory {
	ICharger charger();

	IActivityStub activityStub();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
