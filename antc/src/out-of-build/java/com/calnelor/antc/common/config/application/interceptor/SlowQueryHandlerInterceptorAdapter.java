/*
 * Times each web request and logs a warning with the app name, URI and elapsed milliseconds when
 * the request takes at least the configured long query time. preHandle records the start time in a
 * thread-local; afterCompletion reads it, clears it and compares it to the threshold. Both methods
 * check the same enabled flag, so timing is skipped entirely when it is off.
 */
package com.calnelor.antc.common.config.application.interceptor;

import com.calnelor.antc.common.config.slow.http.XplatHttpSlowQueryProperties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.NamedThreadLocal;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class SlowQueryHandlerInterceptorAdapter extends HandlerInterceptorAdapter {
    XplatHttpSlowQueryProperties properties;
    public static final Logger logger = LoggerFactory.getLogger(SlowQueryHandlerInterceptorAdapter.class);

    /**
     * Start times are held per thread because one interceptor instance serves all concurrent
     * requests.
     */
    private NamedThreadLocal<Long> startTimeThreadLocal = new NamedThreadLocal<Long>("Xplat-StopWatch-StartTime");

    @Autowired(required = false)
    public SlowQueryHandlerInterceptorAdapter(XplatHttpSlowQueryProperties properties) {
        this.properties = properties;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {


        if (properties.isEnabled()) {
            startTimeThreadLocal.set(System.currentTimeMillis());
        }

        // Returning true always lets the request proceed, so this only measures the request and
        // never blocks it.
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception exception) {
        try {
            if (!properties.isEnabled()) {
                return;
            }
            long time = System.currentTimeMillis() - startTimeThreadLocal.get();
            // The value is cleared after reading so a pooled thread does not carry this start time
            // into its next request.
            startTimeThreadLocal.remove();
            // With a threshold of 1000, a request taking 999 ms returns here, while one taking
            // 1000 ms is reported.
            if (time < properties.getLongQueryTime()) {
                return;
            }
            send(request,time);
        } catch (Exception e) {
            logger.error("发送慢请求通知",e);
        }
    }

    private void send(HttpServletRequest request,long queryTime) {
        // A null request is reported with an empty URI instead of failing.
        String requestURI = request == null ? "" : request.getRequestURI();

        String msg = String.format("[慢请求]\r\n appName:%s\r\n requestURI: %s\r\n responseTime: %s毫秒 \r\n ",properties.getAppName(),requestURI,queryTime);

        logger.warn(msg);
    }

}
