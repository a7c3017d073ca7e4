package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Date;

import org.springframework.util.StringUtils;

public class CJacksonDateDeserializer extends JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        // A missing or empty value becomes the shared default date rather than null. Any other
        // value, a number or a string holding one, is read as epoch milliseconds.
        String dateStr = parser.getValueAsString();
        if(StringUtils.isEmpty(dateStr)) {
            return DateUtil.getDefaultDate();
        }
        Long fieldData = parser.hasToken(JsonToken.VALUE_STRING) ? Long.valueOf(dateStr) : parser.getLongValue();
        return new Date(fieldData);
    }
}
