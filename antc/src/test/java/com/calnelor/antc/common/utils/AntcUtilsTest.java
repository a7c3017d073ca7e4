/*
 * Checks the common.utils helpers: AntcValidField type by type, AntcValidBean's first-failure
 * rule, AntcDateUtil conversions between text, millis, Date and LocalDateTime, AntcLongUtil.isEdit
 * and AntcClassUtil.isPresent. The date cases differ on time zone: LocalDateTime millis follow a
 * fixed +08:00 offset, while the pattern-based methods follow the system zone.
 */
package com.calnelor.antc.common.utils;

import static com.calnelor.antc.common.utils.AntcValidField.*;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import org.junit.jupiter.api.Test;

/** common.utils: field checks, dates, id checks and class presence. */
class AntcUtilsTest {

  /**
   * Helper for types with no extra argument; messages name the field as [f].
   */
  private static String check(Object value, int type) {
    return new AntcValidField("f", value, type).isValidOK();
  }

  @Test
  void eachCheckTypeAnswersOkOrItsMessage() {
    assertThat(check(null, NOT_NULL)).isEqualTo("字段[f]不能为空");
    assertThat(check(0, NOT_NULL)).isEqualTo(VALID_OK);

    assertThat(check(" \t", NOT_BLANK)).isEqualTo("字段[f]不能为空");
    assertThat(check(null, NOT_BLANK)).isEqualTo("字段[f]不能为空");
    assertThat(check("a", NOT_BLANK)).isEqualTo(VALID_OK);

    Object[] states = {"S", "E", 1};
    assertThat(new AntcValidField("f", "E", INCLUDE, states).isValidOK()).isEqualTo(VALID_OK);
    // 1L fails against Integer 1, so membership is type-sensitive.
    assertThat(new AntcValidField("f", 1L, INCLUDE, states).isValidOK()).isEqualTo("字段[f]传入值非法");
    assertThat(new AntcValidField("f", null, INCLUDE, states).isValidOK()).isEqualTo("字段[f]不能为空");

    assertThat(new AntcValidField("f", "abc", MAX_LEN, 3).isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", "abcd", MAX_LEN, 3).isValidOK()).isEqualTo("字段[f]超过最大长度[3]");
    // Null passes the length cap but fails the minimum below.
    assertThat(new AntcValidField("f", null, MAX_LEN, 3).isValidOK()).isEqualTo(VALID_OK);
    assertThat(check(12345L, MAX_LEN)).isEqualTo(VALID_OK);

    assertThat(new AntcValidField("f", "abc", MIN_LEN, 3).isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", "ab", MIN_LEN, 3).isValidOK()).isEqualTo("字段[f]低于最小长度[3]");
    assertThat(new AntcValidField("f", null, MIN_LEN, 3).isValidOK()).isEqualTo("字段[f]不能为空");

    assertThat(new AntcValidField("f", "12", MATCH_REGEX, "\\d+").isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", "12a", MATCH_REGEX, "\\d+").isValidOK()).isEqualTo("字段[f]不合法");
    assertThat(new AntcValidField("f", "", MATCH_REGEX, "\\d+").isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", null, MATCH_REGEX, "\\d+").isValidOK()).isEqualTo(VALID_OK);

    // An unknown type code passes.
    assertThat(check(null, 99)).isEqualTo(VALID_OK);
  }

  @Test
  void beanAnswersTheFirstFailingMessageOrOk() {
    AntcValidBean bean = new AntcValidBean()
        .addField(new AntcValidField("name", "n", NOT_BLANK))
        .addField(new AntcValidField("code", "abcd", MAX_LEN, 2))
        .addField(new AntcValidField("id", null, NOT_NULL));
    // Fields run in the order added and the first failure ends the check, so the null "id" is not
    // reported.
    assertThat(bean.valid()).isEqualTo("字段[code]超过最大长度[2]");

    assertThat(new AntcValidBean().addField(new AntcValidField("name", "n", NOT_BLANK)).valid()).isEqualTo(VALID_OK);
    assertThat(new AntcValidBean().valid()).isEqualTo(VALID_OK);
    AntcValidBean nullList = new AntcValidBean();
    nullList.setValidFieldList(null);
    assertThat(nullList.valid()).isEqualTo(VALID_OK);
  }

  @Test
  void localDateTimeMillisUseTheFixedPlusEightOffset() {
    // 08:00 at +08:00 is 00:00 UTC, epoch 0, whatever the system zone.
    assertThat(AntcDateUtil.getTime(LocalDateTime.of(1970, 1, 1, 8, 0))).isEqualTo(0L);
    // 2023-04-05T00:00Z is 1680652800000 ms, and the 1_000_000 ns add 1 ms.
    assertThat(AntcDateUtil.getTime(LocalDateTime.of(2023, 4, 5, 8, 0, 0, 1_000_000))).isEqualTo(1680652800001L);
    // Null gives 0 rather than an exception.
    assertThat(AntcDateUtil.getTime((LocalDateTime) null)).isEqualTo(0L);
  }

  @Test
  void stringsAndPatternsRoundTrip() {
    // Computed in the system zone, so the expectation holds on any machine.
    long april5 = LocalDate.of(2023, 4, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    assertThat(AntcDateUtil.getTime("20230405", "yyyyMMdd")).isEqualTo(april5);
    // 3_723_000 ms is 1 h 2 min 3 s past midnight, so the text reads 01:02:03.
    assertThat(AntcDateUtil.toDateStr(april5 + 3_723_000L, "yyyy-MM-dd HH:mm:ss")).isEqualTo("2023-04-05 01:02:03");
    assertThat(AntcDateUtil.toDate("2023-04-05", "yyyy-MM-dd").getTime()).isEqualTo(april5);

    LocalDateTime time = LocalDateTime.of(2023, 4, 5, 13, 14, 15);
    String text = AntcDateUtil.toDateStr(time, "yyyy-MM-dd HH:mm:ss");
    assertThat(text).isEqualTo("2023-04-05 13:14:15");
    // Formatting and then parsing with one pattern gives back the same LocalDateTime.
    assertThat(AntcDateUtil.getLocalDateTime(text, "yyyy-MM-dd HH:mm:ss")).isEqualTo(time);
  }

  @Test
  void nullAndUnparsableInputs() {
    // Null formats to an empty string, not null.
    assertThat(AntcDateUtil.toDateStr((LocalDateTime) null, "yyyy")).isEmpty();
    // Slashes do not fit the pattern, and the parse failure comes back as null.
    assertThat(AntcDateUtil.getTime("2023/04/05", "yyyyMMdd")).isNull();
    assertThat(AntcDateUtil.getTime(null, "yyyyMMdd")).isNull();
    assertThat(AntcDateUtil.toDate("x", "yyyy-MM-dd")).isNull();
    // Unlike the others, this parse lets the error out when the text lacks the time the pattern
    // needs.
    assertThatThrownBy(() -> AntcDateUtil.getLocalDateTime("2023-04-05", "yyyy-MM-dd HH:mm:ss"))
        .isInstanceOf(DateTimeParseException.class);
  }

  @Test
  void onlyPositiveIdsAreEdits() {
    assertThat(AntcLongUtil.isEdit(1L)).isTrue();
    assertThat(AntcLongUtil.isEdit(null)).isFalse();
    assertThat(AntcLongUtil.isEdit(0L)).isFalse();
    assertThat(AntcLongUtil.isEdit(-1L)).isFalse();
  }

  @Test
  void classIsPresentOnlyWhenItLoads() {
    assertThat(AntcClassUtil.isPresent("com.calnelor.antc.AntcImportSelector")).isTrue();
    // A class not on the test classpath is absent.
    assertThat(AntcClassUtil.isPresent("com.calnelor.antc.aws.AntcAwsUtil")).isFalse();
    assertThat(AntcClassUtil.isPresent(FailingInit.class.getName())).isFalse();
  }

  /** A class whose static initializer fails: forName throws an Error, which counts as absent. */
  static class FailingInit {
    /**
     * Integer.parseInt("x") throws NumberFormatException during class initialization.
     */
    static final int VALUE = Integer.parseInt("x");
  }
}
