/*
 * Starts a full servlet app once per profile with SwaggerConfig and a small controller, fetches
 * /v2/api-docs over HTTP, then closes the app. Under dev, the docs must list /demo/ping and the
 * token header name but leave out /health, which checks the docket's path selection and its global
 * parameter. Under prod, the docs endpoint is absent and answers 404.
 */
package com.calnelor.antc.common.config;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.http.HttpMessageConvertersAutoConfiguration;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.DispatcherServletAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.ServletWebServerFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/** The API docs of a started web app with SwaggerConfig, outside and inside the prod profile. */
class SwaggerConfigTest {

  @Test
  void docsAreServedOutsideProdWithTheDocketsRules() {
    ResponseEntity<String> docs = apiDocs("dev");
    assertThat(docs.getStatusCode()).isEqualTo(HttpStatus.OK);
    assertThat(docs.getBody()).contains("\"/demo/ping\"", "\"xforce-saas-token\"").doesNotContain("\"/health\"");
  }

  @Test
  void noDocsInProd() {
    assertThat(apiDocs("prod").getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
  }

  /**
   * Try-with-resources closes the context after the single request, so each profile gets its own
   * server and no server outlives the test. Port 0 makes the server pick a free port, which is
   * read back from the web server because the property itself stays 0.
   */
  private static ResponseEntity<String> apiDocs(String profile) {
    try (ConfigurableApplicationContext app = new SpringApplicationBuilder(App.class).web(WebApplicationType.SERVLET)
        .profiles(profile).run("--server.port=0", "--server.address=127.0.0.1")) {
      int port = ((ServletWebServerApplicationContext) app).getWebServer().getPort();
      // This template is built outside any context, so the full URL is spelled out.
      // TestRestTemplate returns 4xx responses instead of throwing, which the prod test relies on
      // to see 404.
      return new TestRestTemplate().getForEntity("http://127.0.0.1:" + port + "/v2/api-docs", String.class);
    }
  }

  /**
   * Only web, converter and Jackson auto-configuration are imported alongside SwaggerConfig, so
   * the docs list just DemoController's endpoints.
   */
  @Configuration
  @ImportAutoConfiguration({ServletWebServerFactoryAutoConfiguration.class, DispatcherServletAutoConfiguration.class,
      WebMvcAutoConfiguration.class, HttpMessageConvertersAutoConfiguration.class, JacksonAutoConfiguration.class})
  @Import({SwaggerConfig.class, DemoController.class})
  static class App {
  }

  /**
   * Exposes one path the docs must include and one, /health, that the docket must filter out.
   */
  @RestController
  static class DemoController {
    @GetMapping("/demo/ping")
    public String ping() {
      return "pong";
    }

    @GetMapping("/health")
    public String health() {
      return "UP";
    }
  }
}
