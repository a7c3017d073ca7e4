/*
 * Base answer of the one-stop client: code, message and an untyped result, read and written by
 * Jackson under those names with null fields left out. Every response class here extends it except
 * DRRegisterInfoResponse.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "一站式通用响应")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AntcOnestopResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * Object-typed, so nested JSON arrives as maps and lists; subclasses inherit this untyped field
   * unchanged.
   */
  @JsonProperty("result")
  private Object result = null;

  /**
   * Getters and setters here are the only way to set values; there are no chaining methods.
   */
  @ApiModelProperty(value = "错误码")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  @ApiModelProperty(value = "错误信息")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @ApiModelProperty(value = "结果")
  public Object getResult() {
    return result;
  }

  public void setResult(Object result) {
    this.result = result;
  }

}
