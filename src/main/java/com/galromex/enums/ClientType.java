/*
 * Enumerates four client platforms: pc, android, ios and wap.
 */
package com.galromex.enums;

/**
 * 客户端类型
 */
public enum ClientType {
	pc, android, ios, wap
}
