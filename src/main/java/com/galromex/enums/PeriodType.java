package com.galromex.enums;

/**
 * 周期枚举
 */
public enum PeriodType {
	/** 日 */
	day,
	/** 月 */
	month,
	/** 年 */	
	year
	
}
