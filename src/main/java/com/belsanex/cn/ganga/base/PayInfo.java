/*
 * SFOnlineHelper.pay fills every field except isCharge, which keeps its default of false; the test
 * expects charge to set it to true.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/**
 * One payment request. unitPrice is in fen.
 */
public class PayInfo {
	public boolean isCharge;
	public SFOnlinePayResultListener payCallback;
	public int defaultCount;
	public int unitPrice;
	public String itemName;
	public String callbackInfo;
}
