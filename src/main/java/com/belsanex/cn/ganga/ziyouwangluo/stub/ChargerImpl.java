/*
 * Runs a purchase in two stages. pay or charge marks the PayInfo, stores it and asks the base
 * Charger to create an order, passing this object as the DoAfter callback. afterSuccess then
 * converts the price and shows the SDK payment screen, and afterFailed passes the error code to
 * the caller's callback.
 */
package com.belsanex.cn.ganga.ziyouwangluo.stub;

import android.content.Context;

import com.game.sdk.domain.CustomPayParam;
import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.ziyouwangluo.config.SdkConfig;

import java.math.BigDecimal;

public final class ChargerImpl extends Charger implements DoAfter {

	/**
	 * Read by afterSuccess and afterFailed. A second pay or charge call before those callbacks
	 * arrive replaces it.
	 */
	PayInfo payInfo;

	@Override
	public final void pay(Context context, PayInfo payInfo) {
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		this.createOrder(context, payInfo, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		this.createOrder(context, payInfo, this, null);
	}

	@Override
	public final void afterFailed(String errcode, Exception err) {
		// Failure is only reported when the caller supplied a payCallback; otherwise it is
		// dropped.
		if (payInfo.payCallback !=null) {
			payInfo.payCallback.onFailed(errcode);
		}
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		BigDecimal unitPrice = new BigDecimal(payInfo.unitPrice);
		BigDecimal count = new BigDecimal(payInfo.defaultCount);
		// The fen-based unit price is multiplied by defaultCount, so the total grows with the
		// count.
		SFMoney money = SFMoney.createFromRMBFen(unitPrice).multiply(count);
		// intValue keeps only the integer part of the yuan amount before it is widened to float.
		float yuan = money.valueOfRMBYuan().intValue();

		CustomPayParam param = new CustomPayParam();
		param.setCp_order_id(order.orderId);
		param.setProduct_price(yuan);
		param.setProduct_count(payInfo.defaultCount);
		param.setProduct_id("1");
		param.setProduct_name(payInfo.itemName);
		param.setProduct_desc(payInfo.callbackInfo);
		// A non-numeric exchangeRate in the config makes parseInt throw NumberFormatException
		// here, after the order already exists.
		param.setExchange_rate(Integer.parseInt(SdkConfig.getInstance().exchangeRate));
		param.setCurrency_name("");
		param.setExt("");
		// Uses the RoleInfo last built by ExtendImpl. Before any role call this is a freshly
		// constructed, empty RoleInfo.
		param.setRoleinfo(ExtendImpl.roleInfo);
		ActivityStubImpl.sdkManager.showPay(param, new PayResultListener(this));
	}
}
