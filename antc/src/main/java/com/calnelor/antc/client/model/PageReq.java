/*
 * Holds paging parameters for a request, with page number at least 1 and page size between 1 and
 * 1000 checked by Bean Validation, and Lombok generating the accessors.
 */
package com.calnelor.antc.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

import lombok.Data;

/**
 * 分页请求对象
 */
@ApiModel(description = "分页请求对象")
@Data
public class PageReq implements Serializable {

    /**
     * Defaults to 1, so a request without it reads the first page.
     */
    @ApiModelProperty(value = "当前页码", required = true)
    @Min(value = 1, message = "页码从1开始")
    private long pageNum = 1;

    /**
     * Defaults to 30 records when not set.
     */
    @ApiModelProperty(value = "每页记录数", required = true)
    @Min(value = 1, message = "每页最少1条")
    @Max(value = 1000, message = "每页最多1000条")
    private long pageSize = 30;

    public PageReq() {
    }
}
