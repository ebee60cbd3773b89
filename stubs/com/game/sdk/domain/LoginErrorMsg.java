// Stand-in for the channel SDK's sign-in error (the SDK can't be had here).
package com.game.sdk.domain;

public class LoginErrorMsg {
	public final int code;
	public final String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return code + " " + msg;
	}
}
