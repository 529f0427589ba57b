package com.galromex.enums;

/**
 * 支付状态
 */
public enum PayStatus {

	/**支付成功*/
	payment_successed,
	
	/**支付失败*/
	payment_failure;
}
