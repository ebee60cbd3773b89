/*
 * Hands out one lazily created implementation per role (activity stub, charger, exiter, user
 * manager, extend) and returns the same object on each later call to this factory. State that
 * several roles share is kept in static fields of those classes, so separate factories still share
 * the SDK manager, role info and login listener.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	private ActivityStubImpl activityStubImpl;
	private UserManagerImpl userManagerImpl;
	private ChargerImpl chargerImpl;
	private ExiterImpl exiterImpl;
	private ExtendImpl extend;
	@Override
	public ICharger charger() {
		// The first call creates the charger and every later call reuses it, so a pending payInfo
		// stored in it stays reachable.
		if(chargerImpl==null){
			chargerImpl = new ChargerImpl();
		}
		return chargerImpl;
	}

	@Override
	public IActivityStub activityStub() {
		if(activityStubImpl==null){
			activityStubImpl = new ActivityStubImpl();
		}
		return activityStubImpl;
	}

	@Override
	public IExiter exiter() {
		if(exiterImpl==null){
			exiterImpl = new ExiterImpl();
		}
		return exiterImpl;
	}

	@Override
	public IUserManager userManager() {
		if(userManagerImpl==null){
			userManagerImpl=new UserManagerImpl();
		}
		return userManagerImpl;
	}
	@Override
	public IExtend extend() {
		if(extend==null){
			extend =new ExtendImpl();
		}
		return extend;
	}

}
