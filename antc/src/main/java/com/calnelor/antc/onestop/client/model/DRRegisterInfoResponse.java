/*
 * Shares the code and message layout of AntcOnestopResponse but declares its own fields so that
 * result can be typed as DRRegisterUserBean, which Jackson fills from the JSON result object. Null
 * fields are left out on write.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "获取已注册信息响应")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DRRegisterInfoResponse {
  @JsonProperty("code")
  private String code = null;

  @JsonProperty("message")
  private String message = null;

  /**
   * Null when the JSON has no result or a null one; NON_NULL then omits it again on write.
   */
  @JsonProperty("result")
  private DRRegisterUserBean result = null;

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

  @ApiModelProperty(value = "已注册信息")
  public DRRegisterUserBean getResult() {
    return result;
  }

  public void setResult(DRRegisterUserBean result) {
    this.result = result;
  }

}
