package com.calnelor.antc.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN, not the real servers: one small HTTP server for the servers that antc calls and that
 * can't be had here.
 * <ul>
 * <li>the id-generator check service: {@code /global/coop/coop-route/v1/id-generator/check} answers
 * {@code 0} when the datacenterId/workerId pair is free or already held by the same ip, and then
 * holds it for that ip; {@code 1} when another ip holds it. {@code .../heartbeat} answers {@code 0}.</li>
 * <li>the gateway's client login {@code /api/client/login}: a plain stand-in of a sign-in service
 * that answers {@code {"code":"1","data":"<a new token>"}} to every call.</li>
 * <li>a build trigger {@code /trigger}: a plain stand-in that logs the form's token and ref and
 * answers OK.</li>
 * </ul>
 * Usage: {@code java -cp antc-stubs.jar com.calnelor.antc.stubs.StandInServer <port>}
 */
public class StandInServer {

    private static final String ID_GENERATOR = "/global/coop/coop-route/v1/id-generator";

    /** datacenterId/workerId -> ip that holds the pair */
    private final Map<String, String> heldPairs = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        HttpServer server = start(port);
        System.out.println("StandInServer listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 takes a free one); stop it with {@code stop(0)}.
     */
    public static HttpServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(ID_GENERATOR + "/check", standIn::check);
        server.createContext(ID_GENERATOR + "/heartbeat", exchange -> answer(exchange, 200, "text/plain", "0"));
        server.createContext("/api/client/login", exchange -> answer(exchange, 200, "application/json",
                "{\"code\":\"1\",\"data\":\"" + UUID.randomUUID() + "\"}"));
        server.createContext("/trigger", StandInServer::trigger);
        server.start();
        return server;
    }

    private void check(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        String pair = query.get("datacenterId") + "/" + query.get("workerId");
        String ip = String.valueOf(query.get("ip"));
        String holder = heldPairs.putIfAbsent(pair, ip);
        answer(exchange, 200, "text/plain", holder == null || holder.equals(ip) ? "0" : "1");
    }

    private static void trigger(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        System.out.println("trigger: token=" + form.get("token") + " ref=" + form.get("ref"));
        answer(exchange, 200, "text/plain", "OK");
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return values;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType + ";charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
