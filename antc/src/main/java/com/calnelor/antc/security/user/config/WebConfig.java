/*
 * Registers the injected interceptor with Spring MVC so it screens incoming requests, skipping a
 * fixed set of API-doc, health, refresh, info, error and client paths; addInterceptors reads that
 * set from getExcludePathPatterns.
 */
package com.calnelor.antc.security.user.config;

import com.calnelor.antc.security.user.intercepter.NewBssTokenParserInterceptor;

import java.util.ArrayList;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 【自定义拦截器】
 */
public class WebConfig implements WebMvcConfigurer {
    private static final Logger log = LoggerFactory.getLogger(WebConfig.class);

    /**
     * Must be injected before addInterceptors runs, since it is passed to the registry as is.
     */
    @Autowired
    NewBssTokenParserInterceptor newBssTokenParserInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        log.info("##### 接口认证 拦截器启动 #####");
        ArrayList<String> patterns = getExcludePathPatterns();
        // The interceptor runs on every path except these Ant-style patterns.
        registry.addInterceptor(newBssTokenParserInterceptor).excludePathPatterns(patterns.toArray(new String[0]));
    }

    private ArrayList<String> getExcludePathPatterns() {
        ArrayList<String> list = new ArrayList<>();
        String[] urls = {"/v2/api-docs", "/swagger-resources/**", "/*/*/v2/api-docs", "/*/*/swagger-resources/**", "/client/**", "/health", "/xplat/health", "/refresh", "/info", "/error"};
        Collections.addAll(list, urls);
        return list;
    }

}
