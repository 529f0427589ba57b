/*
 * Declares hash, list and set-if-absent commands, plus put, get, delete and TTL methods for
 * strings, objects, maps, deal maps, users and user maps. The put, update, hset, putListRpush and
 * setNX methods declare RedisReachThresholdException, whose message signals memory nearly full.
 * The rest declare only Exception. Put and get methods take a dataSource code, while deletes and
 * TTL lookups take only the key.
 */
package com.torrera.iface.redis.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface BaseRedisUtility {

	boolean hset(String key, String field, String value)
			throws RedisReachThresholdException, Exception;

	Set<String> hkeys(String key) throws Exception;

	Double getReachedMemThresthold() throws Exception;

	/**
	 * Takes one field and returns one String value.
	 */
	String hmget(String key, String field) throws Exception;

	boolean putListRpush(String key, int dataSource,
			String... values) throws RedisReachThresholdException,
			Exception;

	String getListLpop(String key) throws Exception;

	List<String> getListLpopList(String key, int count) throws Exception ;
	
	String getListRpoplpush(String source, String dest) throws Exception;

	Long lremListValue(String key, long count, String value) throws Exception;

	Long hdel(String key, String... fields) throws Exception;

	Long llen(String key) throws Exception;


	boolean putObject(String key, Object value, int dataSource)
			throws RedisReachThresholdException, Exception;

	boolean putString(String key, String value, int dataSource)
			throws RedisReachThresholdException, Exception;

	boolean putMap(String key, Map<String, Object> map,
			int dataSource) throws RedisReachThresholdException, Exception;

	boolean putDealMap(String key, Map<String, Object> map, int dataSource)
			throws RedisReachThresholdException, Exception;

	Object getObject(String key, int dataSource) throws Exception;

	String getString(String key, int dataSource) throws Exception;

	Map<String, Object> getMap(String key, int dataSource) throws Exception;

	Map<String, String> getMapByKey(String key, int dataSource) throws Exception;

	Map<String, Object> getDealMap(String key, int dataSource) throws Exception;


	/**
	 * User entries have their own put, get, delete and TTL methods, separate from the generic
	 * object ones.
	 */
	boolean putUser(String key, Object user, int dataSource)
			throws RedisReachThresholdException, Exception;

	Object getUser(String key, int dataSource) throws Exception;

	boolean putUserMap(String key, Map<String, Object> map, int dataSource)
			throws RedisReachThresholdException, Exception;

	Map<String, Object> getUserMap(String key, int dataSource) throws Exception;


	boolean deleteString(String key) throws Exception;

	boolean deleteObject(String key) throws Exception;

	boolean deleteMap(String key) throws Exception;

	boolean deleteUser(String key) throws Exception;

	boolean deleteUserMap(String key) throws Exception;

	boolean deleteDealMap(String key) throws Exception;

	Long getStringTTL(String key) throws Exception;

	Long getObjectTTL(String key) throws Exception;

	Long getMapTTL(String key) throws Exception;

	Long getUserTTL(String key) throws Exception;

	Long getUserMapTTL(String key) throws Exception;

	Long getDealMapTTL(String key) throws Exception;

	/**
	 * Keys and values come as two separate arrays rather than a map; updateDealMap below has the
	 * same shape for deal maps.
	 */
	boolean updateMap(String key, String[] updateKeys,
			Object[] updateValues, int dataSource)
			throws RedisReachThresholdException, Exception;

	boolean updateDealMap(String key, String[] updateKeys,
			Object[] updateValues, int dataSource)
			throws RedisReachThresholdException, Exception;

	/**
	 * Two overloads: one stores a given value, the other takes only a key and an expire value;
	 * both declare the threshold exception.
	 */
	boolean setNX(String key, String value, int expire) throws RedisReachThresholdException, Exception;

	boolean setNX(String key, int expire) throws RedisReachThresholdException, Exception;

}
