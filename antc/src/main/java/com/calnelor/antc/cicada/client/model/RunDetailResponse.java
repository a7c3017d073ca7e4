/*
 * Holds the getRunDetail answer: code and message as strings, and the detail typed as
 * RunDetailBean so Jackson maps the JSON result object into that class. Null fields are left out
 * when written. Values are set through the chaining methods or through the setters.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The answer of getRunDetail: code, message and the detail of one method execution.
 */
@ApiModel(description = "详情查询返回")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RunDetailResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * Stays null when the JSON has no result key or has a null there; with NON_NULL it is then
   * omitted again on write.
   */
  @JsonProperty("result")
  private RunDetailBean result = null;

  /**
   * 返回码
  **/
  @JsonIgnore
  public RunDetailResponse code(String code) {
    // Returns this so a chain such as code(c).message(m).result(bean) builds the response in one
    // expression.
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
  public RunDetailResponse message(String message) {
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
   * 详情信息
  **/
  @JsonIgnore
  public RunDetailResponse result(RunDetailBean result) {
    this.result = result;
    return this;
  }

  @ApiModelProperty("详情信息")
  public RunDetailBean getResult() {
    return result;
  }

  public void setResult(RunDetailBean result) {
    this.result = result;
  }
}
