// Stand-in for the channel SDK's role upload callback (the SDK can't be had here).
package com.game.sdk.domain;

public interface SubmitRoleInfoCallBack {
	void submitSuccess();

	void submitFail(String msg);
}
