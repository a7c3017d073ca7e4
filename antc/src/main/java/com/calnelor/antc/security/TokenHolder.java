/*
 * Per-thread slot for the raw request token, filled and cleared by TokenInterceptor and read
 * through AntcUserUtil.getUserToken.
 */
package com.calnelor.antc.security;

import com.alibaba.ttl.TransmittableThreadLocal;

import java.util.Objects;

public class TokenHolder {

        /**
         * TransmittableThreadLocal can also pass the value on to tasks run on pooled threads
         * wrapped by its library.
         */
        private static TransmittableThreadLocal<String> contextThreadLocal = new TransmittableThreadLocal<>();

        public static boolean available(){
            return Objects.nonNull(contextThreadLocal.get());
        }

        public static void put(String token){
            contextThreadLocal.set(token);
        }

        public static String get(){
                return contextThreadLocal.get();
        }

        public static void clearContext(){
            contextThreadLocal.remove();
        }

}
