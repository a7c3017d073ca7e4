/*
 * Carries a register-info query as a plain Jackson and Swagger model: a login type with a phone or
 * email, purchaser tenant codes and a payment order id. Each field can be set through a standard
 * setter or through a fluent method that returns the same instance, so a request can be built in
 * one chained expression before it is serialized. Because of NON_NULL inclusion, fields left null
 * are dropped from the JSON instead of being sent as null. equals, hashCode and toString all cover
 * the same six fields, so two requests built from the same values compare equal and print the
 * same.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "查询注册信息请求")
@JsonInclude(JsonInclude.Include.NON_NULL)

public class QueryRegisterInfoV2Request   {
  /**
   * Nothing here checks the value against the documented login codes; any Integer, including null,
   * is stored and serialized as given.
   */
  @JsonProperty("loginType")
  private Integer loginType = null;

  @JsonProperty("loginPhone")
  private String loginPhone = null;

  @JsonProperty("loginEmail")
  private String loginEmail = null;

  @JsonProperty("purchaserTenantCode")
  private String purchaserTenantCode = null;

  @JsonProperty("subPurchaserTenantCode")
  private String subPurchaserTenantCode = null;

  @JsonProperty("payOrderId")
  private String payOrderId = null;

  /**
   * Stores the argument exactly as setLoginType does, but returns this so calls chain, as in new
   * QueryRegisterInfoV2Request().loginType(1).loginEmail(email).
   */
  @JsonIgnore
  public QueryRegisterInfoV2Request loginType(Integer loginType) {
    this.loginType = loginType;
    return this;
  }

  /**
   * 登录方式 0-手机号登录 1-邮箱登录
   * @return loginType
   */
  @ApiModelProperty("登录方式 0-手机号登录 1-邮箱登录")


  public Integer getLoginType() {
    return loginType;
  }

  public void setLoginType(Integer loginType) {
    this.loginType = loginType;
  }

  @JsonIgnore
  public QueryRegisterInfoV2Request loginPhone(String loginPhone) {
    this.loginPhone = loginPhone;
    return this;
  }

  /**
   * 登录手机号
   * @return loginPhone
   */
  @ApiModelProperty("登录手机号")


  public String getLoginPhone() {
    return loginPhone;
  }

  public void setLoginPhone(String loginPhone) {
    this.loginPhone = loginPhone;
  }

  @JsonIgnore
  public QueryRegisterInfoV2Request loginEmail(String loginEmail) {
    this.loginEmail = loginEmail;
    return this;
  }

  /**
   * 登录邮箱
   * @return loginEmail
   */
  @ApiModelProperty("登录邮箱")


  public String getLoginEmail() {
    return loginEmail;
  }

  public void setLoginEmail(String loginEmail) {
    this.loginEmail = loginEmail;
  }

  @JsonIgnore
  public QueryRegisterInfoV2Request purchaserTenantCode(String purchaserTenantCode) {
    this.purchaserTenantCode = purchaserTenantCode;
    return this;
  }

  /**
   * 购方租户代码
   * @return purchaserTenantCode
   */
  @ApiModelProperty("购方租户代码")


  public String getPurchaserTenantCode() {
    return purchaserTenantCode;
  }

  public void setPurchaserTenantCode(String purchaserTenantCode) {
    this.purchaserTenantCode = purchaserTenantCode;
  }

  @JsonIgnore
  public QueryRegisterInfoV2Request subPurchaserTenantCode(String subPurchaserTenantCode) {
    this.subPurchaserTenantCode = subPurchaserTenantCode;
    return this;
  }

  /**
   * 子购方租户代码
   * @return subPurchaserTenantCode
   */
  @ApiModelProperty("子购方租户代码")


  public String getSubPurchaserTenantCode() {
    return subPurchaserTenantCode;
  }

  public void setSubPurchaserTenantCode(String subPurchaserTenantCode) {
    this.subPurchaserTenantCode = subPurchaserTenantCode;
  }

  @JsonIgnore
  public QueryRegisterInfoV2Request payOrderId(String payOrderId) {
    this.payOrderId = payOrderId;
    return this;
  }

  /**
   * 订单id
   * @return payOrderId
   */
  @ApiModelProperty("订单id")


  public String getPayOrderId() {
    return payOrderId;
  }

  public void setPayOrderId(String payOrderId) {
    this.payOrderId = payOrderId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares runtime classes instead of using instanceof, so a subclass instance is never equal
    // to a plain instance, even when its fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryRegisterInfoV2Request queryRegisterInfoV2Request = (QueryRegisterInfoV2Request) o;
    // Objects.equals treats two null fields as equal, so two freshly created requests with nothing
    // set are equal.
    return Objects.equals(this.loginType, queryRegisterInfoV2Request.loginType) &&
        Objects.equals(this.loginPhone, queryRegisterInfoV2Request.loginPhone) &&
        Objects.equals(this.loginEmail, queryRegisterInfoV2Request.loginEmail) &&
        Objects.equals(this.purchaserTenantCode, queryRegisterInfoV2Request.purchaserTenantCode) &&
        Objects.equals(this.subPurchaserTenantCode, queryRegisterInfoV2Request.subPurchaserTenantCode) &&
        Objects.equals(this.payOrderId, queryRegisterInfoV2Request.payOrderId);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests always produce the same
    // hash code.
    return Objects.hash(loginType, loginPhone, loginEmail, purchaserTenantCode, subPurchaserTenantCode, payOrderId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryRegisterInfoV2Request {\n");

    // Each value goes through toIndentedString so that a multi-line value stays indented under its
    // label.
    sb.append("    loginType: ").append(toIndentedString(loginType)).append("\n");
    sb.append("    loginPhone: ").append(toIndentedString(loginPhone)).append("\n");
    sb.append("    loginEmail: ").append(toIndentedString(loginEmail)).append("\n");
    sb.append("    purchaserTenantCode: ").append(toIndentedString(purchaserTenantCode)).append("\n");
    sb.append("    subPurchaserTenantCode: ").append(toIndentedString(subPurchaserTenantCode)).append("\n");
    sb.append("    payOrderId: ").append(toIndentedString(payOrderId)).append("\n");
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
    // For example "a\nb" becomes "a\n    b", which pushes every line after the first under the
    // four-space field indent; the first line is left alone because the label already comes before
    // it.
    return o.toString().replace("\n", "\n    ");
  }

}
