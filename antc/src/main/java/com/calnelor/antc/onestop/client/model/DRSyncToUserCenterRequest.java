/*
 * Carries the request that sends a company registration record to the user center, with syncFrom
 * selecting where the record is read from. The id field identifies the source row for one source.
 * The seller tax number, the purchaser tenant codes and the supplier number serve the other
 * source, going by the property docs. Jackson writes each field under its @JsonProperty key and
 * NON_NULL omits fields left null, so only the fields a caller sets are sent. Nothing in the class
 * enforces which fields go with which syncFrom value; every combination can be built and
 * serialized.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 企业注册信息下发用户中心请求
 */
@ApiModel(description = "企业注册信息下发用户中心请求")
@JsonInclude(JsonInclude.Include.NON_NULL)


public class DRSyncToUserCenterRequest   {
  /**
   * Starts null and is never filled in here, so although its docs name a default, an unset
   * syncFrom is simply absent from the JSON and no default value is written by this class.
   */
  @JsonProperty("syncFrom")
  private String syncFrom = null;

  /**
   * Boxed Long rather than long, so the key can be left out entirely when the source does not use
   * it, instead of being sent as 0.
   */
  @JsonProperty("id")
  private Long id = null;

  @JsonProperty("sellerTaxNo")
  private String sellerTaxNo = null;

  @JsonProperty("coopPurchaserTenantCode")
  private String coopPurchaserTenantCode = null;

  @JsonProperty("coopSubPurchaserTenantCode")
  private String coopSubPurchaserTenantCode = null;

  @JsonProperty("sellerNo")
  private String sellerNo = null;

  @JsonIgnore
  public DRSyncToUserCenterRequest syncFrom(String syncFrom) {
    this.syncFrom = syncFrom;
    return this;
  }

   /**
   * 同步来源  oneStop-从审核注册表获取（默认）  bss-从运营获取
   * @return syncFrom
  **/
  @ApiModelProperty(value = "同步来源  oneStop-从审核注册表获取（默认）  bss-从运营获取")
  public String getSyncFrom() {
    return syncFrom;
  }

  public void setSyncFrom(String syncFrom) {
    this.syncFrom = syncFrom;
  }

  @JsonIgnore
  public DRSyncToUserCenterRequest id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * 审核注册表主键ID    同步来源为oneStop时传入
   * @return id
  **/
  @ApiModelProperty(value = "审核注册表主键ID    同步来源为oneStop时传入")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @JsonIgnore
  public DRSyncToUserCenterRequest sellerTaxNo(String sellerTaxNo) {
    this.sellerTaxNo = sellerTaxNo;
    return this;
  }

   /**
   * 销方税号  同步来源为bss时传入
   * @return sellerTaxNo
  **/
  @ApiModelProperty(value = "销方税号  同步来源为bss时传入")
  public String getSellerTaxNo() {
    return sellerTaxNo;
  }

  public void setSellerTaxNo(String sellerTaxNo) {
    this.sellerTaxNo = sellerTaxNo;
  }

  @JsonIgnore
  public DRSyncToUserCenterRequest coopPurchaserTenantCode(String coopPurchaserTenantCode) {
    this.coopPurchaserTenantCode = coopPurchaserTenantCode;
    return this;
  }

   /**
   * 协同购方租户代码  同步来源为bss时传入
   * @return coopPurchaserTenantCode
  **/
  @ApiModelProperty(value = "协同购方租户代码  同步来源为bss时传入")
  public String getCoopPurchaserTenantCode() {
    return coopPurchaserTenantCode;
  }

  public void setCoopPurchaserTenantCode(String coopPurchaserTenantCode) {
    this.coopPurchaserTenantCode = coopPurchaserTenantCode;
  }

  /**
   * Shares its documented description with coopPurchaserTenantCode but is a separate key and is
   * marked optional; leaving it null drops it from the JSON.
   */
  @JsonIgnore
  public DRSyncToUserCenterRequest coopSubPurchaserTenantCode(String coopSubPurchaserTenantCode) {
    this.coopSubPurchaserTenantCode = coopSubPurchaserTenantCode;
    return this;
  }

   /**
   * 协同购方租户代码  同步来源为bss时传入(可选填)
   * @return coopSubPurchaserTenantCode
  **/
  @ApiModelProperty(value = "协同购方租户代码  同步来源为bss时传入(可选填)")
  public String getCoopSubPurchaserTenantCode() {
    return coopSubPurchaserTenantCode;
  }

  public void setCoopSubPurchaserTenantCode(String coopSubPurchaserTenantCode) {
    this.coopSubPurchaserTenantCode = coopSubPurchaserTenantCode;
  }

  /**
   * The property docs tie no sync source to this field, so it can be set alongside either group
   * and is sent whenever it is non-null.
   */
  @JsonIgnore
  public DRSyncToUserCenterRequest sellerNo(String sellerNo) {
    this.sellerNo = sellerNo;
    return this;
  }

   /**
   * 供应商编号
   * @return sellerNo
  **/
  @ApiModelProperty(value = "供应商编号")
  public String getSellerNo() {
    return sellerNo;
  }

  public void setSellerNo(String sellerNo) {
    this.sellerNo = sellerNo;
  }


  /**
   * Compares all six fields with Objects.equals after requiring the exact same class, so two
   * requests that differ only in an unused field, such as id when syncFrom points elsewhere, are
   * still unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DRSyncToUserCenterRequest drSyncToUserCenterRequest = (DRSyncToUserCenterRequest) o;
    return Objects.equals(this.syncFrom, drSyncToUserCenterRequest.syncFrom) &&
        Objects.equals(this.id, drSyncToUserCenterRequest.id) &&
        Objects.equals(this.sellerTaxNo, drSyncToUserCenterRequest.sellerTaxNo) &&
        Objects.equals(this.coopPurchaserTenantCode, drSyncToUserCenterRequest.coopPurchaserTenantCode) &&
        Objects.equals(this.coopSubPurchaserTenantCode, drSyncToUserCenterRequest.coopSubPurchaserTenantCode) &&
        Objects.equals(this.sellerNo, drSyncToUserCenterRequest.sellerNo);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal requests always hash alike; both
    // methods must change together if a field is added.
    return Objects.hash(syncFrom, id, sellerTaxNo, coopPurchaserTenantCode, coopSubPurchaserTenantCode, sellerNo);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DRSyncToUserCenterRequest {\n");
    
    sb.append("    syncFrom: ").append(toIndentedString(syncFrom)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    sellerTaxNo: ").append(toIndentedString(sellerTaxNo)).append("\n");
    sb.append("    coopPurchaserTenantCode: ").append(toIndentedString(coopPurchaserTenantCode)).append("\n");
    sb.append("    coopSubPurchaserTenantCode: ").append(toIndentedString(coopSubPurchaserTenantCode)).append("\n");
    sb.append("    sellerNo: ").append(toIndentedString(sellerNo)).append("\n");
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
