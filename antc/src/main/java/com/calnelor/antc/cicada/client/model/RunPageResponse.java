/*
 * Holds the getRunPage answer: code, message and one page of RunPageBean records. Jackson maps the
 * JSON result array element by element into that class, and NON_NULL leaves out whatever is still
 * null when writing. Values come in through the chaining methods or the setters.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The answer of getRunPage: code, message and the page of monitoring records asked for by pageNo
 * and pageSize.
 */
@ApiModel(description = "监控分页列表查询返回")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunPageResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * An empty page stays an empty list and is still written as [], since NON_NULL drops only null,
   * not empty.
   */
  @JsonProperty("result")
  private List<RunPageBean> result = null;

  /**
   * 返回码
  **/
  @JsonIgnore
  public RunPageResponse code(String code) {
    this.code = code;
    return this;
  }

  @ApiModelProperty("返回码")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  /**
   * 返回信息
  **/
  @JsonIgnore
  public RunPageResponse message(String message) {
    this.message = message;
    return this;
  }

  @ApiModelProperty("返回信息")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * 监控分页列表
  **/
  @JsonIgnore
  public RunPageResponse result(List<RunPageBean> result) {
    // Stores the given list itself, so later changes to that list show through getResult().
    this.result = result;
    return this;
  }

  @ApiModelProperty("监控分页列表")
  public List<RunPageBean> getResult() {
    return result;
  }

  public void setResult(List<RunPageBean> result) {
    this.result = result;
  }
}
