package com.calnelor.antc.bill.client.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One entry of StandardSearch's sort list; searchAfter values follow these fields in order.
 */
@ApiModel(description = "查询排序")
@Getter
@Setter
@ToString
public class StandardSort {

    @ApiModelProperty(value = "排序字段")
    private String field;
}
