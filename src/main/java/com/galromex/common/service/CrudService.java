/*
 * Generic CRUD layer delegating to an injected DAO typed to the entity; save, delete and deleteAll
 * run in writable transactions.
 */
package com.galromex.common.service;

import com.galromex.common.persistence.CrudDao;
import com.galromex.common.persistence.DataEntity;
import com.galromex.common.persistence.Page;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

public abstract class CrudService<D extends CrudDao<T>, T extends DataEntity<T>> extends BaseService{

	@Autowired
	protected D dao;
	
	public T get(String id) {
		return dao.get(id);
	}
	
	public T get(T entity) {
		return dao.get(entity);
	}
	
	public List<T> findList(T entity) {
		return dao.findList(entity);
	}

	public Page<T> findPage(Page<T> page, T entity) {
		// The page is stored on the entity so the DAO's findList receives it, and the result list
		// is put back on the same page.
		entity.setPage(page);
		page.setList(dao.findList(entity));
		return page;
	}
	

	@Transactional(readOnly = false)
	public int save(T entity) throws Exception  {
		int cnt = 0; 
		if (entity.getIsNewRecord()){
			entity.preInsert();
			cnt = dao.insert(entity);
		}else{
			entity.preUpdate();
			cnt = dao.update(entity);
		}
		// When the id is still empty it is taken from incid, so incid 42 gives id "42".
		if (StringUtils.isEmpty(entity.getId())){
			entity.setId(String.valueOf(entity.getIncid()));
		}
		
		return cnt;
	}
	
	@Transactional(readOnly = false)
	public int delete(T entity)  throws Exception {
		return dao.delete(entity);
	}
	
	@Transactional(readOnly = false)
	public int deleteAll(Collection<T> entitys) throws Exception {
		int cnt = 0;
		// Sums the per-entity delete counts inside one transaction.
		for (T entity:entitys){
			cnt += dao.delete(entity);
		}
		return cnt;
	}
	
	
	public T findUniqueByProperty(String propertyName, Object value) {
		return dao.findUniqueByProperty(propertyName, value);
	}
	
	
}
