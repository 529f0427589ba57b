/*
 * Integer source codes: 0 to 3, then 10 and 20.
 */
package com.selrirex.key;

public class DataSourceKey {
	public static int WEB = 0;
	public static int Android = 1;
	public static int IOS = 2;
	public static int WAP = 3;
	public static int BackWard = 10;
	public static int RiskSystem = 20;
}
