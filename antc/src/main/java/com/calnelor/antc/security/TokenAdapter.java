/*
 * Wires token capture into Spring MVC: the configuration exposes TokenInterceptor as a bean and
 * adds it to the interceptor registry, so preHandle stores each request's token in the
 * thread-local TokenHolder and afterCompletion clears it.
 */
package com.calnelor.antc.security;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class TokenAdapter implements WebMvcConfigurer {

  private static final Logger log = LoggerFactory.getLogger(TokenAdapter.class);

  /**
   * One shared instance serves every request; it keeps no per-request fields and relies on
   * TokenHolder for per-thread state.
   */
  @Bean
  public TokenInterceptor tokenInterceptor() {
    return new TokenInterceptor();
  }

  @Override
  public void addInterceptors(InterceptorRegistry registry) {
    log.info("registry interceptor:TokenInterceptor");
    // Runs after interceptors with lower order values. The call returns the container bean through
    // the configuration proxy.
    registry.addInterceptor(tokenInterceptor()).order(Ordered.LOWEST_PRECEDENCE - 1000);
  }
}
