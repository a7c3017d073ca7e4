/*
 * Spring Boot binds this from antc.buildevent.*; when a property is unset, enabled stays false and
 * the strings stay null.
 */
package com.calnelor.antc.common.config.buildevent;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 触发打包的设置(antc.buildevent.*)：部署成功后把 token 和 ref 提交到 triggerUrl
 */
@Getter
@Setter
@ConfigurationProperties(prefix = "antc.buildevent")
public class TriggerSetting {

    /** 是否触发打包 */
    private boolean enabled;

    /** 触发打包的地址 */
    private String triggerUrl;

    private String token;

    private String ref;
}
