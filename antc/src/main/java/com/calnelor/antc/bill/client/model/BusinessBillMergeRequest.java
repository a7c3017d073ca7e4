/*
 * Request for combining and merging business bills. Bills are selected either globally or through
 * BillMergeDetail entries, each naming a bill id and its item ids. Base query conditions are
 * required.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 业务单组合合并入参对象
 */

@ApiModel(description = "业务单组合合并入参对象")
public class BusinessBillMergeRequest {

    @ApiModelProperty(value ="是否全局全选")
    private boolean globalSelection;

    /**
     * Initialised empty, so an omitted list reads as no bills rather than null.
     */
    @ApiModelProperty(value = "业务单id及明细主键id集合")
    private List<BillMergeDetail> bills = new ArrayList<>();

    @Valid
    @ApiModelProperty("查询基础条件")
    @NotNull(message = "查询基础条件不能为空")
    private QueryBaseRequest queryBaseRequest;

    public boolean isGlobalSelection() {
        return globalSelection;
    }

    public void setGlobalSelection(boolean globalSelection) {
        this.globalSelection = globalSelection;
    }

    public List<BillMergeDetail> getBills() {
        return bills;
    }

    public void setBills(List<BillMergeDetail> bills) {
        this.bills = bills;
    }

    public QueryBaseRequest getQueryBaseRequest() {
        return queryBaseRequest;
    }

    public void setQueryBaseRequest(QueryBaseRequest queryBaseRequest) {
        this.queryBaseRequest = queryBaseRequest;
    }
}
