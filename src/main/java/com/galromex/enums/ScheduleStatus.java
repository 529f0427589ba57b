package com.galromex.enums;

/**
 * 计划状态
 */
public enum ScheduleStatus {
	/**
	 * Declaration order sets ordinal(), so add new states at the end.
	 */
	INISTATUS, // 初始状态
	READY, // 准备状态
	EXECUTING, // 执行状态
	FINISHED, // 结束状态
	FAILURE, // 执行失败
}
