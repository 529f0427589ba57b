/*
 * Unchecked application exception carrying a message and optionally a cause, so callers need not
 * declare it.
 */
package com.galromex.common.exception;

public class SboException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SboException(String message, Throwable source) {
        super(message, source);
    }
    
    public SboException(String message) {
    	super(message);
    }
}
