/*
 * Converts between LocalDateTime, Date, epoch milliseconds and formatted strings.
 * LocalDateTime-to-millis conversion uses a fixed UTC+8 offset, while the SimpleDateFormat-based
 * methods use the JVM default time zone, so the two agree only when that zone is +8. The parsing
 * methods differ on failure: getTime(String, String) and toDate log and return null, but
 * getLocalDateTime throws.
 */
package com.calnelor.antc.common.utils;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 日期处理工具
 */
public class AntcDateUtil {
    private static final Logger logger = LoggerFactory.getLogger(AntcDateUtil.class);
    /**
     * LocalDateTime类型时间转成毫秒数
     *
     * @param dateTime LocalDateTime时间
     * @return long毫秒数
     */
    public static Long getTime(LocalDateTime dateTime) {
        // Null is reported as 0, the epoch, rather than as null.
        if (dateTime == null) {
            return 0L;
        }
        // Example: 1970-01-01T08:00 gives 0, because the wall-clock time is read as UTC+8.
        return dateTime.toInstant(
                ZoneOffset.ofHours(8))
                .toEpochMilli();
    }

    /**
     * 日期串根据格式转成毫秒时间
     *
     * @param dateStr 日期字符串
     * @param pattern 日期格式
     * @return 转换成功返回毫秒数，否则返回null
     */
    public static Long getTime(String dateStr, String pattern) {
        try {
            // Every failure is caught, including a null dateStr or pattern, so callers must check
            // for null. SimpleDateFormat is lenient by default, so out-of-range fields such as
            // month 13 roll over instead of failing.
            return getDateParser(pattern).parse(dateStr).getTime();
        } catch (Exception e) {
            logger.warn("解析date字符串时出错,返回null. dateStr:{}", dateStr, e);
            return null;
        }
    }

    /**
     * LocalDateTime时间转成日期串
     *
     * @param dateTime LocalDateTime时间
     * @param pattern 日期格式
     * @return string日期字符串
     */
    public static String toDateStr(LocalDateTime dateTime, String pattern) {
        if (dateTime == null) {
            return "";
        }
        // The pattern is compiled on each call, and an invalid pattern throws
        // IllegalArgumentException.
        return DateTimeFormatter.ofPattern(pattern).format(dateTime);
    }

    /** 时间转成 指定格式的日期字符串 */
    public static String toDateStr(Long timeMillis, String pattern) {
        Date date = new Date(timeMillis);
        return getDateParser(pattern).format(date);
    }

    /** 日期串根据日期格式转成LocalDateTime */
    public static LocalDateTime getLocalDateTime(String dateStr, String pattern) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern(pattern);
        // The pattern must cover the time of day as well as the date, because a LocalDateTime
        // cannot be built from date fields alone. Any mismatch throws DateTimeParseException.
        return LocalDateTime.parse(dateStr, df);
    }

    private static SimpleDateFormat getDateParser(String pattern) {
        // A fresh formatter is made per call because SimpleDateFormat keeps mutable state and must
        // not be shared between threads.
        return new SimpleDateFormat(pattern);
    }

    public static Date toDate(String dateString, String pattern) {
        Date date = null;
        try {
            date = getDateParser(pattern).parse(dateString);
        } catch (Exception ex) {
            logger.warn("解析date字符串时出错,返回null. dateString:" + dateString + "ex:" + ex);
        }
        return date;
    }

    public static void main(String[] args) {
        // Prints the millis for midnight on that date in the JVM default zone.
        System.out.println(getTime("20230405","yyyyMMdd"));
    }
}
