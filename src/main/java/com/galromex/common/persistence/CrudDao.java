/*
 * Data access contract for entity type T; the id-based delete overloads and the no-argument
 * findAllList are marked deprecated, while the entity-taking versions are not.
 */
package com.galromex.common.persistence;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CrudDao<T> extends BaseDao {
    public T get(String id);

    public T get(T entity);

    public T findUniqueByProperty(@Param(value = "propertyName") String propertyName, @Param(value = "value") Object value);

    public List<T> findList(T entity);

    public List<T> findAllList(T entity);

    @Deprecated
    public List<T> findAllList();

    public int insert(T entity);

    public int update(T entity);

    @Deprecated
    public int delete(String id);

    @Deprecated
    public int deleteByLogic(String id);

    public int delete(T entity);

    public int deleteByLogic(T entity);
}
