/*
 * Sends a JSON body by HTTP POST with optional headers and returns the response body as a string.
 * The body is decoded with the same charset that encoded the request. Any status but 200 becomes
 * UrlCanNotAccessException.
 */
package com.galromex.common.utils;

import com.galromex.common.exception.UrlCanNotAccessException;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

    /**
     * Posts json as application/json (UTF-8 when charset is null) and returns the response body.
     * A status other than 200 throws UrlCanNotAccessException.
     */
    public static String postJsonData(String url, Map<String, String> headers, String charset, String json)
            throws ClientProtocolException, IOException {
        if (charset == null) {
            charset = "UTF-8";
        }
        HttpPost post = new HttpPost(url);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                post.setHeader(e.getKey(), e.getValue());
            }
        }
        // The charset goes both into the Content-Type header and into the byte encoding of json,
        // so the server is told how the body was encoded.
        post.setEntity(new StringEntity(json, ContentType.create("application/json", charset)));
        // Each call builds a fresh default client and closes it by try-with-resources, but only
        // after the body has been read, so no connection outlives the call.
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            HttpResponse response = client.execute(post);
            int status = response.getStatusLine().getStatusCode();
            // Only exactly 200 passes; any other code, other 2xx codes included, throws before the
            // body is read.
            if (status != 200) {
                throw new UrlCanNotAccessException(url + " answered " + status);
            }
            return EntityUtils.toString(response.getEntity(), charset);
        }
    }
}
