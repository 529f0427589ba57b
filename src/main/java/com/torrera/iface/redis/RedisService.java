/*
 * Adds no methods; exposes exactly the BaseRedisUtility operations under this service type.
 */
package com.torrera.iface.redis;

import com.torrera.iface.redis.core.BaseRedisUtility;

public interface RedisService extends BaseRedisUtility{
	
}
