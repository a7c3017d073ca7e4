/*
 * Supplies a JDK-connection request factory with fixed timeouts through a static method rather
 * than a bean, for callers to hand to a RestTemplate.
 */
package com.calnelor.antc.security.microservice;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * 微服务认证token RestTemplate 配置
 */
public class RestTemplateConfig {

    /**
     * 连接超时 5 秒，读取超时 10 秒(毫秒)
     */
    public static SimpleClientHttpRequestFactory simpleClientHttpRequestFactory() {
        // Each call makes a new factory, so changing one caller's timeouts leaves other callers
        // untouched.
        SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
        factory.setConnectTimeout(5000);
        factory.setReadTimeout(10000);
        return factory;
    }
}
