/*
 * These are the callbacks for an attempt to make an order: they get either the order that was
 * made, or an error code and its cause.
 */
package com.belsanex.cn.ganga.base;

/**
 * What follows the making of an order.
 */
public interface DoAfter {
	void afterFailed(String errcode, Exception err);

	void afterSuccess(SFOrder order);
}
