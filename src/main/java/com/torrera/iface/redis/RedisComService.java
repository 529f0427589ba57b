/*
 * Adds nothing to ComRedisUtility; it only gives the namespaced object operations a service type.
 */
package com.torrera.iface.redis;

import com.torrera.iface.redis.core.ComRedisUtility;

public interface  RedisComService extends ComRedisUtility{
}
