/*
 * Sink contract to which LogConfig forwards each message, level, call-site JSON and context map.
 */
package com.galromex.common.inf;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.apache.log4j.Level;

public interface LogInterface {
	public void send(Object o,Level level,JSONObject paramObject,Map<String, Object> otherField) ;
}
