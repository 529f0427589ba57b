/*
 * Tests two config helpers. choiceIsSysDs maps the four system data source names to tenant 0 and
 * passes the given tenant through for other names. Parameter builds its map either from positional
 * values keyed p1, p2 and so on, or from key-value rows.
 */
package com.galromex.common.config;

import static org.junit.Assert.assertEquals;

import com.galromex.common.persistence.Parameter;

import org.junit.Test;

public class PublicConfigTest {

    @Test
    public void systemDataSourcesRunUnderTenantZero() {
        for (String ds : new String[] {"systemmeta", "userdatasource", "printsys", "workflow"}) {
            assertEquals(Integer.valueOf(0), PublicConfig.choiceIsSysDs(ds, 5));
        }
        assertEquals(Integer.valueOf(5), PublicConfig.choiceIsSysDs("tenantdb", 5));
    }

    @Test
    public void parameterKeysPositionalValuesAndDropsBadPairs() {
        Parameter positional = new Parameter("a", 2);
        assertEquals("a", positional.get("p1"));
        assertEquals(2, positional.get("p2"));
        // Only two-element rows become entries: {"odd"} and the three-element row are dropped,
        // which leaves size 1.
        Parameter pairs = new Parameter(new Object[][] {{"name", "x"}, {"odd"}, {"k", "v", "extra"}});
        assertEquals(1, pairs.size());
        assertEquals("x", pairs.get("name"));
    }
}
