/*
 * Posts a build trigger to the configured URL, sending the token and ref from TriggerSetting as
 * form fields through a fresh RestTemplate. It logs the response body. Request failures are logged
 * and swallowed, so callers never receive an exception from the post.
 */
package com.calnelor.antc.common.config.buildevent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

@Service
public class BuildTriggerService {

    Logger logger = LoggerFactory.getLogger(BuildTriggerService.class);
    public void triggerBuild(TriggerSetting setting) {

        RestTemplate restTemplate = new RestTemplate();
        MultiValueMap<String, String> requestEntity = new LinkedMultiValueMap<String, String>();
        requestEntity.add("token", setting.getToken());
        requestEntity.add("ref", setting.getRef());

        try {
            String ret = restTemplate.postForObject(setting.getTriggerUrl(), requestEntity, String.class);
            logger.info(ret);
        } catch (Exception e) {
            logger.error("trigger the build failed!", e);
        }
    }
}
