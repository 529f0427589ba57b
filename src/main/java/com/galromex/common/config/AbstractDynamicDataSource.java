/*
 * Routing data source base that reports a database type and always returns a null lookup key, so
 * Spring routing uses its default target.
 */
package com.galromex.common.config;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public abstract class AbstractDynamicDataSource extends AbstractRoutingDataSource{
	
	public abstract String getDbType();
	
	@Override
	protected Object determineCurrentLookupKey() {
		return null;
	}
	
	

}
