/*
 * Carries the login type and the phone, email or account to which a registration verification code
 * should be sent. It is serialized by Jackson under the keys named on each field, and the NON_NULL
 * rule drops any field that is still null. The caller fills it with chained methods or setters.
 * equals, hashCode and toString all use the same four fields, and no step checks that loginType
 * agrees with which contact field is set.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 发送注册验证码请求
 */
@ApiModel(description = "发送注册验证码请求")
@JsonInclude(JsonInclude.Include.NON_NULL)


public class DRSendValidateCodeRequest   {
  /**
   * Boxed Integer starting as null, so an unset type is omitted from the JSON rather than sent as
   * 0.
   */
  @JsonProperty("loginType")
  private Integer loginType = null;

  @JsonProperty("loginPhone")
  private String loginPhone = null;

  @JsonProperty("loginEmail")
  private String loginEmail = null;

  @JsonProperty("loginAccount")
  private String loginAccount = null;

  /**
   * Returns this so a request can be built in one expression, e.g. new
   * DRSendValidateCodeRequest().loginType(1).loginEmail(e), which serializes only those two keys.
   */
  @JsonIgnore
  public DRSendValidateCodeRequest loginType(Integer loginType) {
    this.loginType = loginType;
    return this;
  }

   /**
   * 登录方式 0-手机号登录 1-邮箱登录 2-账号登录
   * @return loginType
  **/
  @ApiModelProperty(value = "登录方式 0-手机号登录 1-邮箱登录 2-账号登录")
  public Integer getLoginType() {
    return loginType;
  }

  /**
   * Stores any value unchecked, including null or a number outside the listed codes.
   */
  public void setLoginType(Integer loginType) {
    this.loginType = loginType;
  }

  @JsonIgnore
  public DRSendValidateCodeRequest loginPhone(String loginPhone) {
    this.loginPhone = loginPhone;
    return this;
  }

   /**
   * 登录手机号
   * @return loginPhone
  **/
  @ApiModelProperty(value = "登录手机号")
  public String getLoginPhone() {
    return loginPhone;
  }

  public void setLoginPhone(String loginPhone) {
    this.loginPhone = loginPhone;
  }

  @JsonIgnore
  public DRSendValidateCodeRequest loginEmail(String loginEmail) {
    this.loginEmail = loginEmail;
    return this;
  }

   /**
   * 登录邮箱
   * @return loginEmail
  **/
  @ApiModelProperty(value = "登录邮箱")
  public String getLoginEmail() {
    return loginEmail;
  }

  public void setLoginEmail(String loginEmail) {
    this.loginEmail = loginEmail;
  }

  @JsonIgnore
  public DRSendValidateCodeRequest loginAccount(String loginAccount) {
    this.loginAccount = loginAccount;
    return this;
  }

   /**
   * 登录账号
   * @return loginAccount
  **/
  @ApiModelProperty(value = "登录账号")
  public String getLoginAccount() {
    return loginAccount;
  }

  public void setLoginAccount(String loginAccount) {
    this.loginAccount = loginAccount;
  }


  /**
   * Two requests match only if they share the exact runtime class and all four fields are equal by
   * Objects.equals, where null equals null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DRSendValidateCodeRequest drSendValidateCodeRequest = (DRSendValidateCodeRequest) o;
    return Objects.equals(this.loginType, drSendValidateCodeRequest.loginType) &&
        Objects.equals(this.loginPhone, drSendValidateCodeRequest.loginPhone) &&
        Objects.equals(this.loginEmail, drSendValidateCodeRequest.loginEmail) &&
        Objects.equals(this.loginAccount, drSendValidateCodeRequest.loginAccount);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals; keeping the two lists in step is what lets these
    // requests work as HashMap keys or HashSet members.
    return Objects.hash(loginType, loginPhone, loginEmail, loginAccount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DRSendValidateCodeRequest {\n");
    
    sb.append("    loginType: ").append(toIndentedString(loginType)).append("\n");
    sb.append("    loginPhone: ").append(toIndentedString(loginPhone)).append("\n");
    sb.append("    loginEmail: ").append(toIndentedString(loginEmail)).append("\n");
    sb.append("    loginAccount: ").append(toIndentedString(loginAccount)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
