package com.calnelor.antc.example;

import com.calnelor.antc.EnableAntc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * antc 示例应用：@EnableAntc 加载各模块，扫描的包给出其余的组件
 * (启动监听、JSON、Swagger、雪花ID、Token 拦截与微服务 token)。
 */
@SpringBootApplication(scanBasePackages = {"com.calnelor.antc.example", "com.calnelor.antc.common.config",
        "com.calnelor.antc.snowflake", "com.calnelor.antc.security"})
@EnableAntc
public class AntcExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(AntcExampleApplication.class, args);
    }
}
