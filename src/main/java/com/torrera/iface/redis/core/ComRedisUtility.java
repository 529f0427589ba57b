/*
 * Object put, get, delete and TTL operations addressed by namespace plus key; only put and get
 * take a dataSource code.
 */
package com.torrera.iface.redis.core;

public interface ComRedisUtility {

	boolean putObject(String namespace, String key,
			Object value, int dataSource) throws Exception;

	Object getObject(String namespace, String key, int dataSource)
			throws Exception;

	boolean deleteObject(String namespace, String key)
			throws Exception;

	Long getObjectTTL(String namespace, String key)
			throws Exception;
}
