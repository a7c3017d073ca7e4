package com.calnelor.antc.security.microservice;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calnelor.antc.EnableAntc;
import com.calnelor.antc.security.TestTokens;
import com.calnelor.antc.stubs.StandInServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

/** The service found by component scan of its package, logging into the gateway stand-in. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MicroserviceTokenServiceTest {

    @SpringBootApplication
    @EnableAntc
    static class App {
    }

    /**
     * Static because the property source runs before the context exists. The server is shared by
     * both tests and stopped once in `stop`.
     */
    static HttpServer gateway;

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the system choose a free port, which is read back for the URL.
        gateway = StandInServer.start(0);
        registry.add("antc.security.msCenter.gatewayUrl", () -> "http://127.0.0.1:" + gateway.getAddress().getPort());
        registry.add("antc.security.publicKey", TestTokens::publicKey);
    }

    @AfterAll
    static void stop() {
        gateway.stop(0);
    }

    @Autowired
    MicroserviceTokenService service;

    @Autowired
    TestRestTemplate rest;

    @Test
    void tokenIsCachedUntilDeleteTokenDropsIt() {
        String first = service.getMsAuthToken();
        assertThat(first).isNotBlank();
        // the stand-in gives a new token on every login
        assertThat(service.getMsAuthToken()).isEqualTo(first);

        HttpHeaders headers = new HttpHeaders();
        // The delete route sits behind token parsing, so it is called with a valid microservice
        // token.
        headers.set("X-Access-Token", TestTokens.msToken());
        ResponseEntity<String> deleted = rest.exchange("/microservice/deleteToken", HttpMethod.GET,
                new HttpEntity<>(headers), String.class);
        assertThat(deleted.getBody()).isEqualTo("OK");

        String next = service.getMsAuthToken();
        assertThat(next).isNotBlank().isNotEqualTo(first);
    }

    @Test
    void gatewayAnswerWithAnotherCodeThrows() throws IOException {
        // This server answers HTTP 200 with code `"0"` in the body, so the failure must come from
        // the body's code and not from the status.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/api/client/login", exchange -> {
            byte[] body = "{\"code\":\"0\",\"msg\":\"bad secret\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        refusing.start();
        // The service belongs to the context shared with the other test, so its gateway URL is
        // saved here and restored in `finally`.
        Object gatewayUrl = ReflectionTestUtils.getField(service, "gatewayUrl");
        try {
            // Clears the cached token first; otherwise the service would return it without asking
            // the refusing gateway.
            MicroserviceTokenService.deleteCacheToken();
            ReflectionTestUtils.setField(service, "gatewayUrl", "http://127.0.0.1:" + refusing.getAddress().getPort());
            assertThatThrownBy(service::getMsAuthToken).isInstanceOf(RuntimeException.class)
                    .hasMessage("运营中心获取网关访问TOKEN 失败");
        } finally {
            ReflectionTestUtils.setField(service, "gatewayUrl", gatewayUrl);
            refusing.stop(0);
        }
    }
}
