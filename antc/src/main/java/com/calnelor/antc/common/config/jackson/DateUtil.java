/*
 * Supplies one fixed marker instant both as a Date and as a LocalDateTime.
 */
package com.calnelor.antc.common.config.jackson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;

/**
 * @description: 默认日期，表示"无日期"：Date 与 LocalDateTime 是同一个固定时间点
 * (毫秒数0，即 +8 时区的 1970-01-01 08:00:00)
 */
public class DateUtil {

    /** 默认日期的毫秒数 */
    private static final long DEFAULT_TIME = 0L;

    /** 默认日期，序列化为0 */
    public static Date getDefaultDate() {
        // Returns a new Date on each call, so a caller that changes it through setTime leaves
        // later defaults untouched.
        return new Date(DEFAULT_TIME);
    }

    /** 默认LocalDateTime(+8时区)，序列化为"" */
    public static LocalDateTime getDefaultLocalDateTime() {
        // Instant 0 read at offset +8 gives a wall-clock time eight hours past midnight; another
        // offset would give another LocalDateTime.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(DEFAULT_TIME), ZoneOffset.ofHours(8));
    }
}
