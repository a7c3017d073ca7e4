/*
 * Writes a LocalDateTime as a JSON string of epoch milliseconds at UTC+8, the form that
 * CJacksonLocalDateDeserializer reads.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.calnelor.antc.common.utils.AntcDateUtil;

import java.io.IOException;
import java.time.LocalDateTime;

public class CJacksonLocalDateSerializer extends JsonSerializer<LocalDateTime> {

    @Override
    public void serialize(LocalDateTime value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        String result = "";
        // The shared default date is written as an empty string, which the deserializer turns back
        // into that default. Any other value becomes its millis as text; for example,
        // 1970-01-01T08:00 becomes "0".
        if (!DateUtil.getDefaultLocalDateTime().equals(value)) {
            result=String.valueOf(AntcDateUtil.getTime(value));
        }
        jgen.writeString(result);
    }
}
