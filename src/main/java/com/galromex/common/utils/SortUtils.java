/*
 * Sorts int arrays and JSONArray elements in place with a quicksort whose pivot is the value in
 * the first slot of each range, swapping elements across it from both ends. sortByKeyLength is the
 * entry for JSON arrays: it sorts the whole array ascending by the length of a named string field,
 * then rewrites it in reverse when descending order is asked for. main parses a sample array and
 * prints it sorted by "name" length.
 */
package com.galromex.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

public class SortUtils {
    /**
     * 对一个数组作快速排序（升序）
     */
    public static void sort(int[] a, int low, int high) {
        int start = low;
        int end = high;
        // A one-element range (low == high) skips the loop and both recursive calls, which ends
        // the recursion.
        int key = a[low];

        // Each pass moves end left to a value below key and swaps it with start, then moves start
        // right to a value above key and swaps it with end; the loop ends with start == end.
        while (end > start) {
            //从后往前比较，将所有比关键字小的数从小到大放在关键字左边
            while (end > start && a[end] >= key)
                //如果没有比关键字小的，则比较下一个，直到有比关键字小的交换位置，然后又从前往后比较
                end--;
            // When the scan stopped because end met start, this swaps a slot with itself.
            if (a[end] <= key) {
                int temp = a[end];
                a[end] = a[start];
                a[start] = temp;
            }
            //从前往后比较，将所有比关键字大的数从小到大放在关键字右边
            while (end > start && a[start] <= key)
                //如果没有比关键字大的，则比较下一个，直到有比关键字大的交换位置
                start++;
            if (a[start] >= key) {
                int temp = a[start];
                a[start] = a[end];
                a[end] = temp;
            }
        }

        //关键字二分
        if (start > low)
            sort(a, low, start - 1);

        // The meeting slot start == end is left out of both sub-ranges; for [3,1,2] the loop
        // yields [2,1,3] with both at index 2, so only 0..1 is sorted further.
        if (end < high)
            sort(a, end + 1, high);
    }

    /**
     * 按字段长度升序排列
     */
    public static void sortByKeyLengthAsc(JSONArray a, int low, int high, String keyname) {
        int start = low;
        int end = high;
        // Only the string length of keyname is compared, so values of equal length end in no fixed
        // order.
        int key = a.getJSONObject(low).getString(keyname).length();

        while (end > start) {
            //从后往前比较，将所有比关键字小的数从小到大放在关键字左边
            while (end > start && a.getJSONObject(end).getString(keyname).length() >= key)
                //如果没有比关键字小的，则比较下一个，直到有比关键字小的交换位置，然后又从前往后比较
                end--;
            if (a.getJSONObject(end).getString(keyname).length() <= key) {
                // Whole elements are swapped through get/set, so each JSONObject moves intact.
                Object temp = a.get(end);
                a.set(end, a.get(start));
                a.set(start, temp);
            }
            //从前往后比较，将所有比关键字大的数从小到大放在关键字右边
            while (end > start && a.getJSONObject(start).getString(keyname).length() <= key)
                //如果没有比关键字大的，则比较下一个，直到有比关键字大的交换位置
                start++;
            if (a.getJSONObject(start).getString(keyname).length() >= key) {
                Object temp = a.get(start);
                a.set(start, a.get(end));
                a.set(end, temp);
            }
        }

        //关键字二分
        if (start > low)
            sortByKeyLengthAsc(a, low, start - 1, keyname);

        if (end < high)
            sortByKeyLengthAsc(a, end + 1, high, keyname);
    }

    /**
     * 按字段长度排序
     */
    public static void sortByKeyLength(JSONArray a, String keyname, boolean desc) {
        // Returning here keeps sortByKeyLengthAsc from reading index 0 of an empty array.
        if (a == null || a.size() == 0) {
            return;
        }
        int start = 0;
        int end = a.size() - 1;

        sortByKeyLengthAsc(a, start, end, keyname);

        //需要降序时，将排序好的升序JSONArray颠倒来模拟降序
        if (desc) {
            // Ascending lengths [1,2,3] become [3,2,1]; elements of equal length also swap their
            // relative order.
            JSONArray temp = new JSONArray();
            for (int i = a.size() - 1; i >= 0; i--) {
                temp.add(a.get(i));
            }
            // Writing back into the same array lets the caller's reference see the descending
            // result.
            a.clear();
            a.addAll(temp);
        }
    }

    public static void main(String[] args) {
        String params = "[{\"name\":\"@supplierCode\",\"type\":\"container\",\"subject\":\"title\",\"value\":\"supplier\"},{\"name\":\"@supplierAcc\",\"type\":\"container\",\"subject\":\"title\",\"value\":\"supplier\"},{\"name\":\"@supplier\",\"type\":\"container\",\"subject\":\"title\",\"value\":\"supplier\"},{\"name\":\"@supplierAccount\",\"type\":\"container\",\"subject\":\"title\",\"value\":\"supplierAccount\"},{\"name\":\"@supplier1\",\"type\":\"container\",\"subject\":\"title\",\"value\":\"supplier\"},{\"name\":\"@supplier123456789\",\"type\":\"container\",\"subject\":\"title\",\"value\":\"supplier\"}]";
        JSONArray a = JSON.parseArray(params);
        // Prints "@supplier" (9 characters) first and "@supplier123456789" (18) last.
        sortByKeyLength(a, "name", false);
        for (Object b: a) {
            System.out.println(b.toString());
        }
    }
}
