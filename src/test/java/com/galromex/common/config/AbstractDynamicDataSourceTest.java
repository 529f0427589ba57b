/*
 * Checks that an AbstractDynamicDataSource subclass, given one named target and a default, serves
 * getConnection from the default database and not from the other registered target.
 */
package com.galromex.common.config;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class AbstractDynamicDataSourceTest {

    @Test
    public void handsOutConnectionsOfTheDefaultDataSource() throws Exception {
        AbstractDynamicDataSource routing = new AbstractDynamicDataSource() {
            @Override
            public String getDbType() {
                return "h2";
            }
        };
        Map<Object, Object> targets = new HashMap<Object, Object>();
        targets.put("tenant", new DriverManagerDataSource("jdbc:h2:mem:tenant"));
        routing.setTargetDataSources(targets);
        routing.setDefaultTargetDataSource(new DriverManagerDataSource("jdbc:h2:mem:default"));
        // Called after both setters, so the targets and the default are in place before any
        // getConnection.
        routing.afterPropertiesSet();
        try (Connection connection = routing.getConnection()) {
            // The URL in the connection's metadata shows which H2 in-memory database served it.
            assertEquals("jdbc:h2:mem:default", connection.getMetaData().getURL());
        }
    }
}
