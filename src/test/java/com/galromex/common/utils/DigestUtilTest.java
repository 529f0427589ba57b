/*
 * Checks both forms of DigestUtil.hash. The map form sorts keys, skips blank values and hashes the
 * key followed by the values with SHA-256. The string form gives upper-case hex.
 */
package com.galromex.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class DigestUtilTest {

    @Test
    public void mapHashSortsKeysAndSkipsBlankValues() {
        Map<String, String> ab = new LinkedHashMap<String, String>();
        ab.put("a", "1");
        ab.put("b", "2");
        Map<String, String> ba = new LinkedHashMap<String, String>();
        ba.put("c", " ");
        ba.put("b", "2");
        ba.put("a", "1");
        assertEquals(DigestUtil.hash(ab, "key"), DigestUtil.hash(ba, "key"));
        // "key12" is exactly what the map form hashes: the key first, then the values 1 and 2 in
        // key order.
        assertEquals(DigestUtil.hash("key12", "SHA-256"), DigestUtil.hash(ab, "key"));
    }

    @Test
    public void stringHashIsUpperCaseHex() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", DigestUtil.hash("abc", "MD5"));
    }
}
