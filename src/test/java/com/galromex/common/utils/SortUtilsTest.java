/*
 * Checks SortUtils.sort, which sorts an int array in place between two inclusive indexes. Also
 * checks sortByKeyLength, which reorders a JSONArray in place by the length of one key's string,
 * ascending, or descending when passed true.
 */
package com.galromex.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;

public class SortUtilsTest {

    @Test
    public void sortOrdersIntsWithRepeatsAndNegatives() {
        int[] a = {3, -1, 2, 3, 0, -5, 2};
        // The upper bound is inclusive, so length - 1 sorts the whole array, repeats and negatives
        // included.
        SortUtils.sort(a, 0, a.length - 1);
        assertArrayEquals(new int[] {-5, -1, 0, 2, 2, 3, 3}, a);
    }

    @Test
    public void sortByKeyLengthOrdersBothWaysAndLeavesEmptyAlone() {
        JSONArray a = JSON.parseArray("[{\"k\":\"ccc\"},{\"k\":\"a\"},{\"k\":\"dddd\"},{\"k\":\"bb\"}]");
        SortUtils.sortByKeyLength(a, "k", false);
        assertEquals("[{\"k\":\"a\"},{\"k\":\"bb\"},{\"k\":\"ccc\"},{\"k\":\"dddd\"}]", a.toJSONString());
        SortUtils.sortByKeyLength(a, "k", true);
        assertEquals("[{\"k\":\"dddd\"},{\"k\":\"ccc\"},{\"k\":\"bb\"},{\"k\":\"a\"}]", a.toJSONString());
        JSONArray empty = new JSONArray();
        // An empty array is left as it is, without error.
        SortUtils.sortByKeyLength(empty, "k", true);
        assertEquals(0, empty.size());
    }
}
