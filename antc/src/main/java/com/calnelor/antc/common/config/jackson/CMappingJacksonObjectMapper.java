/*
 * Configures one ObjectMapper with custom handling for Date, LocalDateTime, boxed and primitive
 * long, and BigDecimal. Each serializer and deserializer pair is packed into its own SimpleModule.
 * All setup happens in the constructor, so every instance, including the Spring bean from
 * MyObjectMapperConfig, behaves the same way. Any IOException raised while reading through the
 * mapper is logged before it is passed on.
 */
package com.calnelor.antc.common.config.jackson;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 定制jackson序列化，属性与json自动转换支持的类型
 */
public class CMappingJacksonObjectMapper extends ObjectMapper {
    public static Logger logger = LoggerFactory.getLogger(CMappingJacksonObjectMapper.class);

    public CMappingJacksonObjectMapper() {
        // Properties in the JSON that the target class lacks are ignored instead of failing the
        // read.
        this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Sets the mapper's default date pattern. Date values also get the custom serializer and
        // deserializer registered just below.
        this.setDateFormat(formatter);
        SimpleModule dateModule = new SimpleModule("CJacksonDateSerializer",
                Version.unknownVersion());
        dateModule.addSerializer(Date.class, new CJacksonDateSerializer());
        dateModule.addDeserializer(Date.class, new CJacksonDateDeserializer());
        this.registerModule(dateModule);

        SimpleModule localDateTimeModule = new SimpleModule("CJacksonLocalDateSerializer",
                Version.unknownVersion());
        localDateTimeModule.addSerializer(LocalDateTime.class, new CJacksonLocalDateSerializer());
        localDateTimeModule.addDeserializer(LocalDateTime.class, new CJacksonLocalDateDeserializer());
        this.registerModule(localDateTimeModule);

        // Jackson treats Long.class and long.class as separate keys. Boxed and primitive fields
        // therefore each need their own registration to reach the same handlers.
        SimpleModule boxedLongModule = new SimpleModule("CJacksonLongSeserializerLong",
                Version.unknownVersion());
        boxedLongModule.addDeserializer(Long.class, new CJacksonLongDeserializer());
        boxedLongModule.addSerializer(Long.class, new CJacksonLongSerializer());
        this.registerModule(boxedLongModule);

        SimpleModule longModule = new SimpleModule("CJacksonlongSeserializer",
                Version.unknownVersion());
        // For primitive long fields, CJacksonLongDeserializer reads an empty string as 0.
        longModule.addDeserializer(long.class, new CJacksonLongDeserializer());
        longModule.addSerializer(long.class, new CJacksonLongSerializer());
        this.registerModule(longModule);

        SimpleModule bigDecimalModule = new SimpleModule("CJacksonBigDecimalSeserializer",
                Version.unknownVersion());
        bigDecimalModule.addDeserializer(BigDecimal.class, new CJacksonAmountDeserializer());
        bigDecimalModule.addSerializer(BigDecimal.class, new CJacksonAmountSerializer());
        this.registerModule(bigDecimalModule);
    }

    /**
     * Wraps the read-and-close path behind readValue. A failure is logged with its message and
     * then rethrown unchanged, so callers still receive the original exception.
     */
    @Override
    protected Object _readMapAndClose(JsonParser jp, JavaType valueType)
            throws IOException, JsonParseException, JsonMappingException {
        try {
            return super._readMapAndClose(jp, valueType);
        } catch (IOException e) {
            String msg = "反序列化错误:" + e.getMessage();
            logger.error(msg);
            throw e;
        }
    }
}
