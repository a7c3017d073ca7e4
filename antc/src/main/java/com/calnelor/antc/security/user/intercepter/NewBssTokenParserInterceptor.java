package com.calnelor.antc.security.user.intercepter;

import com.calnelor.antc.security.user.domain.MsAuthInfoHolder;
import com.calnelor.antc.security.utils.TokenUtils;
import com.calnelor.tenant.security.core.context.UserInfoHolder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 【接口认证拦截器】解析请求头 X-Access-Token 的token(用户、微服务)，放入相应的Holder
 *
 * Made a bean by AntcImportSelector / UserImportSelector and registered by WebConfig.
 */
public class NewBssTokenParserInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(NewBssTokenParserInterceptor.class);

    /**
     * The token issuer's RSA public key (Base64 of its X.509 encoding). Left empty, every token is
     * refused.
     */
    @Value("${antc.security.publicKey:}")
    private String publicKey;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws IOException {
        String token = request.getHeader("X-Access-Token");
        if (StringUtils.isBlank(token)) {
            log.warn("##### 接口认证失败：请求头无X-Access-Token，uri={}", request.getRequestURI());
            return unauthorized(response, "访问失败，缺少令牌");
        }
        try {
            TokenUtils.setCurrentAuthInfo(token, publicKey);
        } catch (Exception e) {
            log.warn("##### 接口认证失败：{}，uri={}", e.getMessage(), request.getRequestURI());
            return unauthorized(response, "访问失败，无效令牌");
        }
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
            Exception ex) {
        // Runs even when the handler threw, so the auth info does not carry into the thread's
        // next request.
        UserInfoHolder.clear();
        MsAuthInfoHolder.clear();
    }

    private boolean unauthorized(HttpServletResponse response, String msg) throws IOException {
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        response.setContentType("text/plain;charset=UTF-8");
        response.getOutputStream().write(msg.getBytes(StandardCharsets.UTF_8));
        return false;
    }
}
