/*
 * Starts an embedded Apollo mock server for the whole test class and boots a Spring Boot app with
 * @EnableAntc, bound to a properties class under antc.test. It then changes that key on the server
 * and checks that the change reaches the bound bean at runtime and that the log names the changed
 * key. The server starts before the app so bootstrap can read the first value, and the
 * apollo.config-service system property is cleared once it stops.
 */
package com.calnelor.antc.apollo;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.antc.EnableAntc;
import com.ctrip.framework.apollo.mockserver.EmbeddedApollo;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;

/**
 * Apollo's config service is apollo-mockserver, serving mockdata-application.properties.
 */
@ExtendWith(OutputCaptureExtension.class)
class AntcApolloRefreshConfigTest {

    /** EmbeddedApollo is a JUnit 4 rule: its before/after are called here */
    static class MockApollo extends EmbeddedApollo {
        void start() throws Throwable {
            before();
        }

        void stop() {
            after();
        }
    }

    /**
     * Static so that a single server serves every test in the class.
     */
    static final MockApollo apollo = new MockApollo();

    @Configuration
    @EnableAutoConfiguration
    @EnableAntc
    @EnableConfigurationProperties(Greeting.class)
    static class App {
    }

    /**
     * Bound from the antc.test prefix, so the key antc.test.greeting fills greeting.
     */
    @ConfigurationProperties("antc.test")
    static class Greeting {
        private String greeting;

        public String getGreeting() {
            return greeting;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }
    }

    @BeforeAll
    static void startApollo() throws Throwable {
        apollo.start();
    }

    @AfterAll
    static void stopApollo() {
        apollo.stop();
        // Clears the config-service address so later test classes in the same JVM do not point at
        // the stopped server.
        System.clearProperty("apollo.config-service");
    }

    @Test
    void changedKeyReachesConfigurationProperties(CapturedOutput output) throws InterruptedException {
        // server.port=0 takes a free port, apollo.bootstrap.enabled loads Apollo before binding so
        // greeting gets its first value, and the cache dir keeps local copies under target.
        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(App.class)
                .properties("server.address=127.0.0.1", "server.port=0", "app.id=antc-test",
                        "apollo.bootstrap.enabled=true", "apollo.cache-dir=target/apollo-cache")
                .run()) {
            Greeting greeting = context.getBean(Greeting.class);
            assertThat(output.getOut()).contains("AntcApollo已加载");
            // hello is the value the mock server serves for antc.test.greeting.
            assertThat(greeting.getGreeting()).isEqualTo("hello");

            // Changes the value on the mock server while the app runs.
            apollo.addOrModifyProperty("application", "antc.test.greeting", "changed");
            // Polls up to 100 times, 100 ms apart, about 10 s in all, because the change arrives
            // asynchronously; the loop stops early once the new value shows.
            for (int i = 0; i < 100 && !"changed".equals(greeting.getGreeting()); i++) {
                Thread.sleep(100);
            }
            assertThat(greeting.getGreeting()).isEqualTo("changed");
            // The refresh log must list the changed key.
            assertThat(output.getOut()).contains("changedKeys: [antc.test.greeting]");
        }
    }
}
