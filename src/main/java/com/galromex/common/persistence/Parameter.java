/*
 * Query parameter map built either positionally or from name-value pairs.
 */
package com.galromex.common.persistence;

import java.util.HashMap;

public class Parameter extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
	
	
	public Parameter(Object... values){
		if(values != null){
			for(int i=0;i<values.length;i++){
				// Positional names start at p1: new Parameter("a", 5) gives p1="a", p2=5.
				put("p" + (i + 1), values[i]);
			}
		}
	}
	public Parameter(Object[][] parameters){
		if(parameters != null){
			for(Object[] os:parameters){
				// Rows not of length two are skipped; the first element must be a String.
				if(os.length==2){
					put((String)os[0],os[1]);
				}
			}
		}
	}
	
}
