/*
 * Sends each AntcHttpUtil request type to a loopback echo server over http and https and compares
 * the exact echoed text, then checks connection closing, a truncated body and a refused port.
 * Setup runs once: keytool writes a fresh keystore into the temp directory, and its key feeds the
 * shared SSLContext. That context serves both the https echo server and the raw TLS socket of the
 * closing test.
 */
package com.calnelor.antc.common.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * AntcHttpUtil against a local http server and, through HttpsUtil and SSLClient, a local https
 * server whose self-signed certificate is made for the run. Both servers answer
 * "method|Content-Type|X-Test|x-access-token|body" of the request they got.
 */
class AntcHttpUtilTest {

    @TempDir
    static Path tmp;

    static HttpServer http;
    static HttpsServer https;
    /**
     * Shared with the closing test, whose TLS server socket must present the same generated key.
     */
    static SSLContext ssl;

    @BeforeAll
    static void startServers() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back later through
        // getAddress().
        InetSocketAddress local = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        http = HttpServer.create(local, 0);
        http.createContext("/echo", AntcHttpUtilTest::echo);
        http.start();

        // a key pair and a self-signed certificate for this run
        File keystore = tmp.resolve("server.p12").toFile();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=self-signed", "-validity", "1", "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        assertThat(p.waitFor()).isZero();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        ssl = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source take the defaults; the server asks for no
        // client certificate, so only the key managers matter.
        ssl.init(kmf.getKeyManagers(), null, null);

        https = HttpsServer.create(local, 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/echo", AntcHttpUtilTest::echo);
        https.start();
    }

    @AfterAll
    static void stopServers() {
        http.stop(0);
        https.stop(0);
    }

    /**
     * Reads the whole body before answering. Missing headers give empty fields and repeated
     * Content-Type values are comma-joined, so a bodiless GET with X-Test h1 echoes
     * "GET|type|h1||".
     */
    static void echo(HttpExchange exchange) throws java.io.IOException {
        byte[] body = new byte[0];
        try (InputStream in = exchange.getRequestBody()) {
            body = readAll(in);
        }
        List<String> contentTypes = exchange.getRequestHeaders().get("Content-Type");
        String answer = exchange.getRequestMethod()
                + "|" + (contentTypes == null ? "" : String.join(",", contentTypes))
                + "|" + nullToEmpty(exchange.getRequestHeaders().getFirst("X-Test"))
                + "|" + nullToEmpty(exchange.getRequestHeaders().getFirst("x-access-token"))
                + "|" + new String(body, StandardCharsets.UTF_8);
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        // The answer always holds four '|', so its length is never 0, a length the JDK server
        // would treat as chunked.
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    @ParameterizedTest
    @ValueSource(strings = {"http", "https"})
    void eachMethodSendsItsRequestAndReturnsTheBody(String scheme) {
        int port = ("https".equals(scheme) ? https : http).getAddress().getPort();
        String url = scheme + "://127.0.0.1:" + port + "/echo";
        Header h = new BasicHeader("X-Test", "h1");
        String json = "application/json;charset=utf-8";
        // Insertion order fixes the order of the encoded pairs, which the expected form string
        // spells out.
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("a", 1);
        form.put("b", "x y");
        form.put("city", "北京");

        // every answer line gets "\n" from convertStreamToString
        assertThat(AntcHttpUtil.sendGet(url, h)).isEqualTo("GET|" + json + "|h1||\n");
        assertThat(AntcHttpUtil.sendPost(url, "{\"p\":1}", h)).isEqualTo("POST|" + json + "|h1||{\"p\":1}\n");
        // The String third argument is sent as x-access-token, so the X-Test field of the echo is
        // empty.
        assertThat(AntcHttpUtil.sendPost(url, "{\"p\":2}", "tok-1")).isEqualTo("POST|" + json + "||tok-1|{\"p\":2}\n");
        // Form values are URL-encoded as UTF-8: the space becomes '+', each byte of the non-ASCII
        // city value becomes a %XX triple, and the content type switches to form-urlencoded.
        assertThat(AntcHttpUtil.sendPostForm(url, form, h))
                .isEqualTo("POST|application/x-www-form-urlencoded;charset=utf-8|h1||a=1&b=x+y&city=%E5%8C%97%E4%BA%AC\n");
        assertThat(AntcHttpUtil.sendPut(url, "{\"u\":1}", h)).isEqualTo("PUT|" + json + "|h1||{\"u\":1}\n");
        assertThat(AntcHttpUtil.sendDelete(url, "{\"d\":1}", h)).isEqualTo("DELETE|" + json + "|h1||{\"d\":1}\n");
        assertThat(AntcHttpUtil.sendDelete(url, null, h)).isEqualTo("DELETE|" + json + "|h1||\n");
        assertThat(AntcHttpUtil.sendPatch(url, "{\"q\":1}", h)).isEqualTo("PATCH|" + json + "|h1||{\"q\":1}\n");
    }

    /**
     * Answers one connection of a raw server socket with the given response, then tells whether
     * the client closed the connection within 2 s.
     */
    static Future<Boolean> answerOnce(ServerSocket server, String response) {
        // The caller makes its HTTP call first and reads the verdict later through get().
        FutureTask<Boolean> task = new FutureTask<>(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // Consumes the request head up to its blank line; the GET requests sent here carry
                // no body.
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // the request head
                }
                socket.getOutputStream().write(response.getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().flush();
                // Set after writing, so the 2 s window measures only how long the client keeps the
                // connection open.
                socket.setSoTimeout(2000);
                try {
                    // A result of -1 means the client closed its end and a timeout means it kept
                    // the connection; any other IOException, such as a reset, also counts as
                    // closed.
                    return in.read() == -1;
                } catch (SocketTimeoutException e) {
                    return false;
                } catch (IOException e) {
                    return true;
                }
            }
        });
        // Started before the client call so accept is already waiting.
        new Thread(task).start();
        return task;
    }

    @ParameterizedTest
    @ValueSource(strings = {"http", "https"})
    void eachCallClosesItsConnectionAndACutBodyGivesNull(String scheme) throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // The https socket comes from the shared context, so the client meets the generated
        // certificate.
        try (ServerSocket server = "https".equals(scheme)
                ? ssl.getServerSocketFactory().createServerSocket(0, 1, loopback) : new ServerSocket(0, 1, loopback)) {
            String url = scheme + "://127.0.0.1:" + server.getLocalPort() + "/raw";
            // Content-Length 2 matches "ok" exactly, so the client reads the whole body without
            // waiting for EOF and the server never forces the end.
            Future<Boolean> closed = answerOnce(server, "HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok");
            assertThat(AntcHttpUtil.sendGet(url)).isEqualTo("ok\n");
            // the kept-alive connection is closed with the call's client
            assertThat(closed.get()).isTrue();
            // the server stops 9 bytes into a 100-byte body
            answerOnce(server, "HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\ncut short");
            // The client waits for 91 more bytes until the server task's 2 s read times out and
            // its socket closes; the short body is reported as null, not as the partial text.
            assertThat(AntcHttpUtil.sendGet(url)).isNull();
        }
    }

    @Test
    void refusedConnectionGivesNull() throws Exception {
        int port;
        // A port bound and then released most likely has no listener when the calls run, so both
        // connections are refused.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        assertThat(AntcHttpUtil.sendGet("http://127.0.0.1:" + port + "/echo")).isNull();
        assertThat(AntcHttpUtil.sendPost("https://127.0.0.1:" + port + "/echo", "{}")).isNull();
    }
}
