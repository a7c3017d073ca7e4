/*
 * Request body for a tab-keyed main list query. Bean validation requires a non-null base request,
 * which @Valid also validates recursively, and a non-blank tab key.
 */
package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class QueryMainListRequest {

    @Valid
    @ApiModelProperty(value = "查询基础条件")
    @NotNull(message = "查询基础条件不能为空")
    private QueryBaseRequest queryBaseRequest;

    @ApiModelProperty(value = "tab的key")
    @NotBlank(message = "tab的key不能为空")
    private String key;

    /**
     * Defaults of page 1 and size 20 hold only when the client omits the fields; an explicit null
     * replaces them, and no range check is made here.
     */
    @ApiModelProperty(value = "页码，默认1")
    private Integer page = 1;

    @ApiModelProperty(value = "每页条数，默认20")
    private Integer size = 20;



    public QueryBaseRequest getQueryBaseRequest() {
        return queryBaseRequest;
    }

    public void setQueryBaseRequest(QueryBaseRequest queryBaseRequest) {
        this.queryBaseRequest = queryBaseRequest;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
