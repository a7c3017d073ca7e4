/*
 * Builds the OSS client bean from three properties under antc.oss, none of which has a default in
 * its placeholder.
 */
package com.calnelor.antc.oss;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;

@Component
@Configuration
public class AntcOssConfig {
    @Value("${antc.oss.endpoint}") private String endpoint;
    @Value("${antc.oss.accessKeyId}") private String accessKeyId;
    @Value("${antc.oss.accessKeySecret}") private String accessKeySecret;

    @Bean
    public OSS ossClient() {
        // The client is built once, when the bean is created; Spring's inferred destroy method
        // calls its shutdown when the context closes.
        return new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret);
    }
}
