/*
 * Holds values under string keys, each wrapped with a creation time read from
 * WeakConcurrentTimeMillis and a lifetime in milliseconds. setCache replaces any entry for the
 * key. getCache returns null for a missing key and evicts an entry when it reads it past its
 * lifetime.
 */
package com.galromex.common.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * 高并发，过期时间缓存,内存不可控制,谨用
 * 
 *
 * @param <T>
 */
public class ConcurrentExpireCache<T> {

	private  ConcurrentHashMap<String,ExpireCache>  cache = new ConcurrentHashMap<String, ExpireCache>();
	private long  startTime ;
	public ConcurrentExpireCache(){
		 Executors.newScheduledThreadPool(1);
		 startTime = WeakConcurrentTimeMillis.getTime();
		 new Runnable() {
		 
			@Override
			public void run() {
				long t =System.currentTimeMillis();
				if(t-startTime>2*60*1000){
					startTime=t;
				}
			}
		};
	}
	public T getCache(String key){
		
		 ExpireCache c = cache.get(key);
		if(c == null){
			  return null;
		}
		// Strict comparison: a 30-second entry is still returned when exactly 30000 ms have
		// passed.
		if(WeakConcurrentTimeMillis.getTime()-c.getCreateTime()>c.getExpire()){
			// Two-argument remove deletes only if the key still maps to this entry, keeping one
			// stored concurrently.
			cache.remove(key, c);
			return null;
		}
		return c.getObj();
	}
	
	public synchronized void setCache(String key,T obj,int expireSecond){
		if(expireSecond<=0){
			throw new NumberFormatException("expire must >0");
		}
		ExpireCache c = new ExpireCache();
		// The long literal avoids int overflow; 30 seconds becomes 30000 ms.
		c.setExpire(expireSecond*1000L);
		c.setObj(obj);
		cache.put(key, c);
	}
	
	class ExpireCache{
		
		long createTime=WeakConcurrentTimeMillis.getTime();
		
		long expire;
		
		T obj;

		public ExpireCache(){
			
		}
		
		public long getCreateTime() {
			return createTime;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public long getExpire() {
			return expire;
		}

		public void setExpire(long expire) {
			this.expire = expire;
		}

		public T getObj() {
			return obj;
		}

		public void setObj(T obj) {
			this.obj = obj;
		}
		
	}
}
