/*
 * Loads only MyObjectMapperConfig and checks the ObjectMapper it defines, both writing and
 * reading. Date is written as an epoch-millis number, while LocalDateTime, Long, long and
 * BigDecimal are written as strings, BigDecimal in plain notation. Empty strings read back as
 * DateUtil's defaults or zero, unknown keys are ignored, JSON numbers are still accepted, and
 * malformed input is logged before the exception is rethrown.
 */
package com.calnelor.antc.common.config.jackson;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calnelor.antc.common.config.MyObjectMapperConfig;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest(classes = MyObjectMapperConfig.class)
@ExtendWith(OutputCaptureExtension.class)
class CMappingJacksonObjectMapperTest {

    @Autowired
    ObjectMapper mapper;

    public static class Bill {
        public Date date;
        public LocalDateTime time;
        public Long id;
        public long count;
        public BigDecimal amount;
    }

    @Test
    void writesAndReadsBackEveryConvertedType() throws Exception {
        Bill bill = new Bill();
        bill.date = new Date(1600000000123L);
        // This local time equals 1600000000123 ms at an offset of +08:00, which is the value the
        // expected "time" string carries.
        bill.time = LocalDateTime.of(2020, 9, 13, 20, 26, 40, 123_000_000);
        // 9007199254740993 is 2^53 + 1, one past the largest range where a double holds every
        // integer exactly, so the id only survives a JavaScript reader as a string.
        bill.id = 9007199254740993L;
        bill.count = -42L;
        // BigDecimal.toString would give "1E-7", so the expected "0.0000001" shows that plain
        // notation is written.
        bill.amount = new BigDecimal("1E-7");

        String json = mapper.writeValueAsString(bill);

        assertThat(json).contains("\"date\":1600000000123", "\"time\":\"1600000000123\"",
                "\"id\":\"9007199254740993\"", "\"count\":\"-42\"", "\"amount\":\"0.0000001\"");
        // Recursive comparison checks that reading back restores every field, including the
        // string-encoded numbers and the millis-string time.
        assertThat(mapper.readValue(json, Bill.class)).usingRecursiveComparison().isEqualTo(bill);
    }

    @Test
    void defaultsAreWrittenAsZeroAndEmptyAndEmptyValuesReadBackAsDefaults() throws Exception {
        Bill defaults = new Bill();
        defaults.date = DateUtil.getDefaultDate();
        defaults.time = DateUtil.getDefaultLocalDateTime();

        // The default Date is written as 0 and the default LocalDateTime as an empty string.
        assertThat(mapper.writeValueAsString(defaults)).contains("\"date\":0", "\"time\":\"\"");

        Bill read = mapper.readValue(
                "{\"date\":\"\",\"time\":\"\",\"id\":\"\",\"count\":\"\",\"amount\":\"\",\"unknown\":1}", Bill.class);
        assertThat(read.date).isEqualTo(DateUtil.getDefaultDate());
        assertThat(read.time).isEqualTo(DateUtil.getDefaultLocalDateTime());
        assertThat(read.id).isZero();
        assertThat(read.count).isZero();
        assertThat(read.amount).isEqualTo(BigDecimal.ZERO);

        // amounts and longs are also read from JSON numbers
        Bill numbers = mapper.readValue("{\"id\":7,\"amount\":12.50}", Bill.class);
        assertThat(numbers.id).isEqualTo(7L);
        assertThat(numbers.amount).isEqualTo(new BigDecimal("12.50"));
    }

    @Test
    void malformedJsonIsLoggedAndRethrown(CapturedOutput output) {
        // The input is truncated after the key, so parsing fails. The mapper prints the error
        // message and still propagates the JsonProcessingException.
        assertThatThrownBy(() -> mapper.readValue("{\"id\":", Bill.class))
                .isInstanceOf(JsonProcessingException.class);
        assertThat(output.getOut()).contains("反序列化错误:");
    }
}
