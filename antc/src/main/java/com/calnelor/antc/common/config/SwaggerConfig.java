/*
 * Builds the Swagger 2 description of the application's request handlers whenever the prod profile
 * is not active. The docket takes every handler and drops the paths that the regex excludes. It
 * also declares an API key that is read from a request header. securityContext, through
 * defaultAuth, ties that key to every documented path except those under /security/.
 */
package com.calnelor.antc.common.config;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.ApiKey;
import springfox.documentation.service.AuthorizationScope;
import springfox.documentation.service.Contact;
import springfox.documentation.service.SecurityReference;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.contexts.SecurityContext;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@Configuration
@EnableSwagger2
@Profile("!prod")
public class SwaggerConfig {
    @Bean
    public Docket imscApiV1Docket() {
        return new Docket(DocumentationType.SWAGGER_2)
                .pathMapping("/")
                .securitySchemes(Lists.newArrayList(new ApiKey("xforce-saas-token", "xforce-saas-token", "header")))
                .securityContexts(Lists.newArrayList(securityContext()))
                .select()
                .apis(RequestHandlerSelectors.any())
                .paths(PathSelectors.regex("^((?!/error|env|health|prometheus).)*"))
                .build();
    }

    private ApiInfo apiInfo() {
        return new ApiInfoBuilder().title("测试接口文档")
                .contact( new Contact("Api Team", "https://www.company.example", "api@company.example"))
                .termsOfServiceUrl("https://www.company.example")
                .description("测试接口文档")
                .version("1.0")
                .build();
    }

    /**
     * Paths matching /security/.* are documented without the key requirement. Every other path
     * carries the reference from defaultAuth.
     */
    private SecurityContext securityContext() {
        return SecurityContext.builder().securityReferences(defaultAuth())
                .forPaths(path -> !PathSelectors.regex("/security/.*").apply(path)).build();
    }

    /**
     * The single global scope is the only entry in the array passed to the reference.
     */
    private List<SecurityReference> defaultAuth() {
        AuthorizationScope autScope = new AuthorizationScope("global", "accessEverything");
        AuthorizationScope[] autScopes = new AuthorizationScope[1];
        autScopes[0] = autScope;
        return Lists.newArrayList(new SecurityReference("xforce-saas-token", autScopes));
    }
}
