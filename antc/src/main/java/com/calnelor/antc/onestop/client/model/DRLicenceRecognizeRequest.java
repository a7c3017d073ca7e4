/*
 * Describes one licence image to be recognized: its link, a boxed file size and the original file
 * name. Each of the three starts as null. Values go in through chaining fluent methods or through
 * JavaBean setters. Jackson maps the three @JsonProperty names and omits any that are null, and
 * equals, hashCode and toString all cover the same three fields.
 */
package com.calnelor.antc.onestop.client.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * NON_NULL drops unset fields from the JSON. A request with only licenceUrl set therefore
 * serializes as a single key.
 */
@ApiModel(description = "营业执照识别请求")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class DRLicenceRecognizeRequest {

    @JsonProperty(value = "licenceUrl")
    private String licenceUrl = null;
    /**
     * The size is a boxed Integer, so "not supplied" (null, omitted from the JSON) stays distinct
     * from an explicit 0.
     */
    @JsonProperty(value = "fileSize")
    private Integer fileSize = null;
    @JsonProperty(value = "originFileName")
    private String originFileName = null;

    /**
     * 营业执照图片链接
     */
    @JsonIgnore
    public DRLicenceRecognizeRequest licenceUrl(final String licenceUrl) {
        // Returns this so calls chain, for example licenceUrl(u).fileSize(n).originFileName(f).
        // @JsonIgnore keeps Jackson from binding through these fluent methods.
        this.licenceUrl = licenceUrl;
        return this;
    }

    /**
     * 营业执照图片链接
     *
     * @return licenceUrl
     */
    @ApiModelProperty(value = "营业执照图片链接")
    public String getLicenceUrl() {
        return licenceUrl;
    }

    public void setLicenceUrl(final String licenceUrl) {
        this.licenceUrl = licenceUrl;
    }

    /**
     * 文件大小
     */
    @JsonIgnore
    public DRLicenceRecognizeRequest fileSize(final Integer fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    /**
     * 文件大小
     *
     * @return fileSize
     */
    @ApiModelProperty(value = "文件大小")
    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(final Integer fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * 原文件名
     */
    @JsonIgnore
    public DRLicenceRecognizeRequest originFileName(final String originFileName) {
        this.originFileName = originFileName;
        return this;
    }

    /**
     * 原文件名
     * 
     * @return originFileName
     **/
    @ApiModelProperty(value = "原文件名")
    public String getOriginFileName() {
        return originFileName;
    }

    public void setOriginFileName(final String originFileName) {
        this.originFileName = originFileName;
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison makes a subclass instance unequal even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DRLicenceRecognizeRequest drLicenceRecognizeRequest = (DRLicenceRecognizeRequest) o;
        // Integer values are compared with Objects.equals rather than ==, so two separately boxed
        // sizes of equal value, such as 2048 and 2048, still match.
        return Objects.equals(this.licenceUrl, drLicenceRecognizeRequest.licenceUrl) &&
                Objects.equals(this.fileSize, drLicenceRecognizeRequest.fileSize) &&
                Objects.equals(this.originFileName, drLicenceRecognizeRequest.originFileName);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal requests produce equal hashes.
        return Objects.hash(licenceUrl, fileSize, originFileName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DRLicenceRecognizeRequest {\n");
        
        sb.append("    licenceUrl: ").append(toIndentedString(licenceUrl)).append("\n");
        sb.append("    fileSize: ").append(toIndentedString(fileSize)).append("\n");
        sb.append("    originFileName: ").append(toIndentedString(originFileName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(final java.lang.Object o) {
        // Prints a null field as the word null. Any multi-line text is indented four spaces after
        // each newline so it stays inside the printed block.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
