/*
 * Computes digests and renders them as uppercase hexadecimal. The map overload builds one string
 * from the secret key followed by the non-blank values in sorted key order, then passes it to the
 * string overload with SHA-256. The string overload encodes text as UTF-8, digests it with the
 * named algorithm and converts the bytes with hex.
 */
package com.galromex.common.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DigestUtil{
    
    /**
     * 通用散列值计算
     * @param values
     *          Map参数
     * @param secretKey
     *          商户签名
     * @return
     *          签名字符串
     */
	public static String hash(Map<String,String> values, String secretKey){
        
        List<String> fieldNames = new ArrayList<String>(values.keySet());
        // Sorting by key name makes the result independent of map iteration order; keys themselves
        // are not hashed, only values, e.g. {b=2, a=1} with key K digests K12.
        Collections.sort(fieldNames);
        
        StringBuffer buf = new StringBuffer();
        buf.append(secretKey);
        Iterator<String> itr = fieldNames.iterator();
        while( itr.hasNext() ){
            String fieldName = itr.next();
            String fieldValue = values.get(fieldName);
            
            // Null, empty and whitespace-only values are skipped, so a blank field and a missing
            // field yield the same digest; non-blank values are appended untrimmed.
            if((null != fieldValue) && (!fieldValue.trim().equals(""))){
            	buf.append(fieldValue);
            }
        }
        return hash(buf.toString(), "SHA-256");
    }
    
    /**
     * 散列值计算
     * @param s
     *          参数字符串
     * @param algorithm
     *          算法[MD5|SHA-1|SHA-256]
     * @return
     *          大写十六进制签名字符串
     */
    public static String hash(final String s, final String algorithm ) {
        MessageDigest digest = null;
        byte[] ba = null;
        try {
            // An unknown algorithm name is thrown on as IllegalArgumentException.
            digest = MessageDigest.getInstance( algorithm );
            ba = digest.digest( s.getBytes( "UTF-8" ));
        } catch ( final Exception e) {
            // Any failure, including a null input string, surfaces as IllegalArgumentException
            // wrapping the cause.
            throw new IllegalArgumentException(e);
        }
        return hex(ba);
    }
    
    /**
     * 字节数组转大写十六进制字符串
     * @param input
     *          参数字节数组
     * @return
     *          签名字符串
     */
    private static String hex(final byte[] input ) {
        final StringBuffer sb = new StringBuffer(input.length*2);
        for (int i = 0; i < input.length; i++){
            // Masking after the shift drops the sign bits of negative bytes: byte 0xFF shifts to
            // -1, masked to 15, giving F; each byte yields two characters, so SHA-256 gives 64.
            sb.append(HEX_TABLE_UPPER[ (input[i] >> 4) & 0xf ]);
            sb.append(HEX_TABLE_UPPER[ (input[i] & 0xf)      ]);
        }
        return sb.toString();
    }
    private static final char[] HEX_TABLE_UPPER = new char[] { '0', '1',
            '2', '3', '4', '5', '6', '7', '8', '9','A', 'B', 'C', 'D', 'E', 'F' };

    public static void main(String[] args) throws Exception {
    	String str =  "{\"amount\":\"19118.72\",\"invoice_id\":\"7007b4ba5198406a9b4d1a597e1aaae4\",\"return_url\":\"http://203.0.113.10:18088/returnUrl?invoice_id=7007b4ba5198406a9b4d1a597e1aaae4&order_id=254175607851402914\",\"currency\":\"CNY\",\"plat_code\":\"YW\",\"plat_user_id\":\"demo_user\",\"product_list\":[{\"thumb\":\"\",\"price\":\"4429.05000\",\"product_id\":\"100000\",\"count\":\"1\",\"description\":\"应收发票 - 105659\",\"product_name\":\"应收发票 - 105659\"},{\"thumb\":\"\",\"price\":\"14689.67000\",\"product_id\":\"100007\",\"count\":\"1\",\"description\":\"应收发票 - 105810\",\"product_name\":\"应收发票 - 105810\"}],\"tracing_code\":\"7007b4ba5198406a9b4d1a597e1aaae4\",\"notify_url\":\"http://203.0.113.10:18088/ipnNotify\",\"order_id\":\"254175607851402914\"}";
	    System.out.println(DigestUtil.hash(str, "SHA-256"));
    }
    
}
