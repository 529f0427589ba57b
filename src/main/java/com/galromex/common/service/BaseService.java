/*
 * Base for services: info, debug and error build a context map from the session and request JSON
 * through LogConfig.parseOtherField and pass it with the message to LogConfig, while callService
 * makes a signed JSON POST to another service.
 */
package com.galromex.common.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galromex.common.config.LogConfig;
import com.galromex.common.utils.HttpUtils;
import com.galromex.common.utils.StringUtils;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.http.client.ClientProtocolException;
import org.apache.log4j.Logger;

public abstract class BaseService {
	protected Logger debuglogger = Logger.getLogger("debuginfo");
	protected Logger errorlogger = Logger.getLogger("errorinfo");

	public void info(HttpSession session, JSONObject json, Object message){
		Map<String,Object> otherField = LogConfig.parseOtherField(session,json);
		LogConfig.info(message,otherField);
		otherField = null;
	}
	public void debug(HttpSession session, JSONObject json, Object message){
		Map<String,Object> otherField = LogConfig.parseOtherField(session,json);
		LogConfig.debug(message,otherField);
		otherField = null;
	}
	public void error(HttpSession session, JSONObject json,Object message){
		Map<String,Object> otherField = LogConfig.parseOtherField(session,json);
		LogConfig.error(message,otherField);
		otherField = null;
	}
	/**
	 * Uses the given context map as is; the session is not read.
	 */
	public void error(HttpSession session, Exception e, Map<String,Object> otherField){
		LogConfig.error(e,otherField);
	}
	public void error(HttpSession session, Object message, Throwable t, Map<String,Object> otherField){
		LogConfig.error(message, t, otherField);
	}
	
	/**
	 * Gets a timestamp, nonce and signature for the token from StringUtils.getFsSignature, adds
	 * them as query parameters to url plus /jsonreq.action, posts the JSON body and parses the
	 * reply into a JSONObject.
	 */
	public Map<String,Object> callService(String url,String token,JSONObject json) throws ClientProtocolException, IOException {
		Map<String, Object> mp = StringUtils.getFsSignature(token);
		String postResult = HttpUtils.postJsonData(url+"/jsonreq.action?timestamp="+mp.get("timestamp").toString()+"&nonce="+mp.get("nonce").toString()+
							"&signature="+mp.get("signature").toString(), null, null, json.toJSONString());
		return JSON.parseObject(postResult);
	}
}
