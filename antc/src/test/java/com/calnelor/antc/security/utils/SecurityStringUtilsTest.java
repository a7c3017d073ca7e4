/*
 * Pins `privacyOut`'s masking. Each run of 11 or more word characters keeps its first five and
 * last five characters, and its middle, whatever its length, becomes four asterisks. Shorter runs
 * are left alone.
 */
package com.calnelor.antc.security.utils;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class SecurityStringUtilsTest {

  @Test
  void masksTheMiddleOfRunsOfElevenOrMoreWordCharacters() {
    // These are 16 characters, so the 6 in the middle become `****`.
    assertThat(SecurityStringUtils.privacyOut("abcde123456fghij")).isEqualTo("abcde****fghij");
    // These are 11 digits, so the single middle `3` becomes `****`.
    assertThat(SecurityStringUtils.privacyOut("13812345678")).isEqualTo("13812****45678");
    // `abc_1234567890` is one 14-character run, because the underscore is a word character;
    // `zhangsan` has only 8 characters.
    assertThat(SecurityStringUtils.privacyOut("tel:13812345678, id:abc_1234567890, name:zhangsan"))
        .isEqualTo("tel:13812****45678, id:abc_1****67890, name:zhangsan");
  }

  @Test
  void keepsRunsOfTenOrFewer() {
    assertThat(SecurityStringUtils.privacyOut("abcde12345")).isEqualTo("abcde12345");
    // The hyphen splits the text into runs of 5 and 6, so neither is masked.
    assertThat(SecurityStringUtils.privacyOut("abcde-123456")).isEqualTo("abcde-123456");
  }
}
