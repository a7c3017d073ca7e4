/*
 * Starts the full web application on a random port, with the public key of `TestTokens.KEYS` as
 * `antc.security.publicKey`. Tokens signed by that pair verify, and tokens signed by any other
 * pair fail. Each test sends tokens in a header, a cookie or a query parameter, then reads back
 * what the handlers found in the user and microservice holders.
 */
package com.calnelor.antc.security;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.antc.EnableAntc;
import com.calnelor.antc.security.user.domain.MsAuthInfo;
import com.calnelor.antc.security.user.domain.MsAuthInfoHolder;
import com.calnelor.tenant.security.core.context.UserInfoHolder;
import com.calnelor.tenant.security.core.domain.AuthorizedUser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Token parsing (WebConfig + NewBssTokenParserInterceptor + TokenUtils) and token collection
 * (TokenAdapter + TokenInterceptor), read through AntcUserUtil. Tomcat runs one worker thread, so
 * every request reuses the thread of the one before and sees anything left in its holders.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"server.tomcat.threads.max=1", "server.tomcat.threads.min-spare=1"})
class TokenParsingTest {

    // Beyond auto-configuration and `EnableAntc`, only the token adapter and these handlers are
    // added.
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableAntc
    @Import({TokenAdapter.class, Handlers.class})
    static class App {
    }

    @RestController
    static class Handlers {

        /**
         * Both paths share one handler. Without a token, `/who` is refused with 401 while
         * `/health` is answered, so only the path decides whether a token is required.
         */
        @GetMapping({"/who", "/health"})
        Map<String, Object> who() {
            Map<String, Object> seen = new LinkedHashMap<>();
            seen.put("userId", AntcUserUtil.getUserId());
            seen.put("infoId", AntcUserUtil.getUserInfo().getId());
            // The holder is empty on requests without a user token, and its value must be cast to
            // reach the username.
            seen.put("username", UserInfoHolder.get() == null ? null : ((AuthorizedUser) UserInfoHolder.get()).getUsername());
            MsAuthInfo ms = MsAuthInfoHolder.get();
            // The extension's `"invoice"` entry comes from the token's fieldlimit; the expected
            // `"3,svc-a,[\"amount\"]"` shows its text form is the JSON array.
            seen.put("ms", ms == null ? null : ms.getType() + "," + ms.getUserinfo().get("clientId") + "," + ms.getExtension().get("invoice"));
            seen.put("token", AntcUserUtil.getUserToken());
            return seen;
        }

        /** Left open by WebConfig, so only TokenInterceptor runs. */
        @GetMapping("/client/token")
        String token() {
            String token = AntcUserUtil.getUserToken();
            // The id is parsed from the collected token itself, not read from a holder.
            return token + "|" + AntcUserUtil.getUserId(token);
        }

        @PostMapping("/client/ids")
        Long id(@RequestBody Map<String, Long> body) {
            // Binding a non-numeric string to `Long` fails before this line, which the open-path
            // test relies on.
            return body.get("id");
        }
    }

    @DynamicPropertySource
    static void publicKey(DynamicPropertyRegistry registry) {
        // The supplier is evaluated when the context starts, after `TestTokens` has generated its
        // keys.
        registry.add("antc.security.publicKey", TestTokens::publicKey);
    }

    @Autowired
    TestRestTemplate rest;

    // A null name sends the request with no token header at all.
    private <T> ResponseEntity<T> get(String path, String name, String value, Class<T> type) {
        HttpHeaders headers = new HttpHeaders();
        if (name != null) {
            headers.set(name, value);
        }
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), type);
    }

    @Test
    void userAndMicroserviceTokensReachTheHandlerAndAreClearedAfterwards() {
        String userToken = TestTokens.userToken(TestTokens.KEYS, 60_000);
        // A raw `Map` body holds JSON numbers as `Integer`, so the expected entries use 7, not 7L.
        ResponseEntity<Map> user = get("/who", "X-Access-Token", userToken, Map.class);
        assertThat(user.getStatusCode()).isEqualTo(HttpStatus.OK);
        // `userId` comes from the `userid` claim `"7"`. `infoId` and `username` come from the
        // gzip-compressed userinfo, so all three paths of the user token are covered.
        assertThat(user.getBody()).containsEntry("userId", 7).containsEntry("infoId", 7)
                .containsEntry("username", "张三").containsEntry("ms", null).containsEntry("token", userToken);

        ResponseEntity<Map> ms = get("/who", "X-Access-Token", TestTokens.msToken(), Map.class);
        assertThat(ms.getStatusCode()).isEqualTo(HttpStatus.OK);
        // A microservice token fills only the microservice holder and leaves the user id empty.
        assertThat(ms.getBody()).containsEntry("ms", "3,svc-a,[\"amount\"]").containsEntry("userId", null);

        // On the single worker thread this request follows the microservice one, so the all-null
        // answer proves the holders were cleared after it.
        ResponseEntity<Map> health = get("/health", null, null, Map.class);
        assertThat(health.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(health.getBody()).containsEntry("userId", null).containsEntry("ms", null).containsEntry("token", null);
    }

    @Test
    void missingRefusedExpiredAndOtherTypeTokensAreAnswered401() {
        // In order, these are: no token, a signature from another key pair, a token that expired a
        // minute ago, and type `"2"`, which is neither user nor microservice.
        String[] refused = {
                null,
                TestTokens.userToken(TestTokens.OTHER_KEYS, 60_000),
                TestTokens.userToken(TestTokens.KEYS, -60_000),
                TestTokens.token(TestTokens.KEYS, "2", "{}", 60_000)};
        for (String token : refused) {
            assertThat(get("/who", token == null ? null : "X-Access-Token", token, String.class).getStatusCode())
                    .as(String.valueOf(token)).isEqualTo(HttpStatus.UNAUTHORIZED);
        }
    }

    @Test
    void errorsOnOpenPathsKeepTheirStatus() {
        // An unknown open path stays 404 rather than being turned into 401.
        assertThat(get("/client/nope", null, null, String.class).getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // `"abc"` cannot bind to the `Long` field, and the 400 keeps its status on the open path.
        assertThat(rest.exchange("/client/ids", HttpMethod.POST, new HttpEntity<>("{\"id\":\"abc\"}", headers), String.class)
                .getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    void tokenInterceptorTakesCookieBeforeHeadersAndFallsBackToTheParameter() {
        String userToken = TestTokens.userToken(TestTokens.KEYS, 60_000);
        HttpHeaders headers = new HttpHeaders();
        // The cookie and the `x-app-token` header are sent together; the `userToken|7` answer
        // shows the cookie wins.
        headers.set(HttpHeaders.COOKIE, "xforce-saas-token=" + userToken);
        headers.set("x-app-token", "header-token");
        assertThat(rest.exchange("/client/token", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody())
                .isEqualTo(userToken + "|7");

        // With neither a cookie nor a header, the token is taken from the query parameter.
        assertThat(rest.getForObject("/client/token?x-access-token=" + userToken, String.class))
                .isEqualTo(userToken + "|7");
    }
}
