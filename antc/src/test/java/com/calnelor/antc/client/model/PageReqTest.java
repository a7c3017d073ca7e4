/*
 * Runs PageReq through the default Bean Validation provider to check the lower bound on pageNum
 * and the range on pageSize.
 */
package com.calnelor.antc.client.model;

import static org.assertj.core.api.Assertions.assertThat;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import org.junit.jupiter.api.Test;

class PageReqTest {

  private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

  /**
   * Returns the violation messages sorted and comma-joined, or "" when the request is valid.
   * Sorting fixes the order when there are two messages: for (-1, -1), the size message sorts
   * ahead of the page message.
   */
  private String violations(long pageNum, long pageSize) {
    PageReq req = new PageReq();
    req.setPageNum(pageNum);
    req.setPageSize(pageSize);
    return validator.validate(req).stream().map(ConstraintViolation::getMessage).sorted()
        .reduce((x, y) -> x + "," + y).orElse("");
  }

  @Test
  void defaultsAndBoundsPass() {
    assertThat(validator.validate(new PageReq())).isEmpty();
    assertThat(violations(1, 1)).isEmpty();
    assertThat(violations(Long.MAX_VALUE, 1000)).isEmpty();
  }

  @Test
  void pageFromOneAndSizeFromOneToAThousand() {
    assertThat(violations(0, 30)).isEqualTo("页码从1开始");
    assertThat(violations(1, 0)).isEqualTo("每页最少1条");
    assertThat(violations(1, 1001)).isEqualTo("每页最多1000条");
    assertThat(violations(-1, -1)).isEqualTo("每页最少1条,页码从1开始");
  }
}
