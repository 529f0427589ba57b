package com.galromex.enums;

public enum IniType {
	
	/**
	 * valueOf() needs an exact match to these uppercase TC codes.
	 */
	TC01, //交易发起方
	TC02, //交易核实方
	TC03, //放款方
	TC04, //借款人
	TC05, //持有人
	TC06, //担保受益方
	TC07, //担保人
	TC20 //ABS
	
}
