/*
 * Adds the optional slow-request timing interceptor to Spring MVC's interceptor registry, so that
 * when an adapter bean is present it applies to every request path.
 */
package com.calnelor.antc.common.config;

import com.calnelor.antc.common.config.application.interceptor.SlowQueryHandlerInterceptorAdapter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

public class XplatWebMvcConfiguration implements WebMvcConfigurer {


    /**
     * Not required, so startup still succeeds when no adapter bean exists, and this field stays
     * null.
     */
    @Autowired(required = false)
    SlowQueryHandlerInterceptorAdapter slowQueryHandlerInterceptorAdapter;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // When the adapter is null, no interceptor is registered and requests are not timed.
        if (slowQueryHandlerInterceptorAdapter != null) {
            registry
                    .addInterceptor(slowQueryHandlerInterceptorAdapter)
                    .addPathPatterns("/**");
        }
    }



}
