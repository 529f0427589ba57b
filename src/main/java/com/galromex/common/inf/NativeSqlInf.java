/*
 * Contract for raw SQL access: run select or execute strings, query lists or pages through a
 * NativeQryObject, and insert or update rows described as property maps, each returning an int.
 */
package com.galromex.common.inf;

import com.galromex.common.persistence.NativeQryObject;
import com.galromex.common.persistence.Page;

import java.util.List;
import java.util.Map;

public interface NativeSqlInf {
	public List<Map<String,Object>> NativeSelect(String sql);
	public List<Map<String,Object>> NativeExecuteSQL(String sql) throws Exception;
	public List<Map<String, Object>> findList(NativeQryObject n);
	public Page<Map<String,Object>> findPage(Page<Map<String,Object>> page,NativeQryObject nsql);
	public int insertGenerateId(Map<String, Object> properties);
	public int insert(Map<String, Object> properties);
	public int update(Map<String, Object> properties);
	
}
