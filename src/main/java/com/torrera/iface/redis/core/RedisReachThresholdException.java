/*
 * Checked exception; its only constructor sets a fixed message about Redis memory.
 */
package com.torrera.iface.redis.core;

public class RedisReachThresholdException extends Exception {
	public RedisReachThresholdException()
	{
		super("redis memory nearly full");
	}
}
