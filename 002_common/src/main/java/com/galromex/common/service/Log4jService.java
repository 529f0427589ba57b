package com.galromex.common.service;

import com.alibaba.fastjson.JSONObject;
import com.galromex.common.inf.LogInterface;

import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Log4jService implements LogInterface{
	private Logger debuglogger = Logger.getLogger("debuginfo");
	
	public Logger getlogger(){
		return debuglogger;
	}
	
	
	@Override
	public void send(Object o, Level level, JSONObject jsonObject,Map<String, Object> otherField) {
		// These are log4j's integer level values for DEBUG, INFO, WARN and ERROR. Other levels are
		// ignored, and the JSON and otherField arguments are not written.
		switch(level.toInt()){
			case 10000 :
				debuglogger.debug(o.toString());
				break;
			case 20000 :
				debuglogger.info(o.toString());
				break;
			case 30000 :
				debuglogger.warn(o.toString());
				break;
			case 40000 :
				debuglogger.error(o.toString());
				break;
		}
	}

}
