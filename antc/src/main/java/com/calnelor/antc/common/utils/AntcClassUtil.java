/*
 * Tells whether a class name can be loaded and initialized. Any Throwable, not only
 * ClassNotFoundException, yields false.
 */
package com.calnelor.antc.common.utils;

/**
 * @description: 类操作相关的工具类
 */
public class AntcClassUtil {

    /**
     * 判断某个类在classPath存在
     */
    public static boolean isPresent(String clazzName) {
        try {
            Class.forName(clazzName);
            return true;
        } catch (Throwable ex) {
            return false;
        }
    }
}
