/*
 * Registers a CMappingJacksonObjectMapper as the Spring ObjectMapper bean. Code that injects an
 * ObjectMapper then gets its custom Date, LocalDateTime, Long and BigDecimal handling.
 */
package com.calnelor.antc.common.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calnelor.antc.common.config.jackson.CMappingJacksonObjectMapper;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MyObjectMapperConfig {
    @Bean
    public ObjectMapper getObjectMapper() {
        return new CMappingJacksonObjectMapper();
    }
}
