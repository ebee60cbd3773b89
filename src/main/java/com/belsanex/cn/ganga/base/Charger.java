/*
 * Subclasses call createOrder to begin a payment. The game's pay callback gets the order id first,
 * then doAfter gets the order, and the outcome here is always afterSuccess.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/**
 * Makes the order for a payment. There is no order server: the order is made here with a new,
 * unique id.
 */
public abstract class Charger implements ICharger {

	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
		SFOrder order = new SFOrder();
		// A random UUID with its four hyphens removed, which leaves 32 lowercase hex characters.
		order.orderId = UUID.randomUUID().toString().replace("-", "");
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onOderNo(order.orderId);
		}
		doAfter.afterSuccess(order);
	}
}
