package com.galromex.enums;

/**
 * 订单状态
 */
public enum OrderStatus {
	/** 待认证 */
	pending_auth,
	/** 认证成功 */
	auth_successed,
	/** 支付成功 */
	payment_successed,
	/** 支付失败 */
	payment_failure,
	/** 已取消 */	
	cancled,
	/** 已完成 */
	finished
	
}
