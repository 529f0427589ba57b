package com.torrera.iface.redis;

import com.torrera.iface.redis.core.BaseRedisUtility;

/**
 * Adds no methods, so it offers the same operations as RedisService.
 */
public interface   RedisSingleService extends BaseRedisUtility{
	
}
