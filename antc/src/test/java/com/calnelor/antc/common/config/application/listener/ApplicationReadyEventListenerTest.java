/*
 * Boots the app with the ready and failed event listeners, BuildTriggerService and a /health
 * controller, then reads captured console output to see what the listeners did. Once the app is
 * ready, the output must carry the application name, a status marker and the body the listener got
 * from the app's own /health. With the trigger enabled and health UP, triggerUrl points at
 * standIn, and the output must show token t-1 and ref main. A disabled trigger or a DOWN answer
 * must leave that line out. The class shares one HTTP server across its tests, and each test
 * starts and closes its own context.
 */
package com.calnelor.antc.common.config.application.listener;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calnelor.antc.common.config.buildevent.BuildTriggerService;
import com.calnelor.antc.stubs.StandInServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@ExtendWith(OutputCaptureExtension.class)
class ApplicationReadyEventListenerTest {

    /**
     * Static so that BeforeAll and AfterAll share it. It binds port 0, and the real port is read
     * through getAddress().getPort() when triggerUrl is built.
     */
    static HttpServer standIn;

    @Configuration
    @EnableAutoConfiguration
    @Import({ApplicationReadyEventListener.class, ApplicationFailedEventListener.class, BuildTriggerService.class,
            HealthController.class})
    static class App {
    }

    /** the app's own /health; test.health.status sets its answer */
    @RestController
    static class HealthController {
        /**
         * Defaults to 200, which answers UP. Any other value, such as 503 in the unhealthy test,
         * answers DOWN with that status.
         */
        @Value("${test.health.status:200}")
        int status;

        @GetMapping("/health")
        ResponseEntity<String> health() {
            return ResponseEntity.status(status).body(status == 200 ? "{\"status\":\"UP\"}" : "{\"status\":\"DOWN\"}");
        }
    }

    /**
     * ApplicationRunner beans run after the context has refreshed, so this exception makes startup
     * fail late and the failed event fires with a context already up.
     */
    @Configuration
    static class FailingRunner {
        @Bean
        ApplicationRunner failingRunner() {
            return args -> {
                throw new IllegalStateException("runner broke");
            };
        }
    }

    @BeforeAll
    static void startStandIn() throws IOException {
        standIn = StandInServer.start(0);
    }

    @AfterAll
    static void stopStandIn() {
        standIn.stop(0);
    }

    /**
     * Binds a throwaway loopback socket on port 0 to learn a free port, then passes it as
     * server.port so the listener knows which port serves /health. The shared trigger settings
     * come first, and each test's own properties follow them.
     */
    private static ConfigurableApplicationContext start(Class<?>[] sources, String... properties) throws IOException {
        int port;
        // Try-with-resources closes the socket, freeing the port before Spring binds it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        return new SpringApplicationBuilder(sources)
                .properties("server.address=127.0.0.1", "server.port=" + port, "spring.application.name=antc-test",
                        "antc.buildevent.triggerUrl=http://127.0.0.1:" + standIn.getAddress().getPort() + "/trigger",
                        "antc.buildevent.token=t-1", "antc.buildevent.ref=main")
                .properties(properties)
                .run();
    }

    @Test
    void readyAppLogsHealthAndPostsTrigger(CapturedOutput output) throws IOException {
        try (ConfigurableApplicationContext ignored = start(new Class<?>[] {App.class}, "antc.buildevent.enabled=true")) {
            assertThat(output.getOut()).contains("antc-test[上线]{\"status\":\"UP\"}", "trigger: token=t-1 ref=main");
        }
    }

    /**
     * No server.port is set, so the server listens on Spring Boot's default port, and the listener
     * must still reach /health there.
     */
    @Test
    void unsetServerPortCallsTheDefaultPort(CapturedOutput output) {
        try (ConfigurableApplicationContext ignored = new SpringApplicationBuilder(App.class)
                .properties("server.address=127.0.0.1", "spring.application.name=antc-test").run()) {
            assertThat(output.getOut()).contains("antc-test[上线]{\"status\":\"UP\"}");
        }
    }

    @Test
    void disabledTriggerPostsNothing(CapturedOutput output) throws IOException {
        try (ConfigurableApplicationContext ignored = start(new Class<?>[] {App.class}, "antc.buildevent.enabled=false")) {
            // The ready line is still printed, but with the trigger disabled no trigger request
            // shows its token.
            assertThat(output.getOut()).contains("antc-test[上线]").doesNotContain("trigger: token");
        }
    }

    @Test
    void unhealthyAppLogsBodyAndPostsNothing(CapturedOutput output) throws IOException {
        try (ConfigurableApplicationContext ignored = start(new Class<?>[] {App.class},
                "antc.buildevent.enabled=true", "test.health.status=503")) {
            // A 503 from /health switches the marker and logs the DOWN body, and the trigger is
            // skipped even though it is enabled.
            assertThat(output.getOut()).contains("antc-test[异常]{\"status\":\"DOWN\"}").doesNotContain("trigger: token");
        }
    }

    @Test
    void failureAfterContextIsUpIsLogged(CapturedOutput output) {
        // SpringApplication wraps the runner's exception, so the root cause is matched rather than
        // the thrown type. The failed-event listener must log both the failure message and the
        // cause's text.
        assertThatThrownBy(() -> start(new Class<?>[] {App.class, FailingRunner.class}))
                .hasRootCauseMessage("runner broke");
        assertThat(output.getOut()).contains("系统启动失败......", "runner broke");
    }
}
