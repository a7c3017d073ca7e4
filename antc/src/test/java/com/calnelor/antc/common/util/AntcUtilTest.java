/*
 * Checks AntcValidField in common.util type by type, comparing each answer with VALID_OK or the
 * exact message text. It then checks AntcValidBean's first-failure rule, the isEdit checks of
 * AntcLongUtil and AntcLangUtil, and AntcClassUtil.isPresent.
 */
package com.calnelor.antc.common.util;

import static com.calnelor.antc.common.util.AntcValidField.*;
import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import org.junit.jupiter.api.Test;

/** common.util: field checks, id checks and class presence. */
class AntcUtilTest {

  /**
   * For check types that take no extra argument; the field name "f" appears bracketed in every
   * message.
   */
  private static String check(Object value, int type) {
    return new AntcValidField("f", value, type).isValidOK();
  }

  @Test
  void eachCheckTypeAnswersOkOrItsMessage() {
    assertThat(check(null, NOT_NULL)).isEqualTo("字段[f]不能为空");
    // Zero is a value, not an absence.
    assertThat(check(0, NOT_NULL)).isEqualTo(VALID_OK);

    // Whitespace-only text counts as blank.
    assertThat(check(" \t", NOT_BLANK)).isEqualTo("字段[f]不能为空");
    assertThat(check(null, NOT_BLANK)).isEqualTo("字段[f]不能为空");
    assertThat(check("a", NOT_BLANK)).isEqualTo(VALID_OK);

    Object[] states = {"S", "E", 1};
    assertThat(new AntcValidField("f", "E", INCLUDE, states).isValidOK()).isEqualTo(VALID_OK);
    // The match is type-sensitive: 1L is not the Integer 1 in the list.
    assertThat(new AntcValidField("f", 1L, INCLUDE, states).isValidOK()).isEqualTo("字段[f]传入值非法");
    // Null gives the empty-field message, not the illegal-value one.
    assertThat(new AntcValidField("f", null, INCLUDE, states).isValidOK()).isEqualTo("字段[f]不能为空");

    assertThat(new AntcValidField("f", "abc", MAX_LEN, 3).isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", "abcd", MAX_LEN, 3).isValidOK()).isEqualTo("字段[f]超过最大长度[3]");
    // Null passes MAX_LEN but fails MIN_LEN below.
    assertThat(new AntcValidField("f", null, MAX_LEN, 3).isValidOK()).isEqualTo(VALID_OK);
    // With no limit given, a Long value still passes MAX_LEN.
    assertThat(check(12345L, MAX_LEN)).isEqualTo(VALID_OK);

    assertThat(new AntcValidField("f", "abc", MIN_LEN, 3).isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", "ab", MIN_LEN, 3).isValidOK()).isEqualTo("字段[f]低于最小长度[3]");
    assertThat(new AntcValidField("f", null, MIN_LEN, 3).isValidOK()).isEqualTo("字段[f]不能为空");

    assertThat(new AntcValidField("f", "12", MATCH_REGEX, "\\d+").isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", "12a", MATCH_REGEX, "\\d+").isValidOK()).isEqualTo("字段[f]不合法");
    // Empty text and null skip the pattern and pass.
    assertThat(new AntcValidField("f", "", MATCH_REGEX, "\\d+").isValidOK()).isEqualTo(VALID_OK);
    assertThat(new AntcValidField("f", null, MATCH_REGEX, "\\d+").isValidOK()).isEqualTo(VALID_OK);

    // An unknown type code checks nothing.
    assertThat(check(null, 99)).isEqualTo(VALID_OK);
  }

  @Test
  void beanAnswersTheFirstFailingMessageOrOk() {
    AntcValidBean bean = new AntcValidBean()
        .addField(new AntcValidField("name", "n", NOT_BLANK))
        .addField(new AntcValidField("code", "abcd", MAX_LEN, 2))
        .addField(new AntcValidField("id", null, NOT_NULL));
    // "name" passes and "code" fails and ends the check, so the null "id" is never reported:
    // fields run in the order they were added.
    assertThat(bean.valid()).isEqualTo("字段[code]超过最大长度[2]");

    assertThat(new AntcValidBean().addField(new AntcValidField("name", "n", NOT_BLANK)).valid()).isEqualTo(VALID_OK);
    assertThat(new AntcValidBean().valid()).isEqualTo(VALID_OK);
    AntcValidBean nullList = new AntcValidBean();
    nullList.setValidFieldList(null);
    // A null list and an empty list both pass.
    assertThat(nullList.valid()).isEqualTo(VALID_OK);
    nullList.setValidFieldList(Collections.emptyList());
    assertThat(nullList.valid()).isEqualTo(VALID_OK);
  }

  @Test
  void onlyPositiveIdsAreEdits() {
    assertThat(AntcLongUtil.isEdit(1L)).isTrue();
    assertThat(AntcLangUtil.isEdit(1L)).isTrue();
    // Null, zero and negative ids are all non-edits in both classes.
    for (Long id : new Long[] {null, 0L, -1L}) {
      assertThat(AntcLongUtil.isEdit(id)).as("AntcLongUtil %s", id).isFalse();
      assertThat(AntcLangUtil.isEdit(id)).as("AntcLangUtil %s", id).isFalse();
    }
  }

  @Test
  void classIsPresentOnlyWhenItLoads() {
    assertThat(AntcClassUtil.isPresent("com.calnelor.antc.AntcImportSelector")).isTrue();
    // Not loadable from the test classpath, so absent.
    assertThat(AntcClassUtil.isPresent("com.calnelor.antc.feign.AntcFeignProperties")).isFalse();
    assertThat(AntcClassUtil.isPresent(FailingInit.class.getName())).isFalse();
  }

  /** A class whose static initializer fails: forName throws an Error, which counts as absent. */
  static class FailingInit {
    /**
     * The failing parse raises ExceptionInInitializerError at class initialization; the false
     * result shows isPresent initializes the class, not just locates it.
     */
    static final int VALUE = Integer.parseInt("x");
  }
}
