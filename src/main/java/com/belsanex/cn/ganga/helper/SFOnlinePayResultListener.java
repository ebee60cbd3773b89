/*
 * Charger.createOrder calls onOderNo with the new order id before any success or failure arrives.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onFailed(String error);

	void onOderNo(String orderNo);

	void onSuccess(String msg);
}
