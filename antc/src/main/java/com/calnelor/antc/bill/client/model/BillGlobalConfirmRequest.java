/*
 * Request body for a global confirmation of business bills. It carries confirm flags for the
 * uploading side and the receiving side, the search criteria that select the bills, the acting
 * user and a confirmation time. It is a mutable bean with no validation or defaults, so any field
 * is null when the request omits it.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "业务单确入参对象(全局确认)", value = "billGlobalConfirmRequest")
public class BillGlobalConfirmRequest {
    /**
     * Both flags are Integer, so a missing flag stays null and does not become 0.
     */
    @ApiModelProperty(value = "上传方确认标识")
    private Integer uploadConfirmFlag;
    @ApiModelProperty(value = "接收方确认标识")
    private Integer receiveConfirmFlag;
    @ApiModelProperty(value = "查询条件")
    private MainStandardSearchRequest mainStandardSearchRequest;
    @ApiModelProperty(value = "用户信息")
    private UserInfo userInfo;
    /**
     * Kept as the raw Long the caller sends; this class fixes no unit and does no conversion.
     */
    @ApiModelProperty(value = "确认时间")
    private Long confirmTime;


    public Integer getUploadConfirmFlag() {
        return uploadConfirmFlag;
    }

    public void setUploadConfirmFlag(Integer uploadConfirmFlag) {
        this.uploadConfirmFlag = uploadConfirmFlag;
    }

    public Integer getReceiveConfirmFlag() {
        return receiveConfirmFlag;
    }

    public void setReceiveConfirmFlag(Integer receiveConfirmFlag) {
        this.receiveConfirmFlag = receiveConfirmFlag;
    }

    public MainStandardSearchRequest getMainStandardSearchRequest() {
        return mainStandardSearchRequest;
    }

    public void setMainStandardSearchRequest(MainStandardSearchRequest mainStandardSearchRequest) {
        this.mainStandardSearchRequest = mainStandardSearchRequest;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Long confirmTime) {
        this.confirmTime = confirmTime;
    }
}
