/*
 * Shared constants naming the system data sources, custom key names and placeholders, plus a
 * helper that maps system data sources to the system tenant.
 */
package com.galromex.common.config;

public class PublicConfig {
	public static final Integer SystemTenantId = 0;
	public static final String MetaDatasourceName = "systemmeta";
	public static final String UserDatasourceName = "userdatasource";
	public static final String PrintDatasourceName = "printsys";
	public static final String WfDataSourceName = "workflow";
	public static final String customDsKey = "dataSourceFieldName";
	public static final String customTbKey = "tableNameFieldName";
	public static final String dynamicslavename = "@DBVAR";
	public static final String dynamictablename = "@TABLEVAR";
	public static final String systemUserSelectds = "{\"type\":\"db\",\"sql\":\"select id,loginname as code,ifnull(nickname,loginname) as name from tb_tenant_user where tenantid=@tenantid\",\"fields\":\"id,code,name\",\"params\":[{\"name\":\"@tenantid\",\"type\":\"global\",\"value\":\"tenantid\"}]}";
	public static final String systemOrleSelectds = "{\"type\":\"db\",\"sql\":\"select id,rolename as code,roledesc as name from tb_role where tenantid=@tenantid\",\"fields\":\"id,code,name\",\"params\":[{\"name\":\"@tenantid\",\"type\":\"global\",\"value\":\"tenantid\"}]}";

	public static Integer choiceIsSysDs(String request_dsname, Integer tenantid) {
		// Example: "printsys" with tenant 7 returns 0; any other name, including null, returns 7
		// unchanged.
		Integer returnTenantid = tenantid;
		if (MetaDatasourceName.equals(request_dsname) || UserDatasourceName.equals(request_dsname) 
				|| PrintDatasourceName.equals(request_dsname) || WfDataSourceName.equals(request_dsname)) {
			returnTenantid = SystemTenantId;
		} 
		return returnTenantid;
	}
}
