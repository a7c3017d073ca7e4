/*
 * Registers a Swagger 2 documentation Docket whenever the prod profile is not active. The Docket
 * documents only paths under /global/ and declares an X-Access-Token header API key. A security
 * context attaches that key to every documented path except those under /security/. apiKeys,
 * securityContext and defaultAuth each build one piece that imscApiV1Docket puts together.
 */
package com.calnelor.antc.bill.client.config;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

import springfox.documentation.builders.PathSelectors;
import springfox.documentation.service.ApiKey;
import springfox.documentation.service.AuthorizationScope;
import springfox.documentation.service.SecurityReference;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.contexts.SecurityContext;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Profile("!prod")
@Configuration
@EnableSwagger2
public class AntcSpringFoxConfig {

    @Bean
    public Docket imscApiV1Docket() {
        return new Docket(DocumentationType.SWAGGER_2).securitySchemes(apiKeys())
                .securityContexts(Lists.newArrayList(securityContext()))
                .select()
                .paths(PathSelectors.regex("/global/*/.*"))
                .build()
                .groupName("api-v1");
    }

    private List<ApiKey> apiKeys() {
        // The arguments are the scheme name, the header key name and its location;
        // SecurityReference in defaultAuth must use the same scheme name.
        return Lists.newArrayList(
                new ApiKey("X-Access-Token", "X-Access-Token", "header"));
    }

    private SecurityContext securityContext() {
        return SecurityContext.builder()
                .securityReferences(defaultAuth())
                .forPaths(path -> !PathSelectors.regex("/security/.*").apply(path))
                .build();
    }

    private List<SecurityReference> defaultAuth() {
        AuthorizationScope authorizationScope
                = new AuthorizationScope("global", "accessEverything");
        AuthorizationScope[] authorizationScopes = new AuthorizationScope[1];
        authorizationScopes[0] = authorizationScope;
        // The reference name must equal the ApiKey name, or Swagger does not tie this scope to the
        // header scheme.
        return Lists.newArrayList(
                new SecurityReference("X-Access-Token", authorizationScopes));
    }

}
