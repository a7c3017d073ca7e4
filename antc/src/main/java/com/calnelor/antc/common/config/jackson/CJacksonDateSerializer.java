/*
 * Writes a Date to JSON as its epoch-millisecond number, or writes 0 when the value equals
 * DateUtil.getDefaultDate(); for example, a date 1500 ms after the epoch is written as 1500.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Date;

public class CJacksonDateSerializer extends JsonSerializer<Date> {

    @Override
    public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        long result = 0L;
        if (!DateUtil.getDefaultDate().equals(value)) {
            result = value.getTime();
        }
        jgen.writeNumber(result);
    }
}
