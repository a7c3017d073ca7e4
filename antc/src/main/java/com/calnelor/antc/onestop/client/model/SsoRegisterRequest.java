/*
 * Holds an SSO registration request as two strings, a source and a data payload, for JSON exchange
 * through Jackson, with null fields left out. Values are set through plain setters or through
 * chaining methods that return the same instance, and equals, hashCode and toString all work over
 * the same two fields.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 单点SSO注册请求对象
 */
@ApiModel(description = "单点SSO注册请求对象")
@JsonInclude(JsonInclude.Include.NON_NULL)

public class SsoRegisterRequest   {
  /**
   * 注册来源
   */
  @JsonProperty("registerFrom")
  private String registerFrom = null;

  /**
   * 注册数据
   */
  @JsonProperty("registerData")
  private String registerData = null;

  @JsonIgnore
  public SsoRegisterRequest registerFrom(String registerFrom) {
    this.registerFrom = registerFrom;
    return this;
  }

  /**
   * 注册来源
   * @return registerFrom
   */
  @ApiModelProperty("注册来源")


  public String getRegisterFrom() {
    return registerFrom;
  }

  public void setRegisterFrom(String registerFrom) {
    this.registerFrom = registerFrom;
  }

  /**
   * Returns this so it can chain after registerFrom; the payload string is stored as it is, with
   * no parsing or checking here.
   */
  @JsonIgnore
  public SsoRegisterRequest registerData(String registerData) {
    this.registerData = registerData;
    return this;
  }

  /**
   * 注册数据
   * @return registerData
   */
  @ApiModelProperty("注册数据")


  public String getRegisterData() {
    return registerData;
  }

  public void setRegisterData(String registerData) {
    this.registerData = registerData;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SsoRegisterRequest ssoRegisterRequest = (SsoRegisterRequest) o;
    // Two requests match only when both fields are equal under Objects.equals, where null matches
    // null; the class check above keeps subclass instances unequal.
    return Objects.equals(this.registerFrom, ssoRegisterRequest.registerFrom) &&
        Objects.equals(this.registerData, ssoRegisterRequest.registerData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(registerFrom, registerData);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SsoRegisterRequest {\n");

    sb.append("    registerFrom: ").append(toIndentedString(registerFrom)).append("\n");
    sb.append("    registerData: ").append(toIndentedString(registerData)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Null was handled above, so toString cannot fail here; line breaks inside registerData are
    // re-indented by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
