/*
 * Pairs one business bill id with the ids of its item rows. Lists of these are held by
 * BillMergeRequest and BusinessBillMergeRequest.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 业务单合并入参内部对象
 */

public class BillMergeDetail {
    @ApiModelProperty(value = "业务单主键id")
    private Long billId;

    @ApiModelProperty(value = "业务单明细主键id集合")
    private List<Long> itemIds;

    /**
     * The no-arg constructor leaves both fields null and lets JSON binders create the object
     * before calling the setters.
     */
    public BillMergeDetail(){

    }

    public BillMergeDetail(Long billId,List<Long> itemIds){
        this.billId = billId;
        this.itemIds = itemIds;
    }

    /**
     * equals is not overridden, so two instances with the same ids are unequal, and so are lists
     * holding them.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "BillMergeDetail(billId=" + this.getBillId() + ", itemIds=" + this.getItemIds() + ")";
    }

    public void setBillId(final Long billId) {
        this.billId = billId;
    }

    public void setItemIds(final List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    @java.lang.SuppressWarnings("all")
    public Long getBillId() {
        return this.billId;
    }

    @java.lang.SuppressWarnings("all")
    public List<Long> getItemIds() {
        return this.itemIds;
    }
}
