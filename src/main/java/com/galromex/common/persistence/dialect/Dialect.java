/*
 * Contract for whether a database supports limits and for adding offset and limit to SQL.
 */
package com.galromex.common.persistence.dialect;

public interface Dialect {
    public boolean supportsLimit();

    public String getLimitString(String sql, int offset, int limit);
}
