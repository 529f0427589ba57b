/*
 * Empty interface that CrudDao, and through it TreeDao, extends.
 */
package com.galromex.common.persistence;

public interface BaseDao {
}
