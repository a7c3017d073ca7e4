/*
 * Carries the login type, the phone, email or account it refers to, and the code the user typed,
 * as the body of a request that checks a verification code. Jackson writes each field under the
 * key named in its @JsonProperty. The class-level NON_NULL rule drops any field still null, so a
 * request with only loginType, loginPhone and validateCode set sends just those three keys. Values
 * go in through chained methods that return this, or through plain setters; equals, hashCode and
 * toString all read the same five fields.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 验证码预校验请求
 */
@ApiModel(description = "验证码预校验请求")
@JsonInclude(JsonInclude.Include.NON_NULL)


public class DRPreValidateCodeRequest   {
  /**
   * Every field starts as null, so under NON_NULL anything the caller never sets is left out of
   * the JSON rather than sent as null.
   */
  @JsonProperty("loginType")
  private Integer loginType = null;

  @JsonProperty("loginPhone")
  private String loginPhone = null;

  @JsonProperty("loginEmail")
  private String loginEmail = null;

  @JsonProperty("loginAccount")
  private String loginAccount = null;

  @JsonProperty("validateCode")
  private String validateCode = null;

  @JsonIgnore
  public DRPreValidateCodeRequest loginType(Integer loginType) {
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
   * Any Integer, null included, is stored as given; nothing here checks that it is one of the
   * listed codes or that the matching contact field is filled.
   */
  public void setLoginType(Integer loginType) {
    this.loginType = loginType;
  }

  @JsonIgnore
  public DRPreValidateCodeRequest loginPhone(String loginPhone) {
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
  public DRPreValidateCodeRequest loginEmail(String loginEmail) {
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
  public DRPreValidateCodeRequest loginAccount(String loginAccount) {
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

  @JsonIgnore
  public DRPreValidateCodeRequest validateCode(String validateCode) {
    this.validateCode = validateCode;
    return this;
  }

   /**
   * 校验码
   * @return validateCode
  **/
  @ApiModelProperty(value = "校验码")
  public String getValidateCode() {
    return validateCode;
  }

  public void setValidateCode(String validateCode) {
    this.validateCode = validateCode;
  }


  /**
   * Equal only when the other object is exactly this class, since getClass is compared rather than
   * instanceof, and all five fields match, with Objects.equals treating two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DRPreValidateCodeRequest drPreValidateCodeRequest = (DRPreValidateCodeRequest) o;
    return Objects.equals(this.loginType, drPreValidateCodeRequest.loginType) &&
        Objects.equals(this.loginPhone, drPreValidateCodeRequest.loginPhone) &&
        Objects.equals(this.loginEmail, drPreValidateCodeRequest.loginEmail) &&
        Objects.equals(this.loginAccount, drPreValidateCodeRequest.loginAccount) &&
        Objects.equals(this.validateCode, drPreValidateCodeRequest.validateCode);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests get equal hash codes; a
    // field added to one method must be added to the other.
    return Objects.hash(loginType, loginPhone, loginEmail, loginAccount, validateCode);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DRPreValidateCodeRequest {\n");
    
    sb.append("    loginType: ").append(toIndentedString(loginType)).append("\n");
    sb.append("    loginPhone: ").append(toIndentedString(loginPhone)).append("\n");
    sb.append("    loginEmail: ").append(toIndentedString(loginEmail)).append("\n");
    sb.append("    loginAccount: ").append(toIndentedString(loginAccount)).append("\n");
    sb.append("    validateCode: ").append(toIndentedString(validateCode)).append("\n");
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
