// Stand-in for the channel SDK's sign-in result (the SDK can't be had here).
package com.game.sdk.domain;

public class LogincallBack {
	public String mem_id;
	public String user_token;
}
