/*
 * Holds the getSysCode answer as code, message and an untyped result, bound by Jackson under those
 * names. NON_NULL drops null fields on write, so an answer with no codes has no result key. Fields
 * can be set through the chaining methods or through the plain setters.
 */
package com.calnelor.antc.cicada.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The answer of getSysCode: code, message and the sys codes, which have no model of their own.
 */
@ApiModel(description = "获取小代码返回")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConfigGetSysCodeResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * Object-typed, so a JSON list of codes arrives as a List of Maps rather than as beans, and
   * callers must cast it.
   */
  @JsonProperty("result")
  private Object result = null;

  /**
   * 返回码
  **/
  @JsonIgnore
  public ConfigGetSysCodeResponse code(String code) {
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
  public ConfigGetSysCodeResponse message(String message) {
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
   * 小代码
  **/
  @JsonIgnore
  public ConfigGetSysCodeResponse result(Object result) {
    // Returns this, so a caller can write code(c).result(r) in one chain.
    this.result = result;
    return this;
  }

  @ApiModelProperty("小代码")
  public Object getResult() {
    return result;
  }

  public void setResult(Object result) {
    this.result = result;
  }
}
