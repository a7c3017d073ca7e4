/*
 * Spring component that logs the startup failure cause when Spring Boot publishes an
 * ApplicationFailedEvent.
 */
package com.calnelor.antc.common.config.application.listener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationFailedEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

@Component
public class ApplicationFailedEventListener implements ApplicationListener<ApplicationFailedEvent> {

    private static Logger logger = LoggerFactory.getLogger(ApplicationFailedEventListener.class);

    @Value("${spring.application.name:}")
    String appName;

    @Autowired(required = false)
    public ApplicationFailedEventListener() {
    }

    @Override
    public void onApplicationEvent(ApplicationFailedEvent event) {
        try {
            // The exception carried by the event is logged at error level with its stack trace.
            // The surrounding catch keeps any error raised while logging from escaping this
            // listener.
            logger.error("系统启动失败......", event.getException());

        } catch (Exception e) {
            logger.error("告警异常", e);
        }
    }
}
