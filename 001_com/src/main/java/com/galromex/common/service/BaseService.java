package com.galromex.common.service;

import org.apache.log4j.Logger;

/**
 * Gives subclasses a "debuginfo" logger and an "errorinfo" logger.
 */
public abstract class BaseService {
    protected Logger debuglogger = Logger.getLogger("debuginfo");
    protected Logger errorlogger = Logger.getLogger("errorinfo");

}
