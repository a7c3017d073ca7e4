/*
 * Registers a CMappingJacksonObjectMapper as the ObjectMapper bean, so any bean that injects
 * ObjectMapper from this context receives it.
 */
package com.calnelor.antc.common.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calnelor.antc.xplatframework.config.jackson.CMappingJacksonObjectMapper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MyObjectMapperConfig {
    @Bean
    public ObjectMapper getObjectMapper(){
        return new CMappingJacksonObjectMapper();
    }
}
