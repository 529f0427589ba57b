/*
 * Names four loan repayment schedules; valueOf_ converts matching Chinese labels into these
 * constants.
 */
package com.galromex.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 借款还款方式
 */
public enum RepayMethod {
	
	/**
	 * 到期一次还本付息
	 */
	repayment_of_principal_and_interest_at_maturity,
	
	/**
	 * 等额本金
	 */
	average_capital,
	
	/**
	 * 等额本息
	 */
	average_capital_plus_interest,
	
	/**
	 * 先息后本
	 */
	before_interest_after_principal_payment;
	
	/**
	 * 将字符串转换为枚举，空白或无法识别时返回到期一次还本付息
	 */
	public static RepayMethod valueOf_(String s){
		// Null also counts as blank here, keeping it out of the switch, which throws
		// NullPointerException on null.
		if(StringUtils.isBlank(s)){
			
		}else{
			// Matching is exact, so surrounding spaces or other wording reach default.
			switch (s) {
			case "一次性还本付息":
				return repayment_of_principal_and_interest_at_maturity;

			case "分期等额本金":
				return average_capital;
				
			case "分期等额本息":
				return average_capital_plus_interest;
				
			case "先息后分期付本":
				return before_interest_after_principal_payment;
			default:
				break;
			}
		}
		return repayment_of_principal_and_interest_at_maturity;
	}
	
	
	
}
