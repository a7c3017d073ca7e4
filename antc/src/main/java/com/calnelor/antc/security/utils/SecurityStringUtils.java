/*
 * Masks the middle of long word-character runs in a string.
 */
package com.calnelor.antc.security.utils;

public class SecurityStringUtils {

    /**
     *
     *  连续至少11个单词字符时，前5位和后5位不变，中间部分替换为****
     *
     */
    public static String privacyOut (String str) {

        String regex = "(\\w{5})(\\w+)(\\w{5})";
        // For example, abcdefghijkl becomes abcde****hijkl, and shorter runs are left as they are.
        return str.replaceAll(regex, "$1****$3");
    }
}
