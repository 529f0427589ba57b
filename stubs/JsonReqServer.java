// Stand-in for the platform's service that answers BaseService.callService, which can't be had
// here. It checks the signature of each call and answers with the JSON object that was posted.
// Start: java stubs/JsonReqServer.java PORT TOKEN (listens on 127.0.0.1 only).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class JsonReqServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String token = args[1];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/jsonreq.action", exchange -> answer(exchange, token));
        server.start();
        System.out.println("JsonReqServer on 127.0.0.1:" + port);
    }

    private static void answer(HttpExchange exchange, String token) throws java.io.IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        // The signing of StringUtils.getFsSignature: DigestUtil.hash takes the values in the
        // order of their keys, nonce before timestamp, behind the token.
        String expected = sha256Hex(token + query.getOrDefault("nonce", "") + query.getOrDefault("timestamp", ""));
        int status = "POST".equals(exchange.getRequestMethod()) && expected.equals(query.get("signature")) ? 200 : 403;
        byte[] reply = status == 200 ? body : "{\"error\":\"bad signature\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static String sha256Hex(String s) throws java.io.IOException {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new java.io.IOException(e);
        }
    }
}
