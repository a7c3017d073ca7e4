/*
 * Per-bill entry in BusinessBillConfirmResponse.result, holding a bill's key, its number and a
 * failure reason. It is a mutable bean whose accessors store and return values unchanged.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "confirmRes", description = "业务单确认失败信息")
public class ConfirmRes {

    /**
     * billId and billNo both identify the bill, but nothing here keeps the two consistent.
     */
    @ApiModelProperty("业务单主键")
    private Long billId;

    @ApiModelProperty("业务单号")
    private String billNo;

    @ApiModelProperty("失败原因")
    private String failReason;

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
