/*
 * Checks two helpers against fixed results. The first test covers Base64Util's URL-safe round trip
 * of a mixed Chinese and ASCII string, and its plain decode of JDK-encoded text. The other tests
 * cover DoPostUtil.doPost, once against a loopback HTTP server that echoes the method and body,
 * and once against a port with no listener.
 */
package com.torsario.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class UtilTest {
    /**
     * The trailing '>>?' encodes to 'Pj4_', whose last character is '_' in the URL-safe alphabet
     * where the standard one has '/'.
     */
    private static final String TEXT = "【用户】>>?";

    @Test
    public void base64UrlSafeRoundTripAndDefaultDecode() {
        String code = Base64Util.encode64URLSafe(TEXT);
        // The text is 15 UTF-8 bytes, so it encodes to exactly 20 characters with no '=' padding;
        // trim() tolerates a trailing line break.
        assertEquals("44CQ55So5oi344CRPj4_", code.trim());
        assertEquals(TEXT, Base64Util.decode64URLSafe(code));
        assertEquals(TEXT, Base64Util.decode64(Base64.getEncoder().encodeToString(TEXT.getBytes(UTF_8))));
    }

    @Test
    public void doPostSendsTheFormAndReturnsTheReply() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply = (exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("uid", "7");
            params.put("score", "120");
            params.put("name", "Tom & 小明");
            // Form encoding turns spaces into '+', '&' into %26 and 小明 into its UTF-8 bytes, in
            // LinkedHashMap insertion order.
            assertEquals("POST uid=7&score=120&name=Tom+%26+%E5%B0%8F%E6%98%8E", DoPostUtil.doPost("http://127.0.0.1:" + server.getAddress().getPort() + "/", params));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void doPostAnswersEmptyWhenTheRequestFails() throws Exception {
        int port;
        // The socket is closed again at once, so the port is very likely free and the connection
        // is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // doPost must give an empty string on a failed request rather than throw.
        assertEquals("", DoPostUtil.doPost("http://127.0.0.1:" + port + "/", Map.of("uid", "7")));
    }
}
