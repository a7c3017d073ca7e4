/*
 * Gets a gateway access token by posting the configured client id and secret to the gateway's
 * /api/client/login, and keeps it in a class-wide cache for a configured number of hours.
 * getMsAuthToken returns the cached token while it is unexpired and otherwise logs in again, while
 * deleteCacheToken empties the cache.
 */
package com.calnelor.antc.security.microservice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 微服务认证token Service
 */
@Service
public class MicroserviceTokenService {
    private static final Logger log = LoggerFactory.getLogger(MicroserviceTokenService.class);

    private RestTemplate restTemplate = new RestTemplate(RestTemplateConfig.simpleClientHttpRequestFactory());

    @Value("${antc.security.msCenter.gatewayUrl:https://paas.example}")
    private String gatewayUrl;
    @Value("${antc.security.msCenter.clientId:CLIENT_ID_PLACEHOLDER}")
    private String clientId;
    @Value("${antc.security.msCenter.clientSecret:CLIENT_SECRET_PLACEHOLDER}")
    private String clientSecret;
    /**
     * Hours a fetched token stays cached; setCacheToken converts this to milliseconds.
     */
    @Value("${antc.security.msCenter.tokenCacheTime:2}")
    private Integer tokenCacheTime;

    /**
     * These fields are static, so every instance shares one cached token, and the static
     * deleteCacheToken can clear it. They are read and written under the class lock.
     */
    private static String cacheToken;
    private static Long cacheTime;

    /**
     * The lock is not held during the HTTP call, so concurrent cache misses each post a login, and
     * the last to finish sets the cache.
     */
    public String getMsAuthToken() {
        String cacheToken = getCacheToken();
        if (null != cacheToken) {
            log.info("##### 获取本地缓存认证token");
            return cacheToken;
        }
        JSONObject clientTokenReq = new JSONObject();
        clientTokenReq.put("clientId", clientId);
        clientTokenReq.put("secret", clientSecret);
        log.info("运营中心获取网关访问TOKEN--请求url：{}", gatewayUrl);
        log.info("运营中心获取网关访问TOKEN--请求参数 clientId：{}", clientId);

        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<JSONObject> requestEntity = new HttpEntity<>(clientTokenReq, requestHeaders);
        String clientTokenResp = restTemplate.postForObject(gatewayUrl+"/api/client/login", requestEntity, String.class);
        log.info("运营中心获取网关访问TOKEN--已收到回复报文");
        JSONObject respJson = (JSON.parseObject(clientTokenResp));

        // Only a code of "1" caches and returns "data"; any other code, or a null parse result,
        // throws.
        if(respJson != null && "1".equals(respJson.getString("code"))) {
            String token = respJson.getString("data");
            setCacheToken(token);
            return token;
        }
        throw new RuntimeException("运营中心获取网关访问TOKEN 失败");
    }

    private void setCacheToken(String token) {
        synchronized (MicroserviceTokenService.class) {
            // Absolute expiry time in epoch milliseconds: with the default 2 hours, 2*60*60*1000 =
            // 7,200,000 ms is added to now.
            cacheTime = System.currentTimeMillis() + tokenCacheTime * 60 * 60 * 1000;
            MicroserviceTokenService.cacheToken = token;
        }
        log.info("##### 本地缓存时间：{} 小时 微服务认证token已缓存", tokenCacheTime);
    }

    /**
     * The token is returned only while cacheTime is strictly in the future; an expired token is
     * nulled here, and a null result tells the caller to log in.
     */
    private static synchronized String getCacheToken() {
        if (null != cacheToken) {
            if (cacheTime > System.currentTimeMillis()) {
                return cacheToken;
            }
            cacheToken = null;
        }
        return null;
    }

    public static synchronized void deleteCacheToken() {
        MicroserviceTokenService.cacheToken = null;
        // A zero cacheTime already lies in the past, so nothing counts as cached until
        // setCacheToken runs again.
        MicroserviceTokenService.cacheTime = 0L;
    }

}
