/*
 * Carries a code, a message and an untyped result for JSON exchange. Jackson binds the fields by
 * their @JsonProperty names, and NON_NULL leaves out any that are still null, so a fresh instance
 * is written as {}. The fluent methods and the setters assign the same fields.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * A response of code and message whose result has no model of its own, as the run config lookups
 * answer.
 */
@ApiModel(description = "通用返回")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AntcResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * Declared as Object, so Jackson reads whatever JSON sits here as maps, lists, strings, numbers
   * or booleans, never as a typed model.
   */
  @JsonProperty("result")
  private Object result = null;

  /**
   * 返回码
  **/
  @JsonIgnore
  public AntcResponse code(String code) {
    // Returning this lets calls chain, as in new AntcResponse().code(c).message(m).result(r).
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
  public AntcResponse message(String message) {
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
   * 返回结果
  **/
  @JsonIgnore
  public AntcResponse result(Object result) {
    this.result = result;
    return this;
  }

  @ApiModelProperty("返回结果")
  public Object getResult() {
    return result;
  }

  public void setResult(Object result) {
    this.result = result;
  }
}
