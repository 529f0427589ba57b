/*
 * Message-only subtype of SboException, so handlers catching SboException also catch it.
 */
package com.galromex.common.exception;

public class UrlCanNotAccessException extends SboException {
    private static final long serialVersionUID = 1L;
    public UrlCanNotAccessException(String message) {
    	super(message);
    }
}
