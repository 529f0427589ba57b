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
		// Levels other than DEBUG, INFO, WARN and ERROR are ignored, and the JSON and otherField
		// arguments are not written.
		switch(level.toInt()){
			case Level.DEBUG_INT :
				debuglogger.debug(o.toString());
				break;
			case Level.INFO_INT :
				debuglogger.info(o.toString());
				break;
			case Level.WARN_INT :
				debuglogger.warn(o.toString());
				break;
			case Level.ERROR_INT :
				debuglogger.error(o.toString());
				break;
		}
	}

}
