/*
 * Jackson serializer for Long fields.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Long 写成十进制数字的字符串，CJacksonLongDeserializer 可读回
 */
public class CJacksonLongSerializer extends JsonSerializer<Long> {

    @Override
    public void serialize(Long value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        // Written as a quoted string, so 9007199254740993 reaches readers that hold numbers as
        // doubles without being rounded to 9007199254740992.
        jgen.writeString(String.valueOf(value));
    }
}
