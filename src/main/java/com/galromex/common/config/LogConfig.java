/*
 * Static logging front end: info, debug and error compare their level with the threshold, then
 * send builds a JSON of application name and caller location and passes it, with the message and a
 * context map, to the current LogInterface sink. Unless one was set first, the sink is created
 * lazily as a Log4jService, whose logger level then becomes the threshold. parseOtherField turns
 * an HTTP session and a request JSON into that context map. All state is static and shared by
 * every caller.
 */
package com.galromex.common.config;

import com.alibaba.fastjson.JSONObject;
import com.galromex.common.inf.LogInterface;
import com.galromex.common.service.Log4jService;
import com.galromex.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Level;

public final class LogConfig{
	/**
	 * Threshold for the level checks; replaced by the log4j logger's level when getLogger first
	 * creates the default sink.
	 */
	private static Level loglevel = Level.DEBUG;
	private static LogInterface logger = null;
	private static String appName = "notset";
	/**
	 * Optional suffix; getStackInfos lower-cases and trims it in place before joining it to
	 * appName with a hyphen.
	 */
	private static String appNameTail = "";
	
	public static Level getLoglevel() {
		return loglevel;
	}
	public static void setLoglevel(Level loglevel) {
		LogConfig.loglevel = loglevel;
	}
	public static LogInterface getLogger() {
		// Lazy default, built only while no sink is set; it also overwrites any threshold set
		// earlier through setLoglevel.
		if(logger == null){
			Log4jService log4j = new Log4jService();
			logger = log4j;
			loglevel = log4j.getlogger().getLevel();
		}
		return logger;
	}
	public static void setLogger(LogInterface logger) {
		LogConfig.logger = logger;
	}
	public static String getAppName() {
		return appName;
	}
	public static void setAppName(String appName) {
		LogConfig.appName = appName;
	}
	public static String getAppNameTail() {
		return appNameTail;
	}
	public static void setAppNameTail(String appNameTail) {
		LogConfig.appNameTail = appNameTail;
	}

	public static void send(Object o, Level level, Map<String, Object> otherField){
		if(LogConfig.getLogger() == null) return;
		JSONObject jsonObject = getStackInfos(); 
		LogConfig.getLogger().send(o, level, jsonObject, otherField);
		jsonObject = null;
	}
	private static JSONObject getStackInfos(){
		// Frame 0 is this method, 1 is send and 2 is info, debug or error, so index 4 is two calls
		// above the code that invoked the level method.
		StackTraceElement[] stacks = new Throwable().getStackTrace();
		JSONObject jsonObject = new JSONObject();
		if(appNameTail!=null){
			appNameTail = appNameTail.toLowerCase().trim();
		}
		// Example: appName "crm" with tail " Web " gives "crm-web".
		if (!StringUtils.isEmpty(appNameTail)) {
			jsonObject.put("appName", appName+"-"+appNameTail);
		}else{
			jsonObject.put("appName", appName);
		}
		jsonObject.put("javaClass", stacks[4].getClassName());
		jsonObject.put("javaMethod", stacks[4].getMethodName());
		jsonObject.put("codeLine", stacks[4].getLineNumber());
		stacks=null;		
		return jsonObject;
	}
	
	public static void info(Object message,Map<String, Object> otherField){
		// Sends only when INFO is at or above the threshold: with threshold WARN, INFO is dropped;
		// with DEBUG, it is sent.
		if(Level.INFO.isGreaterOrEqual(loglevel))
			send(message, Level.INFO, otherField);
	} 
	public static void debug(Object message,Map<String, Object> otherField){
		if(Level.DEBUG.isGreaterOrEqual(loglevel))
			send(message, Level.DEBUG, otherField);
	} 
	public static void error(Object message,Map<String, Object> otherField){
		if(Level.ERROR.isGreaterOrEqual(loglevel))
			send(message, Level.ERROR, otherField);
	}
	public static void error(Exception e,Map<String, Object> otherField){
		if(Level.ERROR.isGreaterOrEqual(loglevel))
		{
			// The exception's class name is joined to its message with no separator, then its
			// first stack frames are added.
			String m = getErrorMessage(e.getClass().getName()+e.getMessage(),e);
			send(m, Level.ERROR, otherField);
		}
	}
	
	public static void error(Object message,Throwable t,Map<String, Object> otherField){
		if(Level.ERROR.isGreaterOrEqual(loglevel)){
			String m = getErrorMessage(message,t);
			send(m, Level.ERROR, otherField);
		}
	}
	
	private static String getErrorMessage(Object message,Throwable t)
	{
		// A null message becomes the text "null"; a null throwable adds no frames, and otherwise
		// at most six frames follow, one per line.
		String m = message!=null?message.toString():"null";
		if(t!=null)
		{
			StackTraceElement[] stacks = t.getStackTrace();
			for(int i =0 ;i<Math.min(stacks.length,6);i++)
			{
				m +="\n" + stacks[i].toString();
			}
		}
		return m;
	}
	
	public static Map<String,Object> parseOtherField(HttpSession session, JSONObject json){
		// Returns null, not an empty map, when neither source is given, so sinks receive a null
		// context.
		if(session==null && json==null) return null;
		Map<String, Object> otherField = new HashMap<>();
		// The listed keys start as null so each map carries those field names whether or not a
		// value is found.
		otherField.put("threadid", Thread.currentThread().getId());
		otherField.put("opcode", null);
		otherField.put("tenantid", null);
		otherField.put("tenantcode", null);
		otherField.put("tenantname", null);
		otherField.put("appid", null);
		otherField.put("windowid", null);
		otherField.put("dbname", null);
		otherField.put("userid", null);
		otherField.put("userincid", null);
		otherField.put("usercode", null);
		otherField.put("username", null);
		otherField.put("roleids", null);
		otherField.put("rolenames", null);
		otherField.put("serviceId", null);
		otherField.put("Servicename", null);
		otherField.put("templateId", null);
		
		if(json!=null){
			// Only the listed request keys are copied, some under new names (code becomes opcode,
			// request_prodid becomes appid); other keys are ignored.
			for(Map.Entry<String, Object> e: json.entrySet()){
				switch(e.getKey()){
				case "gateway-uuid" : 
					otherField.put("gateway-uuid", e.getValue()); 
					break;
				case "code" : 
					otherField.put("opcode", e.getValue()); 
					break;
				case "tenantid" : 
					otherField.put("tenantid", e.getValue()); 
					break;
				case "request_prodid" : 
					otherField.put("appid", e.getValue()); 
					break;
				case "request_windowid" : 
					otherField.put("windowid", e.getValue()); 
					break;
				case "request_dsname" : 
					otherField.put("dbname", e.getValue()); 
					break;
				case "isdebug" : 
					otherField.put("isdebug", e.getValue()); 
					break;
				case "serviceId" : 
					otherField.put("serviceId", e.getValue()); 
					break;
				case "templateId" : 
					otherField.put("templateId", e.getValue()); 
					break;
				}
			}
		}
		// Session values are applied after the JSON, so a non-null session tenantid replaces one
		// from the request; null attributes leave earlier values in place.
		if(session!=null){
			if(session.getAttribute("tenantid")!=null)
				otherField.put("tenantid", session.getAttribute("tenantid"));
			if(session.getAttribute("tenantcode")!=null)
				otherField.put("tenantcode", session.getAttribute("tenantcode"));
			if(session.getAttribute("tenantname")!=null)
				otherField.put("tenantname", session.getAttribute("tenantname"));
			if(session.getAttribute("loginname")!=null)
				otherField.put("loginname", session.getAttribute("loginname"));
			if(session.getAttribute("userid")!=null)
				otherField.put("userid", session.getAttribute("userid"));
			if(session.getAttribute("userincid")!=null)
				otherField.put("userincid", session.getAttribute("userincid"));
			if(session.getAttribute("usercode")!=null)
				otherField.put("usercode", session.getAttribute("usercode"));
			if(session.getAttribute("username")!=null)
				otherField.put("username", session.getAttribute("username"));
			if(session.getAttribute("roles")!=null)
				otherField.put("roleids", session.getAttribute("roles"));
			if(session.getAttribute("rolenames")!=null)
				otherField.put("rolenames", session.getAttribute("rolenames"));
		}
		
		return otherField;
	}
	
	
	
}
