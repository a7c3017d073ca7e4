/*
 * Reads a LocalDateTime from JSON given as epoch milliseconds and turns it into wall-clock time at
 * a fixed UTC+8 offset. CJacksonLocalDateSerializer writes this same form, so values round-trip.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.springframework.util.StringUtils;

public class CJacksonLocalDateDeserializer extends JsonDeserializer<LocalDateTime> {
    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        String dateStr = parser.getValueAsString();
        // A missing or empty value yields the shared default instead of null. The serializer
        // writes that default back as an empty string.
        if(StringUtils.isEmpty(dateStr)) {
            return DateUtil.getDefaultLocalDateTime();
        }
        // Only whole-number text parses. "0" becomes 1970-01-01T08:00, while text such as
        // 2023-04-05 throws NumberFormatException.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(dateStr)), ZoneOffset.of("+8"));
    }
}
