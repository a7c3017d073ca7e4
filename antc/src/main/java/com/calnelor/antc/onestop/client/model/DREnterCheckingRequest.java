/*
 * Carries five string inputs: a buyer tenant code, a seller tax number, and a login phone, email
 * and account. Each starts as null. A caller fills the object either with fluent methods that
 * return the instance for chaining or with JavaBean setters. Jackson maps each field through its
 * @JsonProperty name and ignores the fluent methods. equals, hashCode and toString all cover the
 * same five fields, so two requests holding identical values compare equal, hash alike and print
 * the same.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The Swagger description is the literal text "null". Because of NON_NULL, a request built with
 * only sellerTaxNo set serializes with just that one key, and the other four keys are left out.
 */
@ApiModel(description = "null")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DREnterCheckingRequest {

    @JsonProperty(value = "purchaserTenantCode")
    private String purchaserTenantCode = null;
    @JsonProperty(value = "sellerTaxNo")
    private String sellerTaxNo = null;
    @JsonProperty(value = "loginPhone")
    private String loginPhone = null;
    @JsonProperty(value = "loginEmail")
    private String loginEmail = null;
    @JsonProperty(value = "loginAccount")
    private String loginAccount = null;

    /**
     * 购方租户代码
     */
    @JsonIgnore
    public DREnterCheckingRequest purchaserTenantCode(final String purchaserTenantCode) {
        // Returns this so calls can chain, as in new
        // DREnterCheckingRequest().purchaserTenantCode(a).sellerTaxNo(b). @JsonIgnore keeps
        // Jackson from treating this one-argument method as a second setter for the property.
        this.purchaserTenantCode = purchaserTenantCode;
        return this;
    }

    /**
     * 购方租户代码
     *
     * @return purchaserTenantCode
     */
    @ApiModelProperty(value = "购方租户代码")
    public String getPurchaserTenantCode() {
        return purchaserTenantCode;
    }

    public void setPurchaserTenantCode(final String purchaserTenantCode) {
        this.purchaserTenantCode = purchaserTenantCode;
    }

    /**
     * 销方税号
     */
    @JsonIgnore
    public DREnterCheckingRequest sellerTaxNo(final String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
        return this;
    }

    /**
     * 销方税号
     *
     * @return sellerTaxNo
     */
    @ApiModelProperty(value = "销方税号")
    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    public void setSellerTaxNo(final String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    /**
     * 用户手机号
     */
    @JsonIgnore
    public DREnterCheckingRequest loginPhone(final String loginPhone) {
        this.loginPhone = loginPhone;
        return this;
    }

    /**
     * 用户手机号
     *
     * @return loginPhone
     */
    @ApiModelProperty(value = "用户手机号")
    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(final String loginPhone) {
        this.loginPhone = loginPhone;
    }

    /**
     * 用户邮箱
     */
    @JsonIgnore
    public DREnterCheckingRequest loginEmail(final String loginEmail) {
        this.loginEmail = loginEmail;
        return this;
    }

    /**
     * 用户邮箱
     * 
     * @return loginEmail
     **/
    @ApiModelProperty(value = "用户邮箱")
    public String getLoginEmail() {
        return loginEmail;
    }

    public void setLoginEmail(final String loginEmail) {
        this.loginEmail = loginEmail;
    }

    /**
     * 用户账号
     */
    @JsonIgnore
    public DREnterCheckingRequest loginAccount(final String loginAccount) {
        this.loginAccount = loginAccount;
        return this;
    }

    /**
     * 用户账号
     * 
     * @return loginAccount
     **/
    @ApiModelProperty(value = "用户账号")
    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(final String loginAccount) {
        this.loginAccount = loginAccount;
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        // Identity short-circuits to true before any field is compared.
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DREnterCheckingRequest drEnterCheckingRequest = (DREnterCheckingRequest) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed requests with
        // nothing set compare equal.
        return Objects.equals(this.purchaserTenantCode, drEnterCheckingRequest.purchaserTenantCode) &&
                Objects.equals(this.sellerTaxNo, drEnterCheckingRequest.sellerTaxNo) &&
                Objects.equals(this.loginPhone, drEnterCheckingRequest.loginPhone) &&
                Objects.equals(this.loginEmail, drEnterCheckingRequest.loginEmail) &&
                Objects.equals(this.loginAccount, drEnterCheckingRequest.loginAccount);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal requests in the same
        // hash bucket.
        return Objects.hash(purchaserTenantCode, sellerTaxNo, loginPhone, loginEmail, loginAccount);
    }

    @Override
        public String toString() {
        // Prints one field per line inside a class header. Null fields print as the word null
        // instead of being skipped, unlike the JSON output.
        StringBuilder sb = new StringBuilder();
        sb.append("class DREnterCheckingRequest {\n");

        sb.append("    purchaserTenantCode: ").append(toIndentedString(purchaserTenantCode)).append("\n");
        sb.append("    sellerTaxNo: ").append(toIndentedString(sellerTaxNo)).append("\n");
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
    private String toIndentedString(final java.lang.Object o) {
        // A null becomes "null". Otherwise every newline in the value's text gains four spaces of
        // indent; for example, "a\nb" becomes "a\n    b", which keeps multi-line values aligned
        // inside the block.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
