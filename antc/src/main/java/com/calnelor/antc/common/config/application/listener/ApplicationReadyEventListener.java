/*
 * Once the application is ready, calls its own health endpoint on localhost and logs an online or
 * error notice built from the application name and the response. If the call succeeds and
 * TriggerSetting is enabled, it asks BuildTriggerService to post a build trigger first. Any
 * exception from this work is caught and logged so it does not leave the listener.
 */
package com.calnelor.antc.common.config.application.listener;

import com.calnelor.antc.common.config.buildevent.BuildTriggerService;
import com.calnelor.antc.common.config.buildevent.TriggerSetting;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

@Component
@EnableConfigurationProperties(value = {TriggerSetting.class})
public class ApplicationReadyEventListener implements ApplicationListener<ApplicationReadyEvent> {

    private static Logger logger = LoggerFactory.getLogger(ApplicationReadyEventListener.class);

    @Value("${server.port:8080}")
    String port;

    @Value("${spring.application.name:}")
    String appName;

    @Autowired
    BuildTriggerService triggerService;

    @Autowired
    TriggerSetting setting;

    @Override
    public void onApplicationEvent(ApplicationReadyEvent event) {
        try {
            sendHealthNotice();
        } catch (Exception e) {
            logger.error("ApplicationReadyEvent", e);
        }
    }

    private void sendHealthNotice() {
        RestTemplate restTemplate = new RestTemplate();
        String json = "";
        String notice = "";
        boolean buildSuccess = true;
        try {
            // A 2xx body marks the deployment as online.
            json = restTemplate.getForObject(String.format("http://localhost:%s/health", port),String.class);
            notice = String.format("%s[上线]%s", appName, json);

        } catch (HttpServerErrorException e) {
            json = e.getResponseBodyAsString();
            notice = String.format("%s[异常]%s", appName, json);
            buildSuccess = false;

        } catch (Exception e) {
            logger.error("health异常", e);
            notice = String.format("%s[异常]%s", appName, e.getMessage());
            buildSuccess = false;
        }

        //如果是部署成功，发送触发打包命名
        if (buildSuccess && setting.isEnabled()) {
            triggerService.triggerBuild(setting);
        }
        logger.info(notice);

    }

}
