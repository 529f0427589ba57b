package com.galromex.common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * commons-lang3's StringUtils, with the signing of a call to another service.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

    /**
     * Returns "timestamp" (current milliseconds), "nonce" (random) and "signature", the
     * DigestUtil.hash of the two with token as the key.
     */
    public static Map<String, Object> getFsSignature(String token) {
        Map<String, String> values = new HashMap<String, String>();
        values.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The nonce is 32 hex characters: a UUID without its four dashes.
        values.put("nonce", UUID.randomUUID().toString().replace("-", ""));
        // The two values are copied before the signature is added, so the signature is not hashed
        // into itself.
        Map<String, Object> result = new HashMap<String, Object>(values);
        result.put("signature", DigestUtil.hash(values, token));
        return result;
    }
}
