/*
 * Response model carrying code, message and result under those JSON keys. NON_NULL omits any field
 * still null. The Swagger descriptions are placed on the getters.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "获取租户公司列表响应")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TCQueryTenantCompanyResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * The element type is Object, so each entry is read as Jackson's default map, list or scalar.
   */
  @JsonProperty("result")
  private List<Object> result = null;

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

  @ApiModelProperty(value = "租户公司列表")
  public List<Object> getResult() {
    return result;
  }

  /**
   * Keeps the caller's list reference, so changes to that list are seen here.
   */
  public void setResult(List<Object> result) {
    this.result = result;
  }

}
