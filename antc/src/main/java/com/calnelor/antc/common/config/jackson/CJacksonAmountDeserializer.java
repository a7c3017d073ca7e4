/*
 * Jackson deserializer that builds a BigDecimal from the current token's text.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.math.BigDecimal;

import org.springframework.util.StringUtils;

/**
 * 金额从字符串或数字读取，空值读为0
 */
public class CJacksonAmountDeserializer extends JsonDeserializer<BigDecimal> {

    @Override
    public BigDecimal deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        String value = parser.getText();
        // An empty string "" becomes 0; "12.50" keeps scale 2 as 12.50; text that is not a
        // decimal, such as "abc", throws NumberFormatException.
        return StringUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
