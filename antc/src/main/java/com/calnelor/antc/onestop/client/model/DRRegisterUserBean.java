/*
 * Holds the phone, email, account and user name of a login as a JSON model. Jackson writes each
 * field under the key on its @JsonProperty, and the NON_NULL rule omits any field left null.
 * Unlike DRSendValidateCodeRequest it has no loginType, so nothing in it marks which of the
 * identifiers is meant. Fields are filled by chained methods or setters, and equals, hashCode and
 * toString all cover the same four fields.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "null")
@JsonInclude(JsonInclude.Include.NON_NULL)


public class DRRegisterUserBean   {
  /**
   * Starts null, so an unset phone is omitted from the JSON instead of being sent as null; the
   * same holds for the three fields below.
   */
  @JsonProperty("loginPhone")
  private String loginPhone = null;

  @JsonProperty("loginEmail")
  private String loginEmail = null;

  @JsonProperty("loginAccount")
  private String loginAccount = null;

  @JsonProperty("loginUserName")
  private String loginUserName = null;

  @JsonIgnore
  public DRRegisterUserBean loginPhone(String loginPhone) {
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
  public DRRegisterUserBean loginEmail(String loginEmail) {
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
  public DRRegisterUserBean loginAccount(String loginAccount) {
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
  public DRRegisterUserBean loginUserName(String loginUserName) {
    this.loginUserName = loginUserName;
    return this;
  }

   /**
   * 登录姓名
   * @return loginUserName
  **/
  @ApiModelProperty(value = "登录姓名")
  public String getLoginUserName() {
    return loginUserName;
  }

  public void setLoginUserName(String loginUserName) {
    this.loginUserName = loginUserName;
  }


  /**
   * Uses getClass, so a subclass instance is never equal to a plain DRRegisterUserBean even with
   * identical fields; null fields on both sides count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DRRegisterUserBean drRegisterUserBean = (DRRegisterUserBean) o;
    return Objects.equals(this.loginPhone, drRegisterUserBean.loginPhone) &&
        Objects.equals(this.loginEmail, drRegisterUserBean.loginEmail) &&
        Objects.equals(this.loginAccount, drRegisterUserBean.loginAccount) &&
        Objects.equals(this.loginUserName, drRegisterUserBean.loginUserName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, in the same set, which keeps equal beans landing
    // in the same hash bucket.
    return Objects.hash(loginPhone, loginEmail, loginAccount, loginUserName);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DRRegisterUserBean {\n");
    
    sb.append("    loginPhone: ").append(toIndentedString(loginPhone)).append("\n");
    sb.append("    loginEmail: ").append(toIndentedString(loginEmail)).append("\n");
    sb.append("    loginAccount: ").append(toIndentedString(loginAccount)).append("\n");
    sb.append("    loginUserName: ").append(toIndentedString(loginUserName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null for a missing value and otherwise indents every line after the first
    // by four spaces, keeping nested output aligned inside the braces.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
