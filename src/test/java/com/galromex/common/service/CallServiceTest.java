/*
 * Runs BaseService.callService against an in-process JDK HttpServer on a loopback port. The
 * handler records the query string and the posted body, then answers a fixed JSON object with
 * whatever status the test has set. One test checks the signature, the posted body and the parsed
 * answer; the other checks that a refused call throws.
 */
package com.galromex.common.service;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galromex.common.exception.UrlCanNotAccessException;
import com.galromex.common.utils.DigestUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CallServiceTest {
    private HttpServer server;
    private String url;
    /**
     * Read by the handler thread when it replies, so each test sets it before calling.
     */
    private int status;
    private String query;
    private String posted;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; the real port is read back into url below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/jsonreq.action", exchange -> {
            query = exchange.getRequestURI().getQuery();
            // The \A delimiter makes next() return the whole request body as one token.
            posted = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            byte[] reply = "{\"result\":\"ok\",\"count\":2}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsSignedJsonAndParsesTheAnswer() throws Exception {
        status = 200;
        JSONObject json = JSON.parseObject("{\"code\":\"query\",\"name\":\"价格\"}");
        Map<String, Object> answer = new BaseService() {}.callService(url, "secret", json);

        assertEquals("ok", answer.get("result"));
        // fastjson parses the number 2 as an Integer, so it equals the autoboxed int.
        assertEquals(2, answer.get("count"));
        // The posted body must equal the sent object, including the non-ASCII name, which shows it
        // survives the UTF-8 read above.
        assertEquals(json, JSON.parseObject(posted));
        Map<String, String> q = new HashMap<String, String>();
        // The query values are used undecoded. The signature is then recomputed with
        // DigestUtil.hash from only timestamp and nonce, keyed by the same token.
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=");
            q.put(kv[0], kv[1]);
        }
        Map<String, String> signed = new HashMap<String, String>();
        signed.put("timestamp", q.get("timestamp"));
        signed.put("nonce", q.get("nonce"));
        assertEquals(DigestUtil.hash(signed, "secret"), q.get("signature"));
    }

    @Test(expected = UrlCanNotAccessException.class)
    public void refusedCallThrows() throws Exception {
        // A 403 answer, like any status other than 200, must surface as UrlCanNotAccessException.
        status = 403;
        new BaseService() {}.callService(url, "secret", new JSONObject());
    }
}
