/*
 * Describes a file upload request: a function name, a service id and two lists of file descriptors
 * of different element types, serialized by Jackson under the keys on each field. Unlike the
 * scalar fields, both lists start as empty ArrayLists. NON_NULL therefore does not drop them, and
 * a fresh request sends both as empty arrays. Items are appended through the add methods or whole
 * lists swapped in through the chained methods and setters, and equals, hashCode and toString
 * cover all four fields.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 导入文件信息
 */
@ApiModel(description = "导入文件信息")
@JsonInclude(JsonInclude.Include.NON_NULL)


public class DRUploadImageRequest   {
  /**
   * Starts null and, under NON_NULL, is left out of the JSON until set; no check ties it to the
   * values listed in its docs.
   */
  @JsonProperty("functionName")
  private String functionName = null;

  @JsonProperty("serviceId")
  private String serviceId = null;

  /**
   * Initialized to an empty list rather than null so addFileInfoListItem works on a new request
   * and the key is serialized as [] when nothing is added.
   */
  @JsonProperty("fileInfoList")
  private List<DRImportFileInfo> fileInfoList = new ArrayList<>();

  @JsonProperty("files")
  private List<DRTowerImportFileInfo> files = new ArrayList<>();

  @JsonIgnore
  public DRUploadImageRequest functionName(String functionName) {
    this.functionName = functionName;
    return this;
  }

   /**
   * 功能点 oneStopImage-企业一站注册上传 uploadAttachment-结算单上传附件
   * @return functionName
  **/
  @ApiModelProperty(value = "功能点 oneStopImage-企业一站注册上传 uploadAttachment-结算单上传附件")
  public String getFunctionName() {
    return functionName;
  }

  public void setFunctionName(String functionName) {
    this.functionName = functionName;
  }

  @JsonIgnore
  public DRUploadImageRequest serviceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

   /**
   * 公司服务包Id
   * @return serviceId
  **/
  @ApiModelProperty(value = "公司服务包Id")
  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  /**
   * Stores the caller's list reference as is, so later addFileInfoListItem calls append to that
   * same list; passing null makes the next add throw NullPointerException, and an unmodifiable
   * list makes it throw UnsupportedOperationException.
   */
  @JsonIgnore
  public DRUploadImageRequest fileInfoList(List<DRImportFileInfo> fileInfoList) {
    this.fileInfoList = fileInfoList;
    return this;
  }

  /**
   * Appends to whatever list is currently held and returns this, e.g. two calls on a new request
   * give a fileInfoList of size 2.
   */
  public DRUploadImageRequest addFileInfoListItem(DRImportFileInfo fileInfoListItem) {
    this.fileInfoList.add(fileInfoListItem);
    return this;
  }

   /**
   * 影像信息
   * @return fileInfoList
  **/
  @ApiModelProperty(value = "影像信息")
  public List<DRImportFileInfo> getFileInfoList() {
    return fileInfoList;
  }

  public void setFileInfoList(List<DRImportFileInfo> fileInfoList) {
    this.fileInfoList = fileInfoList;
  }

  @JsonIgnore
  public DRUploadImageRequest files(List<DRTowerImportFileInfo> files) {
    this.files = files;
    return this;
  }

  /**
   * Same append behavior as addFileInfoListItem, acting on the separate files list of
   * DRTowerImportFileInfo items.
   */
  public DRUploadImageRequest addFilesItem(DRTowerImportFileInfo filesItem) {
    this.files.add(filesItem);
    return this;
  }

   /**
   * 上传文件信息
   * @return files
  **/
  @ApiModelProperty(value = "上传文件信息")
  public List<DRTowerImportFileInfo> getFiles() {
    return files;
  }

  public void setFiles(List<DRTowerImportFileInfo> files) {
    this.files = files;
  }


  /**
   * Requires the exact same class, then compares the two strings and both lists, whose List.equals
   * matches element by element in order, so the same files in a different order are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DRUploadImageRequest drUploadImageRequest = (DRUploadImageRequest) o;
    return Objects.equals(this.functionName, drUploadImageRequest.functionName) &&
        Objects.equals(this.serviceId, drUploadImageRequest.serviceId) &&
        Objects.equals(this.fileInfoList, drUploadImageRequest.fileInfoList) &&
        Objects.equals(this.files, drUploadImageRequest.files);
  }

  @Override
  public int hashCode() {
    // Hashes the same four values that equals compares; since the lists are mutable, adding an
    // item after the request is placed in a hash set changes its hash code.
    return Objects.hash(functionName, serviceId, fileInfoList, files);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DRUploadImageRequest {\n");
    
    sb.append("    functionName: ").append(toIndentedString(functionName)).append("\n");
    sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
    sb.append("    fileInfoList: ").append(toIndentedString(fileInfoList)).append("\n");
    sb.append("    files: ").append(toIndentedString(files)).append("\n");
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
