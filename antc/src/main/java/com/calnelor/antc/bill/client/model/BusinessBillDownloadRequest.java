/*
 * Request body for exporting business bills. Bills are picked either by global selection or by an
 * explicit id list, together with a tab key and base query conditions. The constraints are checked
 * only when Bean Validation runs, for example through @Valid on the receiving parameter.
 */
package com.calnelor.antc.bill.client.model;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "业务单导出入参对象")
public class BusinessBillDownloadRequest {
    /**
     * Defaults to false when the request omits the field.
     */
    @ApiModelProperty("是否全局全选")
    private boolean globalSelection = false;

    /**
     * Starts as an empty list, so getBillIds returns null only after setBillIds(null). Unlike the
     * other fields, it has package access.
     */
    @ApiModelProperty("业务单主键id")
    List<Long> billIds = Lists.newArrayList();
    @ApiModelProperty("tab的key")
    @NotBlank(message = "tab的key不能为空")
    private String key;
    @Valid
    @ApiModelProperty("查询基础条件")
    @NotNull(message = "查询基础条件不能为空")
    private QueryBaseRequest queryBaseRequest;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isGlobalSelection() {
        return globalSelection;
    }

    public void setGlobalSelection(boolean globalSelection) {
        this.globalSelection = globalSelection;
    }

    public List<Long> getBillIds() {
        return billIds;
    }

    public void setBillIds(List<Long> billIds) {
        this.billIds = billIds;
    }

    public QueryBaseRequest getQueryBaseRequest() {
        return queryBaseRequest;
    }

    public void setQueryBaseRequest(QueryBaseRequest queryBaseRequest) {
        this.queryBaseRequest = queryBaseRequest;
    }
}
