/*
 * Paged item query for one bill; billNo is required under bean validation, and page 1 and size 20
 * apply unless set.
 */
package com.calnelor.antc.bill.client.model;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;

/**
 * 明细查询请求对象
 */
@Getter
@Setter
public class QueryItemListRequest {

    @ApiModelProperty("销方租户id")
    private String sellerTenantId;

    @NotBlank(message = "业务单号不能为空")
    @ApiModelProperty("业务单号")
    private String billNo ;

    @ApiModelProperty("页码，默认1")
    private Integer page = 1;

    @ApiModelProperty("每页条数，默认20")
    private Integer size = 20;

    /**
     * Starts as an empty mutable list, so it is null only if set so; class-level Lombok still
     * gives this package-private field accessors.
     */
    @ApiModelProperty("业务单主键id集合")
    List<Long> billIds = Lists.newArrayList();

}
