/*
 * Reads a Long from JSON text and maps empty text to 0 instead of null.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

import org.springframework.util.StringUtils;

public class CJacksonLongDeserializer extends JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException,
            JsonProcessingException {
        String value = parser.getText();
        // Long.decode also accepts radix prefixes: "0x1F" gives 31, "#10" gives 16, and "010" is
        // read as octal, giving 8. Other non-numeric text throws NumberFormatException.
        return StringUtils.isEmpty(value) ? 0L : Long.decode(value);
    }
}
