/*
 * Checks whether a class can be loaded by name; any Throwable during loading, including linkage
 * errors, is reported as false.
 */
package com.calnelor.antc.common.util;

public class AntcClassUtil {
    public static boolean isPresent(String clazzName) {
        try {
            // Class.forName also initializes the class, so its static initializers run as a side
            // effect of this check.
            Class.forName(clazzName);
            return true;
        } catch (Throwable ex) {
            return false;
        }
    }
}
