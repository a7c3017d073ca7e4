/*
 * Abstract base for paged searches with include and exclude field lists, sorting and a
 * search-after cursor; subclasses provide the condition.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public abstract class StandardSearch<T extends AbstractCondition> {

  /**
   * Per the annotation, these values must line up with the sort list.
   */
  @ApiModelProperty(value = "深度实时搜索条件，依赖排序条件，需要与排序字段保持一致")
  private List<Object> searchAfter;

  @ApiModelProperty(value = "查询返回指定的字段")
  private List<String> include;

  @ApiModelProperty(value = "查询返回排除指定的字段")
  private List<String> exclude;

  @ApiModelProperty(value = "查询排序")
  private List<StandardSort> sort;

  @ApiModelProperty(value = "页码，默认0")
  private Integer page = 1;

  @ApiModelProperty(value = "每页条数，默认20")
  private Integer size = 20;

  /**
   * Implementations decide where the condition lives.
   */
  public abstract T getCondition();

}
