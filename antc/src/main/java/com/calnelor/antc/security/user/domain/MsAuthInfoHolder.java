package com.calnelor.antc.security.user.domain;

import com.alibaba.ttl.TransmittableThreadLocal;

/**
 * 当前线程的微服务认证信息
 */
public class MsAuthInfoHolder {

    /**
     * Like TokenHolder, also carries the value into tasks on TTL-wrapped pools; clear must run
     * after each request so pooled threads drop it.
     */
    private static TransmittableThreadLocal<MsAuthInfo> contextThreadLocal = new TransmittableThreadLocal<>();

    public static void put(MsAuthInfo msAuthInfo) {
        contextThreadLocal.set(msAuthInfo);
    }

    public static MsAuthInfo get() {
        return contextThreadLocal.get();
    }

    public static void clear() {
        contextThreadLocal.remove();
    }

}
