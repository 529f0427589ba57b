package com.galromex.common.persistence;

/**
 * The query that NativeSqlInf.findList and findPage run; an implementation of NativeSqlInf gives
 * it its content.
 */
public class NativeQryObject {
}
