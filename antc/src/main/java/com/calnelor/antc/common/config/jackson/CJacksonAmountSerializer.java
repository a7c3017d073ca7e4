/*
 * Jackson serializer for BigDecimal fields.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * 金额写成不带指数的十进制字符串
 */
public class CJacksonAmountSerializer extends JsonSerializer<BigDecimal> {

    @Override
    public void serialize(BigDecimal value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        // toPlainString avoids exponent form: new BigDecimal("1E+3") is written as the JSON string
        // "1000", with quotes, not as a number.
        jgen.writeString(value.toPlainString());
    }
}
